package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Actor extends AnimatedObject {
  public static final int[] defaultOrder = {0, 1, 2, 3};
  public static final byte[][] animSequences = {{2}, {0}, {1, 1, 1}, {1}};
  public static final byte[][] animSequencesAlt = {{2}, {0}, {1, 1, 1}, {1}};
  private Body body;
  private ImageStrip model;
  private World world;
  public String label;
  public int slot;
  public int slotIndex;
  public int animState;
  
  public Actor(World world, String name) throws Exception {
    this.body = new Body(world, this, name);
    this.world = world;
    this.c = defaultOrder;
    this.reset();
  }

  public Actor() throws Exception {
    this.reset();
  }

  public final void reset() throws Exception {
    if(this.body != null) {
      super.reset();
      this.body.g = -16777213;
    }

    this.slot = 0;
  }

  public final void release() {
    if(this.body != null) {
      this.body = null;
    }

    if(this.model != null) {
      this.model = null;
    }

    if(this.world != null) {
      this.world = null;
    }

  }

  public final void setModel(ImageStrip model, int slot) throws Exception {
    this.model = model;
    this.slot = slot;
  }

  public final boolean containsPoint(int px, int py) throws Exception {
    int width = this.getWidth();
    int height = this.getHeight();
    return LoadingTask.contains(px, py, (this.i >> 16) - width / 2, (this.j >> 16) - height / 2, width, height);
  }

  public final void setSequences(byte[][] sequences) throws Exception {
    this.body.a_2 = sequences;
    this.a(sequences);
    this.f(1);
  }

  public final void playOnce() throws Exception {
    this.animState = 1;
    this.f(1);
  }

  public final void playLoop() throws Exception {
    this.animState = 0;
    this.f(0);
  }

  public final void onSelect() throws Exception {
    if(this.animState != 2) {
      this.animState = 2;
      this.a(2, false);
    }

  }

  public final void onDeselect() throws Exception {
    this.animState = 1;
    this.f(1);
  }

  private int getWidth() throws Exception {
    if(this.body != null) {
      return this.body.a();
    } else if(this.model != null) {
      return this.model.frameWidth(this.slot);
    } else {
      return this.label != null?TextRenderer.stringWidth(this.label):this.l_2 >> 16;
    }
  }

  public final int getHeight() throws Exception {
    if(this.body != null) {
      return this.body.b();
    } else if(this.model != null) {
      return this.model.frameHeight(this.slot);
    } else {
      return this.label != null?TextRenderer.textHeight(this.label) * 2:this.m_2 >> 16;
    }
  }

  public final int getHalfWidth() throws Exception {
    return this.getWidth() / 2;
  }

  public final int getHalfHeight() throws Exception {
    return this.getHeight() / 2;
  }

  public final void draw(Graphics graphics) throws Exception {
    if(this.body != null) {
      this.body.a(graphics);
    }

    int x = this.i >> 16;
    int y = this.j >> 16;
    if(this.label != null) {
      TextRenderer.drawString(graphics, x, this.j >> 16, -16777213, this.label);
    }

    if(this.model != null) {
      this.model.drawFrame(graphics, this.slot, x, y, -16777213, this.slotIndex);
    }

    if(this.c != null) {
      this.g();
    }

  }
}
