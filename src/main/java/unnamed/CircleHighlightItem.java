/*
 * Draws an entity's sprite with a filled ellipse beneath it, both placed through the camera.
 * prepare applies the variant's flip, attaches the view to the camera and caches the ellipse size
 * and projected centre. paintHighlight draws only from that cache, so it shows the state from the
 * last prepare call. paint draws the sprite and switches to an alternate background for some actor
 * states.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class CircleHighlightItem extends EntityView
{
   private int iconX;
   private int iconY;
   private int iconSize;
   private int iconInset;
   public int shadowOffset;

   public CircleHighlightItem(Layer parent, Layout layout, EntityData entryData) throws Exception
   {
      super(parent, layout, entryData);
      this.anchor = -16777180;
   }

   // Ellipse size shrinks as the entity's height grows.
   private void updateIconSize() throws Exception
   {
      int size = 0;
      // Kinds 10 and 11 take their base size from the large table; all other kinds use the default
      // one.
      if (this.entity.getKind() != 10 && this.entity.getKind() != 11)
      {
         // The divisor is the whole part of worldY/10 in 16.16 fixed point, kept at 2 or more so a
         // height near zero cannot divide by zero.
         size = FixedMath.divide(this.world.scaleAt(this.entity.cellX, this.entity.cellY, Resources.defaultSizes[0]) * 2, Math.max(2, this.entity.worldY / 10 >> 16)) >> 16;
      }
      else
      {
         size = FixedMath.divide(this.world.scaleAt(this.entity.cellX, this.entity.cellY, Resources.largeSizes[0]) * 2, Math.max(2, this.entity.worldY / 10 >> 16)) >> 16;
      }

      this.iconSize = size;
      // The ellipse is four times wider than tall: size 20 gives a 20 by 5 shape.
      this.iconInset = size / 4;
      this.iconX = this.camera.projectX(this.entity.worldX);
      this.iconY = this.camera.projectY(this.entity.worldZ, 0L);
   }

   public final void prepare() throws Exception
   {
      this.applyVariant();
      this.camera.attach(this);
      this.updateIconSize();
   }

   private void applyVariant()
   {
      // Variant 2 sets transform 2, which paint passes on as the flip flag, and variant 3 clears
      // it; any other variant leaves transform as it was.
      if (this.entity.variant == 2)
      {
         this.transform = 2;
         return;
      }

      if (this.entity.variant == 3)
      {
         this.transform = 0;
      }
   }

   public final void paint(Graphics target) throws Exception
   {
      int screenX = this.posX - this.camera.scrollX + this.camera.viewX;
      int screenY = this.posY - this.camera.scrollY + this.camera.viewY;
      this.camera.beginDraw(this);
      this.camera.track(this);

      // Status 2 always picks the alternate background; otherwise the actor must not be inactive
      // and must have status 1, or be kind 0 with a running hit timer. The casts require the
      // entity to be ActorData.
      boolean useAlternateBackground = ((ActorData)this.entity).status == 2 || !((ActorData)this.entity).inactive && (this.entity.getKind() == 0 && ((ActorData)this.entity).hitTimer > 0 || ((ActorData)this.entity).status == 1);
      super.drawSprite(target, this.entity.cellX, this.entity.cellY, screenX, screenY, this.transform == 2, useAlternateBackground);
   }

   public final void paintHighlight(Graphics target)
   {
      int left = this.iconX - this.iconSize / 2 - this.camera.scrollX + this.camera.viewX;
      int top = this.iconY - this.iconInset / 2 - this.camera.scrollY + this.camera.viewY;
      target.setColor(this.camera.shadowColor);
      target.fillArc(left, top, this.iconSize, this.iconInset, 0, 360);
   }
}
