/* Stand-in for expo image picker's options: the media types, the camera and the longest video. */
package expo.modules.imagepicker;

import java.io.Serializable;

public class ImagePickerOptions implements Serializable {
    private final MediaType nativeMediaTypes;
    private final CameraType cameraType;
    private final int videoMaxDuration;

    public ImagePickerOptions(MediaType nativeMediaTypes, CameraType cameraType, int videoMaxDuration) {
        this.nativeMediaTypes = nativeMediaTypes;
        this.cameraType = cameraType;
        this.videoMaxDuration = videoMaxDuration;
    }

    public MediaType getNativeMediaTypes() {
        return this.nativeMediaTypes;
    }

    public CameraType getCameraType() {
        return this.cameraType;
    }

    public int getVideoMaxDuration() {
        return this.videoMaxDuration;
    }
}
