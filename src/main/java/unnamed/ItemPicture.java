package unnamed;

// One picture of an ItemPictures: a frame of the item strip at a place.
public class ItemPicture {
  public int a;
  public int b;
  public int c;

  public ItemPicture(ItemPictures parent, int id, int x, int y) throws Exception {
    this.a = id;
    this.b = x;
    this.c = y;
    parent.a(this);
  }
}
