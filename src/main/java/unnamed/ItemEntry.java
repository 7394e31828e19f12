package unnamed;

public final class ItemEntry extends ItemPicture {
  public boolean enabled = true;
  public int count;
  
  public ItemEntry(ItemPictures parent, int id, int x, int y) throws Exception {
    super(parent, id, x, y);
  }
}
