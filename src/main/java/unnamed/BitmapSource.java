/*
 * Decodes the held file into a Bitmap by reading all of its bytes into memory and passing them to
 * ImageDecoder. Read and decode failures surface as IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public final class BitmapSource {
    public final File file;

    public BitmapSource(File file) {
        this.file = file;
    }

    public Bitmap decode() throws IOException {
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(Files.readAllBytes(this.file.toPath()))));
    }
}
