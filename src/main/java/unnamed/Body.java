/*
 * Draws the current frame of an AnimatedObject: the owner's sequence and frame pick an entry of
 * the table a_2, that entry picks a frame of the shared strip, and the frame is drawn at the
 * owner's i and j in whole pixels with anchor g.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// The drawn body of an AnimatedObject: its current frame from an ImageStrip, at its place.
public final class Body {
  public int g;
  public byte[][] a_2;
  private AnimatedObject owner;
  private ImageStrip strip;

  public Body(World world, AnimatedObject owner, String name) throws Exception {
    this.owner = owner;
    this.strip = Resources.images.get(name);
    this.strip.load();
  }

  private int frameIndex() {
    // a_2 must be set before any size or draw call, and its rows must follow the owner's sequence
    // and frame indexes.
    return this.a_2[this.owner.sequence][this.owner.frame];
  }

  public final int a() {
    return this.strip.frameWidth(this.frameIndex());
  }

  public final int b() {
    return this.strip.frameHeight(this.frameIndex());
  }

  public final void a(Graphics graphics) {
    this.strip.drawFrame(graphics, this.frameIndex(), this.owner.i >> 16, this.owner.j >> 16, this.g, 0);
  }
}
