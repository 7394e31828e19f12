/*
 * Measures the milliseconds since it was made or since a() last restarted it; a_2 reads them.
 */
package unnamed;

// A stopwatch in milliseconds.
public final class Stopwatch {
  private long a = System.currentTimeMillis();

  public final void a() {
    this.a = System.currentTimeMillis();
  }

  public final int a_2() {
    return (int)(System.currentTimeMillis() - this.a);
  }
}
