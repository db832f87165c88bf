/*
 * Immutable holder around one platform ContentInfo, kept in the wrapped field.
 */
package unnamed;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo wrapped;

    public PlatformContentInfo(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }
}
