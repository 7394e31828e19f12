package unnamed;

import javax.microedition.lcdui.Graphics;

// The drawn body of an AnimatedObject: the frame of its current sequence from an ImageStrip, at its place.
public final class Body {
  public int g;
  public byte[][] a_2;
  private AnimatedObject a;
  private ImageStrip b;

  public Body(World world, AnimatedObject owner, String name) throws Exception {
    this.a = owner;
    this.b = Resources.images.get(name);
    this.b.load();
  }

  private int c() {
    return this.a_2[this.a.o][this.a.p];
  }

  public final int a() {
    return this.b.frameWidth(this.c());
  }

  public final int b() {
    return this.b.frameHeight(this.c());
  }

  public final void a(Graphics graphics) {
    this.b.drawFrame(graphics, this.c(), this.a.i >> 16, this.a.j >> 16, this.g, 0);
  }
}
