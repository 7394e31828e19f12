package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ClipState {
  private Graphics graphics;
  public int clipX;
  public int clipY;
  public int clipWidth;
  public int clipHeight;

  public ClipState(Graphics graphics) {
    this.graphics = graphics;
    this.clipX = this.graphics.getClipX();
    this.clipY = this.graphics.getClipY();
    this.clipWidth = this.graphics.getClipWidth();
    this.clipHeight = this.graphics.getClipHeight();
  }

  public final void restore() {
    this.graphics.setClip(this.clipX, this.clipY, this.clipWidth, this.clipHeight);
  }
}
