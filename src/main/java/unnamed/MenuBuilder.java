/*
 * Subclass of the platform internal menu builder, constructed from a Context.
 */
package unnamed;

import android.content.Context;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
