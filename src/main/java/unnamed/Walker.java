package unnamed;

// An entity that walks, 3 px a step on floor and open cells; it may ride the controller's other
// entity (b_6 1), carry items in three slots (255 empty) and look around (am, an).
public class Walker extends Entity {
  public Controller a_3;
  public int ad = 255;
  public int ae = 255;
  public int af = 255;
  public int b_6;
  public int O;
  public int Q;
  public int V;
  public int v;
  public int am;
  public int an;
  public boolean i_3;
  public boolean f;
  public boolean g;
  public boolean h;
  private int animation;
  private int animationFrames;
  private int idleFrames;

  public Walker(int kind, int x, int z) {
    super(kind, x, z);
    this.am = x;
    this.an = z;
    this.done = true;
  }

  private void move(int dx, int dz, int direction) {
    this.v = direction;
    this.Q = 1;
    if(direction >= 2) {
      this.variant = direction;
    }
    if(Controller.a_2.isOpen(this.i + dx, this.k + dz)) {
      this.i += dx;
      this.k += dz;
      if(this.b_6 == 1) {
        this.a_3.f.i += dx;
        this.a_3.f.k += dz;
      }
    }
  }

  public final void o_2() {
    this.move(0, -196608, 0);
  }

  public final void p_2() {
    this.move(0, 196608, 1);
  }

  public final void q_2() {
    this.move(-196608, 0, 2);
  }

  public final void r_2() {
    this.move(196608, 0, 3);
  }

  public final void s_2() {
    this.Q = 0;
  }

  // Whether it stands on the controller's other entity.
  public final boolean m_3() {
    Walker other = this.a_3.f;
    return other != null && Math.abs(this.i - other.i) < 524288 && Math.abs(this.k - other.k) < 524288;
  }

  public final boolean B() {
    return this.ad != 255;
  }

  // Counts the frames without look input; true after 60.
  public final boolean y() {
    if(!this.h) {
      this.h = true;
      this.idleFrames = 0;
    }
    return ++this.idleFrames > 60;
  }

  // Starts animation id; done is set again when it has played (10 frames).
  public final void h(int id) {
    if(this.animation != id) {
      this.animation = id;
      this.animationFrames = 10;
      this.done = false;
    }
  }

  public final void c(int x, int y, int z) {
    this.placeAt(x, y, z, 1);
  }

  public final void d(int x, int y, int z) {
    this.placeAt(x, y, z, 2);
  }

  private void placeAt(int x, int y, int z, int animation) {
    this.i = x;
    this.j = y;
    this.k = z;
    this.h(animation);
  }

  public void tick(int tile) {
    super.tick(tile);
    if(this.animationFrames > 0 && --this.animationFrames == 0) {
      this.done = true;
    }
  }
}
