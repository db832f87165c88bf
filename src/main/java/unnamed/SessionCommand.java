/*
 * Custom session command identified by its action string. equals and hashCode read only
 * customAction, so commands whose extras differ, or whose extras are null, still count as the same
 * command. A null action throws NullPointerException in both methods.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionCommand && this.customAction.equals(((SessionCommand) other).customAction);
    }

    @Override
    public int hashCode() {
        return this.customAction.hashCode();
    }
}
