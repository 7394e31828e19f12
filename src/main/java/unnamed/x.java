package unnamed;

// One picture of a w: a frame of the item strip at a place.
public class x {
  public int a;
  public int b;
  public int c;

  public x(w parent, int id, int x, int y) throws Exception {
    this.a = id;
    this.b = x;
    this.c = y;
    parent.a(this);
  }
}
