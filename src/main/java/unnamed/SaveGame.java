/*
 * Keeps the level to continue from as one int in a record store; load fills level and save writes
 * it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

// The save: the level last left, in record 2 of the store "save".
public final class SaveGame {
  public static boolean resume;
  public static int level;
  public static RecordStoreName storeName = new RecordStoreName("save");

  public static void load() {
    try {
      DataInputStream in = new DataInputStream(new RecordInputStream(storeName));
      level = in.readInt();
      in.close();
    } catch (Exception e) {
      // Any failure, such as there being no store yet, makes the game start at level 0.
      level = 0;
    }
  }

  public static void save(int level) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new DataOutputStream(bytes).writeInt(level);
    byte[] data = bytes.toByteArray();
    RecordStore store = RecordStore.openRecordStore(storeName.name, true);
    try {
      // On a new store this adds records 1 and 2, both holding the level, so record 2 exists for
      // setRecord.
      while(store.getNextRecordID() <= 2) {
        store.addRecord(data, 0, data.length);
      }
      store.setRecord(2, data, 0, data.length);
    } finally {
      store.closeRecordStore();
    }
  }
}
