package unnamed;

// Drives an entity from the input: state e_2 is 1 walking and picking up, 6 aiming, 8 looking
// around. Directions: 0 up, 1 down, 2 left, 3 right.
public abstract class Controller {
  public static World a_2;
  public static Level a_4;
  public static Entity b_2;
  public static Entity c_2;
  public int e_2 = 1;
  public Walker a_3;
  public Walker f;
  public int f_2 = 5242880;

  public Controller(InputContext context, Walker entity) {
    this.a_3 = entity;
    entity.a_3 = this;
  }

  public abstract void onTick() throws Exception;

  public abstract void onPress() throws Exception;

  public abstract void onRelease() throws Exception;

  public abstract void onCancel() throws Exception;

  public abstract void onUpRepeat(int repeat) throws Exception;

  public abstract void onDownRepeat(int repeat) throws Exception;

  public abstract void onLeftRepeat(int repeat) throws Exception;

  public abstract void onRightRepeat(int repeat) throws Exception;

  public abstract void onStop() throws Exception;

  public final void m() {
    this.a_3.b_6 = 0;
  }

  public final void n() {
    this.a_3.h(3);
  }

  public final void u() {
    this.e_2 = 1;
  }

  public final void x() {
    this.e_2 = 6;
  }

  public final void y() {
    this.e_2 = 8;
    this.a_3.am = this.a_3.i;
    this.a_3.an = this.a_3.k;
    this.a_3.h = false;
  }

  public final void f(int direction) {
    this.a_3.v = direction;
  }

  // Turns; a shot uses one of V and hits the target locked on (a_3.g), then aiming ends.
  public final void a(int direction, boolean fire) {
    this.a_3.v = direction;
    if(fire) {
      if(this.a_3.V > 0) {
        --this.a_3.V;
        if(this.a_3.g) {
          Entity target = b_2 != null && b_2.E() ? b_2 : c_2;
          target.status = 2;
          target.hitTimer = 10;
        }
      }
      this.a_3.f = false;
      this.e_2 = 1;
    }
  }

  // A dash: four steps left (2) or right (3).
  public final void g(int direction) {
    for(int n = 0; n < 4; ++n) {
      if(direction == 2) {
        this.a_3.q_2();
      } else {
        this.a_3.r_2();
      }
    }
  }
}
