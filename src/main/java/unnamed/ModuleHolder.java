/*
 * Holds the AppContext given at construction and returns it unchanged from getAppContext.
 */
package unnamed;

import expo.modules.kotlin.AppContext;

public final class ModuleHolder {
    private final AppContext appContext;

    public ModuleHolder(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return this.appContext;
    }
}
