/*
 * The constructor turns the file into a column-major byte grid (0 floor, 1 wall, 2 exit). It
 * builds the scene, world, item pictures and one highlight view per entity, and hands the player
 * to a PlayerController. Static Controller fields are pointed at this level, its world and its
 * targets. update then loops every 50 ms: input, entity ticks, look point, exit test and repaint.
 * Pointer taps become the same key codes as keys, so the controller has one input path.
 */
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
  public boolean usedKeys;
  private int number;
  private Scene scene = new Scene();
  private TextBar bar;
  private PlayerController controller;
  private Player player;
  private Vector entities = new Vector();
  private volatile boolean ended;
  private int pointerKey;
  private int lastCell;

  public Level(int level) throws Exception {
    this.number = level;
    Controller.a_4 = this;
    // Targets are reset first, so targets from an earlier level are not carried over.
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
    // A last line without a trailing newline is still kept. trim also strips any '\r'.
    lines.addElement(line.toString().trim());
    // The map height is the index of the first empty line. Without one, rows is -1 and creating
    // the grid throws.
    int rows = lines.indexOf("");
    // The width comes from the first row, so a shorter row makes charAt throw.
    byte[][] cells = new byte[((String)lines.elementAt(0)).length()][rows];
    for(int y = 0; y < rows; ++y) {
      for(int x = 0; x < cells.length; ++x) {
        cells[x][y] = (byte)"#.E".indexOf(((String)lines.elementAt(y)).charAt(x));
        // indexOf gives 0 for '#', 1 for '.', 2 for 'E' and -1 for anything else. The swap then
        // gives wall 1, floor 0 and exit 2, and any other character also becomes 2.
        cells[x][y] = (byte)(cells[x][y] == 1 ? 0 : cells[x][y] == 0 ? 1 : 2);
      }
    }
    this.a_6 = new ItemPictures();
    this.scene.items = this.a_6;
    ScrollableGrid map = new ScrollableGrid(this.scene, "tiles.is", cells, true);
    int tile = map.tileSize;
    // The item array is sized to the number of lines, an upper bound on the item count.
    World world = Controller.a_2 = this.scene.world = new World(map, new LevelItem[lines.size()], 0);
    Layout layout = new Layout("sprites.is");
    Walker mount = null;
    for(int n = rows + 1; n < lines.size(); ++n) {
      String text = (String)lines.elementAt(n);
      if(text.length() == 0) {
        continue;
      }
      int[] value = new int[3];
      // Numbers start after the letter and one space. At most three are read, and any that are
      // missing stay 0.
      int at = 2;
      for(int k = 0; k < 3 && at < text.length(); ++k) {
        int end = text.indexOf(' ', at);
        end = end < 0 ? text.length() : end;
        value[k] = Integer.parseInt(text.substring(at, end));
        at = end + 1;
      }
      // Places the entity at the cell centre in 16.16: with a tile of 16, cell 3 becomes 56
      // pixels. The shift binds after the addition.
      int x = value[0] * tile + tile / 2 << 16;
      int z = value[1] * tile + tile / 2 << 16;
      Entity entity;
      switch(text.charAt(0)) {
        case 'P':
          entity = this.player = new Player(x, z);
          break;
        case 'N':
          entity = mount = new Walker(10, x, z);
          break;
        case 'T':
          entity = new Entity(1, x, z);
          // The first T becomes b_2 and each later T overwrites c_2, so the controller knows at
          // most two targets.
          if(Controller.b_2 == null) {
            Controller.b_2 = entity;
          } else {
            Controller.c_2 = entity;
          }
          break;
        default:
          // Any other letter is read as an item of type value[2] at height 0. continue keeps it
          // out of the entity list.
          world.items[world.count++] = new LevelItem(value[2], x, 0, z);
          new ItemPicture(this.a_6, value[2], x >> 16, z >> 16);
          continue;
      }
      this.entities.addElement(entity);
      // The view joins the scene through the EntityView constructor, so the reference need not be
      // kept.
      new CircleHighlightItem(this.scene, layout, entity) {
      };
    }
    this.controller = new PlayerController(this.a_3, this.player);
    this.controller.f = mount;
    this.scene.followed = this.player;
    this.a_18 = new Prompt(null, 0, 0);
    this.bar = new TextBar();
    this.bar.leftKey = 0;
    this.bar.rightKey = 1;
  }

  public final void run() throws Exception {
    this.execute();
  }

  public final void update() throws Exception {
    this.scene.viewWidth = Screen.width;
    // Leaves the bar's area below the map.
    this.scene.viewHeight = Screen.height - this.bar.barTop;
    FrameTimer.pause(0, 0);
    this.a_20.a();
    this.e(0);
    int tile = this.scene.map.tileSize;
    while(!this.ended) {
      // With a_7 false, input is skipped but entities still tick and the screen repaints.
      if(this.a_3.a_7) {
        this.readInput();
      }
      for(int n = 0; n < this.entities.size(); ++n) {
        ((Entity)this.entities.elementAt(n)).tick(tile);
      }
      // In state 8 the look point is left to whatever set it. Otherwise it follows the player each
      // frame, and the camera centres on it.
      if(this.controller.e_2 != 8) {
        this.player.am = this.player.i;
        this.player.an = this.player.k;
      }
      // Uses the cell that tick just updated.
      if(this.scene.map.cells[this.player.cellX][this.player.cellY] == 2) {
        this.ended = true;
      }
      GameCanvas.paintNow();
      ThreadUtil.sleep(50L);
    }
    // The level number is saved whether the loop ended at an exit or by soft key 7.
    SaveGame.save(this.number);
  }

  // One frame of input from SlotTable; the walking state's pick-up tick runs when the player
  // comes to another cell or releases fire.
  private void readInput() throws Exception {
    int[] slot = SlotTable.slots[0];
    // Outside the walking state, onTick runs every frame.
    boolean tick = this.controller.e_2 != 1;
    // While the slot is in state -1002, its third entry counts the frames it has been held. Press
    // and cancel act only on the first frame, and the repeat handlers receive the count.
    if(slot[1] == -1002) {
      switch(slot[0]) {
        case 1:
          this.controller.onUpRepeat(slot[2]);
          break;
        case 2:
          this.controller.onDownRepeat(slot[2]);
          break;
        case 3:
          this.controller.onLeftRepeat(slot[2]);
          break;
        case 4:
          this.controller.onRightRepeat(slot[2]);
          break;
        case 5:
          if(slot[2] == 0) {
            this.controller.onPress();
          }
          break;
        case 6:
          if(slot[2] == 0) {
            this.controller.onCancel();
          }
          break;
        case 7:
          this.ended = true;
      }
      ++slot[2];
    } else if(slot[1] == -1003) {
      if(slot[0] == 5) {
        this.controller.onRelease();
        tick = true;
      } else if(slot[0] >= 1 && slot[0] <= 4) {
        this.controller.onStop();
      }
    }
    // Encodes the cell as x * 1000 + y, so cell (3, 7) is 3007. Codes stay distinct while the map
    // is under 1000 rows.
    int cell = (this.player.i >> 16) / this.scene.map.tileSize * 1000 + (this.player.k >> 16) / this.scene.map.tileSize;
    if(tick || cell != this.lastCell) {
      this.lastCell = cell;
      this.controller.onTick();
    }
    SlotTable.clearPending();
  }

  public final void e(int id) throws Exception {
    this.bar.setText(TextRenderer.get(1, id));
  }

  public final void e(int id, String name) throws Exception {
    String text = TextRenderer.get(1, id);
    // Replaces the first '%' with the name: "Got %!" with "key" gives "Got key!". A text without
    // '%' makes substring throw.
    int at = text.indexOf('%');
    this.bar.setText(text.substring(0, at) + name + text.substring(at + 1));
  }

  public final void a(String title, String text) {
    Overlay.show(text);
  }

  public final void onKey(int key) {
    // usedKeys records whether the last input came from keys; a pointer press clears it.
    this.usedKeys = true;
  }

  // A tap on the bar is its soft key; on the map it walks toward the tap, and a second tap
  // within 250 ms is fire.
  public final void onPointerDown(int x, int y) throws Exception {
    this.usedKeys = false;
    int key = this.bar.areaAt(x, y);
    // A result of 0 from areaAt is handled as a tap on the map.
    if(key == 0) {
      int dx = x - ((this.player.i >> 16) - this.scene.scrollX + this.scene.viewX);
      int dy = y - ((this.player.k >> 16) - this.scene.scrollY + this.scene.viewY);
      // Keys 1 to 4 are up, down, left and right, as in readInput. A tap at dx -30 and dy 10 gives
      // 3. Ties go to the vertical axis.
      key = FrameTimer.isReady() ? 5 : Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 3 : 4) : (dy < 0 ? 1 : 2);
      FrameTimer.resetTimer(0, 0);
    }
    // The key is remembered so that the release clears the same slot.
    this.pointerKey = key;
    SlotTable.setAllState(key);
  }

  public final void onPointerUp(int x, int y) {
    SlotTable.clearMatching(this.pointerKey);
  }

  public final void render(Graphics graphics, boolean force) throws Exception {
    ErrorScreen.clear(graphics, 0);
    this.scene.paint(graphics);
    // Counted items are drawn at fixed screen places after the scene and before the bar.
    this.player.counted.paint(graphics, 0, 0);
    this.bar.paint(graphics);
  }
}
