/* Stand-in for expo image picker's camera choice. */
package expo.modules.imagepicker;

public enum CameraType {
    FRONT, BACK
}
