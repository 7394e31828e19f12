package unnamed;

// A record store by name.
public final class ag {
  public String a;

  public ag(String name) {
    this.a = name;
  }
}
