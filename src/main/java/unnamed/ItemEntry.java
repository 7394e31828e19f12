package unnamed;

public final class ItemEntry extends x {
  public boolean enabled = true;
  public int count;
  
  public ItemEntry(w parent, int id, int x, int y) throws Exception {
    super(parent, id, x, y);
  }
}
