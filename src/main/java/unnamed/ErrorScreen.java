/*
 * show stores both texts and raises shown. paint clears the screen to black and draws the title
 * above the message, wrapped to the screen width less 8 and centred.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// The error screen and the plain background.
public final class ErrorScreen {
  public static boolean shown;
  private static String message;
  private static String title;

  public static void show(String message, String title) {
    ErrorScreen.message = message;
    ErrorScreen.title = title;
    shown = true;
  }

  public static void paint(Graphics g) {
    clear(g, 0);
    TextRenderer.drawString(g, Screen.centerX, Screen.centerY, -16777213, title + "\n" + TextRenderer.wrap(message, Screen.width - 8));
  }

  public static void clear(Graphics g, int colour) {
    g.setColor(colour);
    // Fills the whole screen with the given RGB colour, ignoring any earlier clip.
    g.fillRect(0, 0, Screen.width, Screen.height);
  }
}
