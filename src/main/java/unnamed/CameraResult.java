/*
 * Base type for camera outcomes, and the shared CANCELLED instance carries no data.
 */
package unnamed;

public class CameraResult extends PickerResult {
    public static final CameraResult CANCELLED = new CameraResult();
}
