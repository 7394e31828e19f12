package unnamed;

import javax.microedition.lcdui.Graphics;

// The error screen and the plain background.
public final class ErrorScreen {
  public static boolean a;
  private static String b;
  private static String c;

  public static void a(String message, String title) {
    b = message;
    c = title;
    a = true;
  }

  public static void b(Graphics g) {
    b(g, 0);
    TextRenderer.drawString(g, Screen.centerX, Screen.centerY, -16777213, c + "\n" + TextRenderer.wrap(b, Screen.width - 8));
  }

  public static void b(Graphics g, int colour) {
    g.setColor(colour);
    g.fillRect(0, 0, Screen.width, Screen.height);
  }
}
