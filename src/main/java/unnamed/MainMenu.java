package unnamed;

import javax.microedition.lcdui.Graphics;

import com.mayhemstudio.framework.seed.v2r4.AppLink;

// The main menu: New game, Continue, Level, the JAD's entries, Exit.
public final class MainMenu extends Screen {
  private Actor[] a;
  private int b;
  private volatile int c;
  private int d;

  public MainMenu() throws Exception {
    this.a = new Actor[4 + MenuConfig.getCount()];
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.a.length; ++n) {
      Actor entry = new Actor(null, "menu.is");
      entry.setSequences(Actor.animSequences);
      entry.label = n < 3 ? TextRenderer.get(4, n) : n == this.a.length - 1 ? TextRenderer.get(4, 3) : MenuConfig.getMenuName(n - 3);
      this.a[n] = entry;
    }
  }

  public final void g() throws Exception {
    this.execute();
  }

  public final int a_2() {
    return this.d;
  }

  public final void update() throws Exception {
    int top = Screen.centerY - this.a.length * 15;
    for(int n = 0; n < this.a.length; ++n) {
      this.a[n].i = Screen.centerX << 16;
      this.a[n].j = top + n * 30 << 16;
    }
    this.a[this.b].onSelect();
    while(true) {
      this.c = -1;
      while(this.c < 0) {
        GameCanvas.paintNow();
        ThreadUtil.sleep(50L);
      }
      int chosen = this.c;
      int last = this.a.length - 1;
      if(chosen < 3 || chosen == last) {
        this.d = chosen == 2 ? 0 : chosen == last ? -1 : chosen;
        if(chosen == 2) {
          GameLoop.currentScreen = 72;
        }
        return;
      }
      Overlay.show(MenuConfig.getMenuMessage(chosen - 3));
      AppLink.midlet.platformRequest(MenuConfig.getMenuUrl(chosen - 3));
    }
  }

  private void a(int entry) throws Exception {
    this.a[this.b].onDeselect();
    this.b = entry;
    this.a[this.b].onSelect();
  }

  public final void onKey(int key) throws Exception {
    if(key == 1 || key == 50) {
      this.a((this.b + this.a.length - 1) % this.a.length);
    } else if(key == 2 || key == 56) {
      this.a((this.b + 1) % this.a.length);
    } else if(key == 5 || key == 53) {
      this.c = this.b;
    }
  }

  public final void onPointerDown(int x, int y) throws Exception {
    for(int n = 0; n < this.a.length; ++n) {
      if(this.a[n].containsPoint(x, y)) {
        this.a(n);
        this.c = n;
      }
    }
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0);
    TextRenderer.setFont(Resources.fontNames[0]);
    for(int n = 0; n < this.a.length; ++n) {
      this.a[n].draw(graphics);
    }
    Overlay.paint(graphics);
  }
}
