package unnamed;

import javax.microedition.lcdui.Graphics;

// A screen fade in one colour: b() fades the picture in, f() fades it out.
public final class Fade {
  private static Fade a;
  private int b;
  private int c;

  public Fade(int colour) {
    this.b = colour;
  }

  public final void b() {
    this.a(255, -51);
  }

  public final void f() {
    this.a(0, 51);
    a = null;
  }

  private void a(int from, int step) {
    a = this;
    for(int n = 0; n <= 5; ++n) {
      this.c = from + n * step;
      GameCanvas.c();
      ThreadUtil.a(40L);
    }
  }

  public static void a(Graphics g) {
    Fade fade = a;
    if(fade != null && fade.c > 0) {
      int[] row = new int[Screen.width];
      for(int x = 0; x < row.length; ++x) {
        row[x] = fade.c << 24 | fade.b;
      }
      g.setClip(0, 0, Screen.width, Screen.height);
      for(int y = 0; y < Screen.height; ++y) {
        g.drawRGB(row, 0, row.length, 0, y, row.length, 1, true);
      }
    }
  }
}
