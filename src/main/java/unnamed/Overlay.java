/*
 * show stores the text and sets a count of 60 paints. Each paint draws the text, wrapped to the
 * screen width less 16, on a box 8 pixels taller than the text and centred vertically, then lowers
 * the count. The box therefore lasts 60 paints, not a fixed time.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A message box painted over the screen for a few seconds.
 */
public final class Overlay
{
   private static String text;
   private static int frames;

   public static void show(String message)
   {
      text = message;
      frames = 60;
   }

   public static void paint(Graphics target)
   {
      if (text == null)
      {
         return;
      }
      target.setClip(0, 0, Screen.width, Screen.height);
      TextRenderer.setFont(Resources.fontNames[0]);
      String lines = TextRenderer.wrap(text, Screen.width - 16);
      int height = TextRenderer.textHeight(lines) + 8;
      target.setColor(0x303060);
      target.fillRect(4, Screen.centerY - height / 2, Screen.width - 8, height);
      TextRenderer.drawString(target, Screen.centerX, Screen.centerY, -16777213, lines);
      if (--frames <= 0)
      {
         text = null;
      }
   }
}
