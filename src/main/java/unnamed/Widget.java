package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the form items: focus, colour and alignment, and the hooks an item fills.
 */
public abstract class Widget
{
   public boolean focused;
   public int foreground;
   public int alignment;

   public abstract int getContentWidth();

   public abstract int getContentHeight();

   public abstract void paintText(Graphics target, int x, int y) throws Exception;
}
