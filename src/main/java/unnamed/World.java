package unnamed;

// The level's world: its map and the items lying on it.
public final class World {
  public LevelItem[] items;
  public int count;
  private ScrollableGrid map;

  public World(ScrollableGrid map, LevelItem[] items, int count) {
    this.map = map;
    this.items = items;
    this.count = count;
  }

  public final int scaleAt(int cellX, int cellY, int size) {
    return size;
  }

  // The index of the first of the n items within 8 px of the entity, or 255.
  public final int itemNear(Entity entity, int n) {
    for(int index = 0; index < n; ++index) {
      LevelItem item = this.items[index];
      if(item != null && Math.abs(item.a_3 - entity.i) <= 524288 && Math.abs(item.c - entity.k) <= 524288) {
        return index;
      }
    }
    return 255;
  }

  public final void a_4(int index) {
    this.items[index] = null;
  }

  public final void a_5(int index, int type) {
    this.items[index].type = type;
    Controller.a_4.a_6.pictures[index].id = type;
  }

  public final void b_2(int index, int type) {
    this.a_5(index, type);
  }

  public final void c(int index, int type) {
    this.a_5(index, type);
  }

  // Whether the point (16.16 x and z) lies on a floor or open cell.
  public final boolean isOpen(int x, int z) {
    int cx = (x >> 16) / this.map.tileSize;
    int cy = (z >> 16) / this.map.tileSize;
    if(x < 0 || z < 0 || cx >= this.map.gridWidth || cy >= this.map.gridHeight) {
      return false;
    }
    int cell = this.map.cells[cx][cy];
    return cell == 0 || TileInfo.isOpen(cell);
  }
}
