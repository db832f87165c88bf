/* Stand-in for expo's weak holder of the React context: getContext() gives the Context, or null once it is gone. */
package expo.modules.kotlin;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ReactContextHolder {
    private final WeakReference<Context> context;

    public ReactContextHolder(Context context) {
        this.context = new WeakReference<>(context);
    }

    public Context getContext() {
        return this.context.get();
    }
}
