package unnamed;

// Base of things placed in 16.16 pixels (i across, j height or screen y, k depth), sized l_2 by
// m_2, with an animation: sequences of frames, chosen through the order c; d is set when a
// sequence that does not loop has ended.
public abstract class AnimatedObject {
  public int i;
  public int j;
  public int k;
  public int l_2;
  public int m_2;
  public int[] c;
  public boolean d;
  public int o;
  public int p;
  private byte[][] n;
  private boolean q;

  public void reset() throws Exception {
    this.i = this.j = this.k = 0;
    this.o = this.p = 0;
    this.d = false;
  }

  public final void a(byte[][] sequences) {
    this.n = sequences;
  }

  public final void f(int state) {
    this.a(state, true);
  }

  public final void a(int state, boolean loop) {
    this.o = this.c[state];
    this.p = 0;
    this.q = loop;
    this.d = false;
  }

  public final void g() {
    if(this.p < this.n[this.o].length - 1) {
      ++this.p;
    } else if(this.q) {
      this.p = 0;
    } else {
      this.d = true;
    }
  }
}
