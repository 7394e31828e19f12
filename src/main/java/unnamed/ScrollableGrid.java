/*
 * Extends a tile map with a content width fixed at construction from the grid. The width comes
 * from the largest second index y holding an empty or open cell. updateOffset turns the scroll
 * position into the drawing offset within one tile.
 */
package unnamed;

public final class ScrollableGrid extends TileMap
{
   public int contentWidth;

   public ScrollableGrid(Scene scene, String name, byte[][] tileData, boolean enabled) throws Exception
   {
      super(scene, name, tileData, enabled);
      this.updateContentWidth();
   }

   public final void refresh()
   {
      super.refresh();
   }

   private int cellAt(int x, int y)
   {
      int clampedX = Math.max(0, x);
      clampedX = Math.min(this.gridWidth - 1, clampedX);
      int clampedY = Math.max(0, y);
      clampedY = Math.min(this.gridHeight - 1, clampedY);
      return this.cells[clampedX][clampedY];
   }

   private int findLastColumn()
   {
      int last = 0;
      for (int x = 0; x < this.cells.length; ++x)
      {
         for (int y = 0; y < this.cells[x].length; ++y)
         {
            int cell;
            if (((cell = this.cellAt(x, y)) == 0 || TileInfo.isOpen(cell)) && y > last)
            {
               last = y;
            }
         }
      }

      return last;
   }

   private void updateContentWidth()
   {
      // One tile per index up to the last found, plus a third of a tile: last 9 and tileSize 16
      // give 10 * 16 + 5 = 165.
      this.contentWidth = (this.findLastColumn() + 1) * this.tileSize + this.tileSize / 3;
   }

   public final void updateOffset()
   {
      int correction = 0;
      if (this.scrollX < 0)
      {
         // Java's % keeps the sign, so for tileSize 16 and scrollX -20 the remainder is -4 and the
         // correction is 16. The offset becomes originX + 20, which is originX - scrollX; for
         // scrollX 20 it is originX - 4.
         correction = -this.scrollX + this.scrollX % this.tileSize;
      }

      this.offsetX = -(this.scrollX % this.tileSize) + this.originX + correction;
   }
}
