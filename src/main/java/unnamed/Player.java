/*
 * a_4 adds n to the counted picture whose id equals type. Otherwise it creates a new ItemEntry at
 * y 12, x 12 for the first and 36 pixels further right for each one after.
 */
package unnamed;

// The player, with the counted items it shows.
public final class Player extends Walker {
  public ItemPictures counted = new ItemPictures();

  public Player(int x, int z) throws Exception {
    super(0, x, z);
  }

  public final void a_4(int type, int n) throws Exception {
    for(int index = 0; index < this.counted.count; ++index) {
      if(this.counted.pictures[index].id == type) {
        ((ItemEntry)this.counted.pictures[index]).count += n;
        return;
      }
    }
    new ItemEntry(this.counted, type, 12 + this.counted.count * 36, 12).count = n;
  }
}
