/*
 * Painting runs in two passes. In list order each view is prepared and its highlight drawn, while
 * an insertion sort places it by rising worldZ. The sorted views are then painted from low worldZ
 * to high, so deeper entities cover shallower ones. The clip in force before painting is saved and
 * restored around both passes.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The camera over the world and its entity views: it projects 16.16 world positions to pixels,
 * scrolls to follow one entity (at its look point am, an) and paints the views in depth order.
 */
public class Layer
{
   public World world;
   public Vector views = new Vector();
   public int scrollX;
   public int scrollY;
   public int viewX;
   public int viewY;
   public int viewWidth;
   public int viewHeight;
   public int shadowColor = 0x303030;
   public Walker followed;
   private Graphics graphics;

   public int projectX(int x)
   {
      return x >> 16;
   }

   public int projectY(int z, long height)
   {
      // The subtraction happens in long before the shift. worldZ of 10 pixels with a height of 2
      // pixels gives a screen y of 8.
      return (int) (z - height >> 16);
   }

   public void attach(Attachable view)
   {
      EntityData data = view.getEntity();
      view.moveTo(this.projectX(data.worldX), this.projectY(data.worldZ, data.worldY));
   }

   public void beginDraw(EntityView view)
   {
      this.graphics.setClip(this.viewX, this.viewY, this.viewWidth, this.viewHeight);
   }

   public void track(EntityView view)
   {
      if (view.entity == this.followed)
      {
         // Centres the view on the followed walker's look point. With am at 100 pixels and a view
         // 240 wide, scrollX is -20.
         this.scrollX = (this.followed.am >> 16) - this.viewWidth / 2;
         this.scrollY = (this.followed.an >> 16) - this.viewHeight / 2;
      }
   }

   public void paint(Graphics target) throws Exception
   {
      ClipState saved = new ClipState(target);
      this.graphics = target;
      int count = this.views.size();
      EntityView[] sorted = new EntityView[count];
      for (int n = 0; n < count; ++n)
      {
         EntityView view = (EntityView) this.views.elementAt(n);
         view.prepare();
         view.paintHighlight(target);
         int at = n;
         // The strict comparison leaves views of equal depth in list order.
         while (at > 0 && sorted[at - 1].entity.worldZ > view.entity.worldZ)
         {
            sorted[at] = sorted[at - 1];
            --at;
         }
         sorted[at] = view;
      }
      for (int n = 0; n < count; ++n)
      {
         sorted[n].paint(target);
      }
      saved.restore();
   }
}
