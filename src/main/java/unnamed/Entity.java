package unnamed;

// An entity of the level; a target while E() holds, that is until it is hit.
public class Entity extends ActorData {
  public Entity(int kind, int x, int z) {
    this.kind = kind;
    this.i = this.worldX = x;
    this.k = this.worldZ = z;
  }

  public final boolean E() {
    return this.status != 2;
  }

  // One frame: the drawn place eases toward the entity's place.
  public void tick(int tile) {
    this.worldX += (this.i - this.worldX) / 2;
    this.worldY += (this.j - this.worldY) / 2;
    this.worldZ += (this.k - this.worldZ) / 2;
    this.cellX = (this.i >> 16) / tile;
    this.cellY = (this.k >> 16) / tile;
    if(this.hitTimer > 0) {
      --this.hitTimer;
    }
  }
}
