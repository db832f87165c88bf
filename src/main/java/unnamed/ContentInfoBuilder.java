/*
 * Builder contract that sets the URI, extras and flags, then builds a ContentInfoWrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    ContentInfoWrapper buildContentInfo();
}
