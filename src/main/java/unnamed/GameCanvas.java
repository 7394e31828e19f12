/*
 * Keeps one static canvas and a stack of screens: show pushes the screen that was current and
 * calls onShow on the new one, and back pops the stack. Each paint re-reads the size into Screen's
 * static fields, renders the current screen and draws any fade on top. Keys are mapped and
 * recorded in SlotTable before the current screen receives them. Pointer events go straight to the
 * current screen. Errors in handlers are printed and not passed on.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

// The game canvas: the current Screen draws on it and gets its keys and pointer events.
public final class GameCanvas extends Canvas {
  private static GameCanvas canvas;
  private static Vector previous = new Vector();
  private static Screen current;

  public GameCanvas() {
    canvas = this;
    this.setFullScreenMode(true);
    InputContext.touchScreen = this.hasPointerEvents();
    this.readSize();
  }

  public static void show(Screen screen) {
    if(current != null) {
      previous.addElement(current);
    }
    current = screen;
    screen.onShow();
  }

  public static void back() {
    current.onHide();
    // When the stack is empty, current becomes null. paint checks for null, but the event handlers
    // do not.
    current = previous.isEmpty() ? null : (Screen)previous.lastElement();
    if(current != null) {
      previous.removeElement(current);
    }
  }

  public static void paintNow() {
    canvas.repaint();
    // serviceRepaints waits until paint has run, so loops such as Fade.run get each frame drawn
    // before they sleep.
    canvas.serviceRepaints();
  }

  public static void runGame() {
    try {
      // The game loop runs on the calling thread. The MIDlet is told it is destroyed once the loop
      // returns or throws.
      new GameLoop().execute();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    AppLink.midlet.notifyDestroyed();
  }

  private void readSize() {
    Screen.width = this.getWidth();
    Screen.height = this.getHeight();
    Screen.centerX = Screen.width / 2;
    Screen.centerY = Screen.height / 2;
  }

  protected void paint(Graphics g) {
    this.readSize();
    try {
      if(current != null) {
        current.render(g, true);
      }
      Fade.paint(g);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // Game keys come in as negative codes: -1 up ... -8 clear become 1 ... 8; digits stay 48..57.
  private static int gameKey(int key) {
    return key < 0 ? -key : key;
  }

  protected void keyPressed(int key) {
    key = gameKey(key);
    // The key goes to SlotTable first, so Level.readInput finds it on its next frame even though
    // onKey does nothing with it.
    SlotTable.setAllState(key);
    try {
      current.onKey(key);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void keyReleased(int key) {
    key = gameKey(key);
    SlotTable.clearMatching(key);
    try {
      current.onKeyRelease(key);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerPressed(int x, int y) {
    try {
      current.onPointerDown(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerDragged(int x, int y) {
    try {
      current.onDrag(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void pointerReleased(int x, int y) {
    try {
      current.onPointerUp(x, y);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
