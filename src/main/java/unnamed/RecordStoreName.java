package unnamed;

// A record store by name.
public final class RecordStoreName {
  public String a;

  public RecordStoreName(String name) {
    this.a = name;
  }
}
