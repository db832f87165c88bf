/*
 * Holds a Context, and the static factory of builds a new wrapper on every call.
 */
package unnamed;

import android.content.Context;

public final class PackageManagerWrapper {
    public final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper of(Context context) {
        return new PackageManagerWrapper(context);
    }
}
