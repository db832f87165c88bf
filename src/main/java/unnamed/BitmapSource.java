package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapSource {
    public final byte[] data;

    public BitmapSource(byte[] data) {
        this.data = data;
    }

    public Bitmap decode() throws IOException {
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(this.data)));
    }
}
