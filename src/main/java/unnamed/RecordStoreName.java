package unnamed;

// A record store by name.
public final class RecordStoreName {
  public String name;

  public RecordStoreName(String name) {
    this.name = name;
  }
}
