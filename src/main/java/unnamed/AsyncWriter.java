/*
 * Writes and flushes data on a thread started by the constructor. error is set before latch counts
 * down, so after awaiting latch a caller can read error to learn whether the write failed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

public final class AsyncWriter {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile IOException error;

    public AsyncWriter(OutputStream out, byte[] data) {
        new Thread(() -> {
            try {
                out.write(data);
                out.flush();
            } catch (IOException e) {
                this.error = e;
            } finally {
                this.latch.countDown();
            }
        }).start();
    }
}
