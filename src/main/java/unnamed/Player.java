package unnamed;

// The player; a_5 shows the counted items.
public final class Player extends Walker {
  public ItemPictures a_5 = new ItemPictures();

  public Player(int x, int z) throws Exception {
    super(0, x, z);
  }

  public final void a_4(int type, int n) throws Exception {
    for(int index = 0; index < this.a_5.b; ++index) {
      if(this.a_5.a[index].a == type) {
        ((ItemEntry)this.a_5.a[index]).count += n;
        return;
      }
    }
    new ItemEntry(this.a_5, type, 12 + this.a_5.b * 36, 12).count = n;
  }
}
