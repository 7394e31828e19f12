package unnamed;

// Base of things placed in 16.16 pixels (i across, j height or screen y, k depth), sized l_2 by
// m_2, with an animation: sequences of frames, chosen through the order c.
public abstract class AnimatedObject {
  public int i;
  public int j;
  public int k;
  public int l_2;
  public int m_2;
  public int[] c;
  public boolean done;
  public int sequence;
  public int frame;
  private byte[][] sequences;
  private boolean looping;

  public void reset() throws Exception {
    this.i = this.j = this.k = 0;
    this.sequence = this.frame = 0;
    this.done = false;
  }

  public final void a(byte[][] sequences) {
    this.sequences = sequences;
  }

  public final void f(int state) {
    this.a(state, true);
  }

  public final void a(int state, boolean loop) {
    this.sequence = this.c[state];
    this.frame = 0;
    this.looping = loop;
    this.done = false;
  }

  public final void g() {
    if(this.frame < this.sequences[this.sequence].length - 1) {
      ++this.frame;
    } else if(this.looping) {
      this.frame = 0;
    } else {
      this.done = true;
    }
  }
}
