package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GraphicsUtil
{
   public static void setClip(Graphics graphics, int x, int y, int width, int height)
   {
      // Passes the rectangle straight to Graphics.setClip.
      graphics.setClip(x, y, width, height);
   }
}
