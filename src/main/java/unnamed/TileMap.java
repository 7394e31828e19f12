/*
 * Draws a column-major tile grid for a scene, using each cell's code as the frame index in its
 * strip. The constructor registers the map as scene.map; refresh copies the scene's scroll before
 * paint, and a subclass sets offsetX in updateOffset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A grid of tiles, cells[x][y], drawn from an ImageStrip (one frame per tile code) at the
 * scene's scroll.
 */
public abstract class TileMap
{
   public byte[][] cells;
   public int gridWidth;
   public int gridHeight;
   public int tileSize;
   public int scrollX;
   public int originX;
   public int offsetX;
   private Scene scene;
   private ImageStrip tiles;
   private boolean enabled;

   public TileMap(Scene scene, String name, byte[][] cells, boolean enabled) throws Exception
   {
      this.scene = scene;
      this.cells = cells;
      this.enabled = enabled;
      this.gridWidth = cells.length;
      // cells needs at least one column; tiles are taken as square, tileSize wide from frame 0.
      this.gridHeight = cells[0].length;
      this.tiles = Resources.images.get(name);
      this.tiles.load();
      this.tileSize = this.tiles.frameWidth(0);
      scene.map = this;
   }

   public void refresh()
   {
      this.scrollX = this.scene.scrollX;
      this.originX = this.scene.viewX;
      this.updateOffset();
   }

   public abstract void updateOffset();

   public void paint(Graphics target)
   {
      if (!this.enabled)
      {
         return;
      }
      // Skips columns scrolled off the left: with 16 px tiles and scrollX 40, drawing starts at
      // column 2, placed at offsetX.
      int first = Math.max(0, this.scrollX / this.tileSize);
      for (int x = first; x < this.gridWidth; ++x)
      {
         for (int y = 0; y < this.gridHeight; ++y)
         {
            this.tiles.drawFrame(target, this.cells[x][y], this.offsetX + (x - first) * this.tileSize, this.scene.viewY + y * this.tileSize - this.scene.scrollY, Graphics.TOP | Graphics.LEFT, 0);
         }
      }
   }
}
