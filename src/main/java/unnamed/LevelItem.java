package unnamed;

// An item lying in the level: its type and place (16.16 pixels).
public final class LevelItem {
  public int type;
  public int a_3;
  public int b;
  public int c;

  public LevelItem(int type, int x, int y, int z) {
    this.type = type;
    this.a_3 = x;
    this.b = y;
    this.c = z;
  }

  public final int getType() {
    return this.type;
  }
}
