/*
 * Consumes a picker result together with its options, and the static deliver simply calls handle
 * on the given handler.
 */
package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

public interface PickerResultHandler {
    void handle(PickerResult result, ImagePickerOptions options);

    static void deliver(PickerResultHandler handler, PickerResult result, ImagePickerOptions options) {
        handler.handle(result, options);
    }
}
