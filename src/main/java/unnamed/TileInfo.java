package unnamed;

/**
 * Tile codes: 0 floor, 1 wall, 2 and up open tiles (2 is the exit).
 */
public final class TileInfo
{
   public static boolean isOpen(int cell)
   {
      return cell >= 2;
   }
}
