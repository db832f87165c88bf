/*
 * Buffered input stream that borrows its buffer from an ArrayPool and gives it back through
 * release. The buffer is used between construction and release.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class RewindableStream extends BufferedInputStream {
    private final ArrayPool arrayPool;

    public RewindableStream(InputStream in, ArrayPool arrayPool) {
        super(in, 1);
        this.arrayPool = arrayPool;
        // The one-byte buffer created by super is replaced right away by a pooled array of at
        // least 65536 bytes.
        this.buf = arrayPool.get(65536);
    }

    @Override
    public synchronized void reset() {
        try {
            // The checked IOException, such as an invalid mark or a stream whose buffer was
            // already released, is rethrown as UncheckedIOException.
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void release() {
        // The null check keeps a second release from pooling the same array twice, and later reads
        // then see a closed stream.
        if (this.buf != null) {
            this.arrayPool.put(this.buf);
            this.buf = null;
        }
    }
}
