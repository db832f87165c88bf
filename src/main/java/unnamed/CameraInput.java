/*
 * Serializable pair of a URI string and picker options, and being Serializable lets it serve as
 * ResultContract input.
 */
package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

import java.io.Serializable;

public final class CameraInput implements Serializable {
    public final String uri;
    public final ImagePickerOptions options;

    public CameraInput(String uri, ImagePickerOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
