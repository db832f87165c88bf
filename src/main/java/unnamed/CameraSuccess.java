/*
 * Successful camera outcome that lists each captured item as a pair of its media type and URI.
 */
package unnamed;

import android.net.Uri;

import expo.modules.imagepicker.MediaType;

import java.util.List;

import kotlin.Pair;

public final class CameraSuccess extends CameraResult {
    public final List<Pair<MediaType, Uri>> data;

    public CameraSuccess(List<Pair<MediaType, Uri>> data) {
        this.data = data;
    }
}
