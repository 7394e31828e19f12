package unnamed;

// Item types: 3 to 5 go in slot 0, 6 to 8 in slot 1, 9 and 10 in slot 2; the rest are counted.
public final class ItemTypes {
  public static int slotOf(int type) {
    return type >= 3 && type <= 5 ? 0 : type >= 6 && type <= 8 ? 1 : type == 9 || type == 10 ? 2 : -1;
  }

  public static String name(int type) {
    return TextRenderer.get(3, type);
  }
}
