package unnamed;

// An item lying in the level: its type and place (16.16 pixels).
public final class LevelItem {
  public int a;
  public int a_3;
  public int b;
  public int c;

  public LevelItem(int type, int x, int y, int z) {
    this.a = type;
    this.a_3 = x;
    this.b = y;
    this.c = z;
  }

  public final int e_2() {
    return this.a;
  }
}
