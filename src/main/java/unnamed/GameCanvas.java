package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

// The game canvas: the current Screen draws on it and gets its keys and pointer events.
public final class GameCanvas extends Canvas {
  private static GameCanvas a;
  private static Vector b = new Vector();
  private static Screen e;

  public GameCanvas() {
    a = this;
    this.setFullScreenMode(true);
    InputContext.a = this.hasPointerEvents();
    this.a_3();
  }

  public static void a(Screen screen) {
    if(e != null) {
      b.addElement(e);
    }
    e = screen;
    screen.onShow();
  }

  public static void b_2() {
    e.onHide();
    e = b.isEmpty() ? null : (Screen)b.lastElement();
    if(e != null) {
      b.removeElement(e);
    }
  }

  public static void c() {
    a.repaint();
    a.serviceRepaints();
  }

  public static void d() {
    try {
      new GameLoop().execute();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    AppLink.midlet.notifyDestroyed();
  }

  private void a_3() {
    Screen.width = this.getWidth();
    Screen.height = this.getHeight();
    Screen.centerX = Screen.width / 2;
    Screen.centerY = Screen.height / 2;
  }

  protected void paint(Graphics g) {
    this.a_3();
    try {
      if(e != null) {
        e.render(g, true);
      }
      Fade.a(g);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // Game keys come in as negative codes: -1 up ... -8 clear become 1 ... 8; digits stay 48..57.
  private static int a(int key) {
    return key < 0 ? -key : key;
  }

  protected void keyPressed(int key) {
    key = a(key);
    SlotTable.setAllState(key);
    try {
      e.onKey(key);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void keyReleased(int key) {
    key = a(key);
    SlotTable.clearMatching(key);
    try {
      e.onKeyRelease(key);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerPressed(int x, int y) {
    try {
      e.onPointerDown(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerDragged(int x, int y) {
    try {
      e.onDrag(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerReleased(int x, int y) {
    try {
      e.onPointerUp(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
