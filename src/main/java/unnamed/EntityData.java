package unnamed;

/**
 * What an entity view draws: the drawn position in 16.16 pixels (worldX across, worldY height,
 * worldZ depth), which eases toward the entity's own place (i, j, k); the cell it stands on,
 * its kind and its variant (2 faces left, 3 faces right).
 */
public abstract class EntityData extends AnimatedObject
{
   public int worldX;
   public int worldY;
   public int worldZ;
   public int cellX;
   public int cellY;
   public int variant;
   public int kind;

   public int getKind()
   {
      return this.kind;
   }
}
