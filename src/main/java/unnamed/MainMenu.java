/*
 * update lays the entries out in a column centred on the screen, 30 pixels apart. The game thread
 * then polls selection every 50 ms while key and pointer events on the UI thread set it. Entries 0
 * to 2 and the last end the menu and leave a result for choice(). Each entry in between shows its
 * configured message, asks the platform to open its configured URL, and the menu waits again.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

// The main menu: New game, Continue, Level, the JAD's entries, Exit.
public final class MainMenu extends Screen {
  private Actor[] entries;
  private int focus;
  /**
   * Written by event handlers and read by the polling loop on another thread.
   */
  private volatile int selection;
  private int result;

  public MainMenu() throws Exception {
    this.entries = new Actor[4 + MenuConfig.getCount()];
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.entries.length; ++n) {
      Actor entry = new Actor(null, "menu.is");
      entry.setSequences(Actor.animSequences);
      // The first three labels and the last come from text group 4, and the ones between come from
      // MenuConfig.
      entry.label = n < 3 ? TextRenderer.get(4, n) : n == this.entries.length - 1 ? TextRenderer.get(4, 3) : MenuConfig.getMenuName(n - 3);
      this.entries[n] = entry;
    }
  }

  public final void run() throws Exception {
    this.execute();
  }

  public final int choice() {
    return this.result;
  }

  public final void update() throws Exception {
    // Centres the column: with 6 entries the top is centerY - 90 and the entries sit at top, top +
    // 30 and so on.
    int top = Screen.centerY - this.entries.length * 15;
    for(int n = 0; n < this.entries.length; ++n) {
      this.entries[n].i = Screen.centerX << 16;
      this.entries[n].j = top + n * 30 << 16;
    }
    this.entries[this.focus].onSelect();
    while(true) {
      this.selection = -1;
      while(this.selection < 0) {
        GameCanvas.paintNow();
        ThreadUtil.sleep(50L);
      }
      int chosen = this.selection;
      int last = this.entries.length - 1;
      if(chosen < 3 || chosen == last) {
        // Entry 0 gives 0, entry 1 gives 1, entry 2 gives 0 with GameLoop.currentScreen set to 72,
        // and the last entry gives -1.
        this.result = chosen == 2 ? 0 : chosen == last ? -1 : chosen;
        if(chosen == 2) {
          GameLoop.currentScreen = 72;
        }
        return;
      }
      Overlay.show(MenuConfig.getMenuMessage(chosen - 3));
      AppLink.midlet.platformRequest(MenuConfig.getMenuUrl(chosen - 3));
    }
  }

  private void setFocus(int entry) throws Exception {
    this.entries[this.focus].onDeselect();
    this.focus = entry;
    this.entries[this.focus].onSelect();
  }

  public final void onKey(int key) throws Exception {
    if(key == 1 || key == 50) {
      // Adding length - 1 before the modulo wraps from the first entry to the last without going
      // negative. Keys 50, 56 and 53 are the digits 2, 8 and 5.
      this.setFocus((this.focus + this.entries.length - 1) % this.entries.length);
    } else if(key == 2 || key == 56) {
      this.setFocus((this.focus + 1) % this.entries.length);
    } else if(key == 5 || key == 53) {
      this.selection = this.focus;
    }
  }

  public final void onPointerDown(int x, int y) throws Exception {
    for(int n = 0; n < this.entries.length; ++n) {
      if(this.entries[n].containsPoint(x, y)) {
        this.setFocus(n);
        this.selection = n;
      }
    }
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0);
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.entries.length; ++n) {
      this.entries[n].draw(graphics);
    }
    Overlay.paint(graphics);
  }
}
