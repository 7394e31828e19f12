/*
 * run makes this fade the current one and blocks the calling thread for six forced repaints about
 * 40 ms apart. GameCanvas.paint calls the static paint, which lays the current fade over the
 * screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// A screen fade in one colour.
public final class Fade {
  private static Fade current;
  private int colour;
  private int alpha;

  public Fade(int colour) {
    this.colour = colour;
  }

  public final void fadeIn() {
    this.run(255, -51);
  }

  public final void fadeOut() {
    this.run(0, 51);
    current = null;
  }

  private void run(int from, int step) {
    current = this;
    for(int n = 0; n <= 5; ++n) {
      // Over n = 0..5, fadeIn gives alpha 255, 204, … 0 and fadeOut gives 0, 51, … 255.
      this.alpha = from + n * step;
      GameCanvas.paintNow();
      ThreadUtil.sleep(40L);
    }
  }

  public static void paint(Graphics g) {
    Fade fade = current;
    if(fade != null && fade.alpha > 0) {
      int[] row = new int[Screen.width];
      for(int x = 0; x < row.length; ++x) {
        // drawRGB is called with processAlpha true, so the top byte of each pixel acts as its
        // alpha.
        row[x] = fade.alpha << 24 | fade.colour;
      }
      g.setClip(0, 0, Screen.width, Screen.height);
      for(int y = 0; y < Screen.height; ++y) {
        g.drawRGB(row, 0, row.length, 0, y, row.length, 1, true);
      }
    }
  }
}
