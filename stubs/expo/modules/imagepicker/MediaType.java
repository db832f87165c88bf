/* Stand-in for expo image picker's media types, also standing for its native media types that name a camera action. */
package expo.modules.imagepicker;

public enum MediaType {
    IMAGE("android.media.action.IMAGE_CAPTURE"), VIDEO("android.media.action.VIDEO_CAPTURE");

    private final String cameraIntentAction;

    MediaType(String cameraIntentAction) {
        this.cameraIntentAction = cameraIntentAction;
    }

    public String toCameraIntentAction() {
        return this.cameraIntentAction;
    }
}
