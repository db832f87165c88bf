/*
 * Base type for picker outcomes, extended by CameraResult and its success case.
 */
package unnamed;

public class PickerResult {
}
