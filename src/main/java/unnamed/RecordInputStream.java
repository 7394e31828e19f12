package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class RecordInputStream extends InputStream {
  private ByteArrayInputStream buffer;

  public RecordInputStream(RecordStoreName source) throws IOException {
    try {
      RecordStore store = RecordStore.openRecordStore(source.name, false);

      try {
        this.buffer = new ByteArrayInputStream(store.getRecord(2));
      } finally {
        store.closeRecordStore();
      }

    } catch (Exception e) {
      throw new IOException();
    }
  }

  public final int read() throws IOException {
    return this.buffer.read();
  }

  public final void close() throws IOException {
    this.buffer.close();
  }
}
