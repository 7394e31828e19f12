package unnamed;

// One picture of an ItemPictures: a frame of the item strip at a place.
public class ItemPicture {
  public int id;
  public int x;
  public int y;

  public ItemPicture(ItemPictures parent, int id, int x, int y) throws Exception {
    this.id = id;
    this.x = x;
    this.y = y;
    parent.add(this);
  }
}
