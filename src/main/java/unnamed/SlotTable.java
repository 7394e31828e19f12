package unnamed;

public abstract class SlotTable {
  public static int[][] slots = new int[1][3];

  public static void resetAll() {
    for(int i = 0; i < slots.length; ++i) {
      slots[i][0] = -1001;
      slots[i][1] = -1001;
      slots[i][2] = 0;
    }

  }

  public static void clearPending() {
    for(int i = 0; i < slots.length; ++i) {
      if(slots[i][1] == -1003) {
        slots[i][0] = -1001;
        slots[i][1] = -1001;
        slots[i][2] = 0;
      }
    }

  }

  public static void setAllState(int state) {
    for(int i = 0; i < slots.length; ++i) {
      slots[i][0] = state;
      slots[i][1] = -1002;
      slots[i][2] = 0;
    }

  }

  public static void clearMatching(int state) {
    for(int i = 0; i < slots.length; ++i) {
      if(slots[i][0] == state && slots[i][1] == -1002) {
        slots[i][1] = -1003;
      }
    }

  }
}
