/*
 * Classifies a URI as VIDEO when its resolver MIME type starts with "video/". Any other type, or
 * no known type, gives IMAGE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import expo.modules.imagepicker.MediaType;

public final class MediaTypeResolver {
    public static MediaType resolve(ContentResolver contentResolver, Uri uri) {
        String type = contentResolver.getType(uri);
        return type != null && type.startsWith("video/") ? MediaType.VIDEO : MediaType.IMAGE;
    }
}
