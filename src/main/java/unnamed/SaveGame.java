package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

// The save: the level last left, in record 2 of the store "save".
public final class SaveGame {
  public static boolean a;
  public static int a_2;
  public static RecordStoreName b = new RecordStoreName("save");

  public static void a_2() {
    try {
      DataInputStream in = new DataInputStream(new RecordInputStream(b));
      a_2 = in.readInt();
      in.close();
    } catch (Exception e) {
      a_2 = 0;
    }
  }

  public static void a(int level) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new DataOutputStream(bytes).writeInt(level);
    byte[] data = bytes.toByteArray();
    RecordStore store = RecordStore.openRecordStore(b.a, true);
    try {
      while(store.getNextRecordID() <= 2) {
        store.addRecord(data, 0, data.length);
      }
      store.setRecord(2, data, 0, data.length);
    } finally {
      store.closeRecordStore();
    }
  }
}
