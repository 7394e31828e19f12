/*
 * Holds what one entity view needs to draw. The constructor adds the view to its layer's list, so
 * every view made is painted by that layer. The layer's attach calls moveTo with the entity's
 * projected screen place.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws one entity of a Layer: prepare places it, paintHighlight draws under all sprites,
 * paint draws its sprite.
 */
public abstract class EntityView implements Attachable
{
   public int anchor;
   public int posX;
   public int posY;
   public int transform;
   public EntityData entity;
   public World world;
   public Layer camera;
   private Layout layout;

   public EntityView(Layer parent, Layout layout, EntityData entity)
   {
      this.camera = parent;
      this.world = parent.world;
      this.layout = layout;
      this.entity = entity;
      // Registering here means no separate add call is needed, and that each constructed view is
      // added once.
      parent.views.addElement(this);
   }

   public EntityData getEntity()
   {
      return this.entity;
   }

   public void moveTo(int x, int y)
   {
      this.posX = x;
      this.posY = y;
   }

   public void drawSprite(Graphics target, int cellX, int cellY, int x, int y, boolean mirrored, boolean alternate)
   {
      // The frame is kind * 2, plus 1 for the alternate background. Kind 3 gives frame 6, or frame
      // 7 on the alternate background. Transform 2 is Sprite.TRANS_MIRROR.
      this.layout.sprites.drawFrame(target, this.layout.frameFor(this.entity.getKind(), alternate), x, y, this.anchor, mirrored ? 2 : 0);
   }

   public abstract void prepare() throws Exception;

   public abstract void paint(Graphics target) throws Exception;

   public abstract void paintHighlight(Graphics target) throws Exception;
}
