package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A Layer over a tile map: the map is drawn first, then the items lying on it, then the views.
 */
public final class Scene extends Layer
{
   public TileMap map;
   public ItemPictures items;

   public void paint(Graphics target) throws Exception
   {
      this.map.refresh();
      this.map.paint(target);
      this.items.paint(target, this.viewX - this.scrollX, this.viewY - this.scrollY);
      super.paint(target);
   }
}
