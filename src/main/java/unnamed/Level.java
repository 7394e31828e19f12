package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A level, read from "/level<n>.txt": map rows ('#' wall, '.' floor, 'E' exit), an empty line,
// then one entity a line: "P x y" the player, "N x y" the entity it may ride, "T x y" a target,
// "I x y type" an item (x and y are cells). It runs until the player reaches an exit or the
// right soft key is pressed, then saves its number.
public final class Level extends Screen {
  public InputContext a_3 = new InputContext();
  public ItemPictures a_6;
  public Prompt a_18;
  public Stopwatch a_20 = new Stopwatch();
  public boolean b_3;
  private int a;
  private Scene b = new Scene();
  private TextBar c;
  private PlayerController d;
  private Player e;
  private Vector f = new Vector();
  private volatile boolean g;
  private int h;
  private int i;

  public Level(int level) throws Exception {
    this.a = level;
    Controller.a_4 = this;
    Controller.b_2 = Controller.c_2 = null;
    InputStream in = Level.class.getResourceAsStream("/level" + level + ".txt");
    if(in == null) {
      throw new IOException("/level" + level + ".txt");
    }
    Vector lines = new Vector();
    StringBuffer line = new StringBuffer();
    for(int ch = in.read(); ch != -1; ch = in.read()) {
      if(ch == '\n') {
        lines.addElement(line.toString().trim());
        line.setLength(0);
      } else {
        line.append((char)ch);
      }
    }
    in.close();
    lines.addElement(line.toString().trim());
    int rows = lines.indexOf("");
    byte[][] cells = new byte[((String)lines.elementAt(0)).length()][rows];
    for(int y = 0; y < rows; ++y) {
      for(int x = 0; x < cells.length; ++x) {
        cells[x][y] = (byte)"#.E".indexOf(((String)lines.elementAt(y)).charAt(x));
        cells[x][y] = (byte)(cells[x][y] == 1 ? 0 : cells[x][y] == 0 ? 1 : 2);
      }
    }
    this.a_6 = new ItemPictures();
    this.b.items = this.a_6;
    ScrollableGrid map = new ScrollableGrid(this.b, "tiles.is", cells, true);
    int tile = map.tileSize;
    World world = Controller.a_2 = this.b.world = new World(map, new LevelItem[lines.size()], 0);
    Layout layout = new Layout("sprites.is");
    Walker mount = null;
    for(int n = rows + 1; n < lines.size(); ++n) {
      String text = (String)lines.elementAt(n);
      if(text.length() == 0) {
        continue;
      }
      int[] value = new int[3];
      int at = 2;
      for(int k = 0; k < 3 && at < text.length(); ++k) {
        int end = text.indexOf(' ', at);
        end = end < 0 ? text.length() : end;
        value[k] = Integer.parseInt(text.substring(at, end));
        at = end + 1;
      }
      int x = value[0] * tile + tile / 2 << 16;
      int z = value[1] * tile + tile / 2 << 16;
      Entity entity;
      switch(text.charAt(0)) {
        case 'P':
          entity = this.e = new Player(x, z);
          break;
        case 'N':
          entity = mount = new Walker(10, x, z);
          break;
        case 'T':
          entity = new Entity(1, x, z);
          if(Controller.b_2 == null) {
            Controller.b_2 = entity;
          } else {
            Controller.c_2 = entity;
          }
          break;
        default:
          world.a_5[world.i++] = new LevelItem(value[2], x, 0, z);
          new ItemPicture(this.a_6, value[2], x >> 16, z >> 16);
          continue;
      }
      this.f.addElement(entity);
      new CircleHighlightItem(this.b, layout, entity) {
      };
    }
    this.d = new PlayerController(this.a_3, this.e);
    this.d.f = mount;
    this.b.followed = this.e;
    this.a_18 = new Prompt(null, 0, 0);
    this.c = new TextBar();
    this.c.leftKey = 0;
    this.c.rightKey = 1;
  }

  public final void a() throws Exception {
    this.execute();
  }

  public final void update() throws Exception {
    this.b.viewWidth = Screen.width;
    this.b.viewHeight = Screen.height - this.c.barTop;
    FrameTimer.pause(0, 0);
    this.a_20.a();
    this.e(0);
    int tile = this.b.map.tileSize;
    while(!this.g) {
      if(this.a_3.a_7) {
        this.b();
      }
      for(int n = 0; n < this.f.size(); ++n) {
        ((Entity)this.f.elementAt(n)).b_3(tile);
      }
      if(this.d.e_2 != 8) {
        this.e.am = this.e.i;
        this.e.an = this.e.k;
      }
      if(this.b.map.cells[this.e.cellX][this.e.cellY] == 2) {
        this.g = true;
      }
      GameCanvas.paintNow();
      ThreadUtil.sleep(50L);
    }
    SaveGame.save(this.a);
  }

  // One frame of input from SlotTable; the walking state's pick-up tick runs when the player
  // comes to another cell or releases fire.
  private void b() throws Exception {
    int[] slot = SlotTable.slots[0];
    boolean tick = this.d.e_2 != 1;
    if(slot[1] == -1002) {
      switch(slot[0]) {
        case 1:
          this.d.onUpRepeat(slot[2]);
          break;
        case 2:
          this.d.onDownRepeat(slot[2]);
          break;
        case 3:
          this.d.onLeftRepeat(slot[2]);
          break;
        case 4:
          this.d.onRightRepeat(slot[2]);
          break;
        case 5:
          if(slot[2] == 0) {
            this.d.onPress();
          }
          break;
        case 6:
          if(slot[2] == 0) {
            this.d.onCancel();
          }
          break;
        case 7:
          this.g = true;
      }
      ++slot[2];
    } else if(slot[1] == -1003) {
      if(slot[0] == 5) {
        this.d.onRelease();
        tick = true;
      } else if(slot[0] >= 1 && slot[0] <= 4) {
        this.d.onStop();
      }
    }
    int cell = (this.e.i >> 16) / this.b.map.tileSize * 1000 + (this.e.k >> 16) / this.b.map.tileSize;
    if(tick || cell != this.i) {
      this.i = cell;
      this.d.onTick();
    }
    SlotTable.clearPending();
  }

  public final void e(int id) throws Exception {
    this.c.setText(TextRenderer.get(1, id));
  }

  public final void e(int id, String name) throws Exception {
    String text = TextRenderer.get(1, id);
    int at = text.indexOf('%');
    this.c.setText(text.substring(0, at) + name + text.substring(at + 1));
  }

  public final void a(String title, String text) {
    Overlay.show(text);
  }

  public final void onKey(int key) {
    this.b_3 = true;
  }

  // A tap on the bar is its soft key; on the map it walks toward the tap, and a second tap
  // within 250 ms is fire.
  public final void onPointerDown(int x, int y) throws Exception {
    this.b_3 = false;
    int key = this.c.areaAt(x, y);
    if(key == 0) {
      int dx = x - ((this.e.i >> 16) - this.b.scrollX + this.b.viewX);
      int dy = y - ((this.e.k >> 16) - this.b.scrollY + this.b.viewY);
      key = FrameTimer.isReady() ? 5 : Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 3 : 4) : (dy < 0 ? 1 : 2);
      FrameTimer.resetTimer(0, 0);
    }
    this.h = key;
    SlotTable.setAllState(key);
  }

  public final void onPointerUp(int x, int y) {
    SlotTable.clearMatching(this.h);
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0);
    this.b.paint(graphics);
    this.e.a_5.a(graphics, 0, 0);
    this.c.paint(graphics);
  }
}
