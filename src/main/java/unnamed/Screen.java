package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
  public static int width;
  public static int height;
  public static int centerX;
  public static int centerY;
  public boolean active;

  public void onShow() {
  }

  public void onHide() {
  }

  public void onResume() throws Exception {
  }

  public abstract void render(Graphics graphics, boolean force) throws Exception;

  public abstract void onKey(int key) throws Exception;

  public void onKeyRelease(int key) throws Exception {
  }

  public void onPointerDown(int x, int y) throws Exception {
  }

  public void onDrag(int x, int y) throws Exception {
  }

  public void onPointerUp(int x, int y) throws Exception {
  }

  public final void execute() throws Exception {
    this.active = false;
    GameCanvas.show(this);

    try {
      this.update();
    } catch (Exception e) {
      throw e;
    } finally {
      this.active = false;
      GameCanvas.back();
    }

  }

  public abstract void update() throws Exception;

  public static void releaseDisplay() {
    GameCanvas.paintNow();
  }
}
