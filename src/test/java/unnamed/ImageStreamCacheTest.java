/*
 * Covers four holder roles around image loading: kind 16 decodes a bitmap from a file resource,
 * kind 18 passes disk-cache calls on to an inner DiskCache, the stream constructor makes a
 * rewindable stream backed by an ArrayPool, and kind 20 builds a CacheComponent from a context.
 * Each test builds its own holder and inputs, so nothing carries over between them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageStreamCacheTest {
    @Test
    public void decodesAnImageFileOrGivesNull() throws IOException {
        File png = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a real 3 by 2 PNG, so decoding goes through the platform decoder.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MultiRoleHolder holder = new MultiRoleHolder(16, new BitmapPool());
        // decodeBitmap returns a resource whose get yields the Bitmap, and its size must match the
        // encoded 3 by 2.
        Bitmap bitmap = (Bitmap) holder.decodeBitmap(new Resource(new BitmapSource(png)), new DecodeOptions()).get();
        assertEquals(List.of(3, 2), List.of(bitmap.getWidth(), bitmap.getHeight()));
        // A file that doesn't exist makes decodeBitmap return null rather than throw.
        assertNull(holder.decodeBitmap(new Resource(new BitmapSource(new File(png.getPath() + ".missing"))), new DecodeOptions()));
    }

    @Test
    public void diskCacheCallsReachTheInnerCacheWithLockBeforePrepare() {
        List<String> calls = new ArrayList<>();
        File file = new File("entry");
        // The anonymous cache logs each call by name, so the test sees the order, including calls
        // the holder makes on its own.
        MultiRoleHolder holder = new MultiRoleHolder(18, new DiskCache() {
            @Override
            public void lock(CacheKey key) {
                calls.add("lock");
            }

            @Override
            public File release(CacheKey key) {
                calls.add("release");
                return file;
            }

            @Override
            public void prepare(CacheKey key, CacheComponent writer) {
                calls.add("prepare");
            }

            @Override
            public void clear() {
                calls.add("clear");
            }
        });
        CacheKey key = new CacheKey();
        holder.lock(key);
        // release hands back exactly the file the inner cache returned.
        assertSame(file, holder.release(key));
        holder.prepare(key, null);
        holder.clear();
        // The second "lock" comes from the holder, not the test: prepare locks the key before the
        // inner prepare runs.
        assertEquals(List.of("lock", "release", "lock", "prepare", "clear"), calls);
    }

    @Test
    public void rewinderReplaysTheStreamAndGivesBackItsBuffer() throws IOException {
        ArrayPool pool = new ArrayPool();
        // Wraps a four-byte stream; delegate is the stream the caller reads from.
        MultiRoleHolder holder = new MultiRoleHolder(new ByteArrayInputStream(new byte[] {1, 2, 3, 4}), pool);
        InputStream stream = (InputStream) holder.delegate;
        byte[] first = stream.readNBytes(3);
        // reset returns the same stream object rewound to the start, so the next three bytes equal
        // the first three.
        assertSame(stream, holder.reset());
        assertArrayEquals(first, stream.readNBytes(3));
        holder.drain();
        // drain gives one buffer back to the pool's free list.
        assertEquals(1, pool.free.size());
    }

    @Test
    public void providerBuildsACacheComponent() {
        Context context = RuntimeEnvironment.getApplication();
        CacheComponent component = (CacheComponent) new MultiRoleHolder(20, new ContextHolder(context)).get();
        assertSame(context, component.context);
        // The component's factory, its transformer and the component itself carry kinds 21, 20 and
        // 22.
        assertEquals(List.of(21, 20, 22), List.of(component.factory.kind, component.transformer.kind, component.kind));
    }
}
