/*
 * Immutable answer to a capabilities request. It says whether the controller is accepted, which
 * session commands and player commands it is granted, its two button layouts and any session
 * extras. The constructor stores each argument as given and checks none of them.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class SessionConnectionResult {
    /**
     * Set.of makes these four default flags immutable, so extending them means copying them into a
     * new set first, as the test does with a HashSet.
     */
    public static final PlayerCommands DEFAULT_PLAYER_COMMANDS = new PlayerCommands(Set.of(1, 2, 3, 4));
    public static final SessionCommands DEFAULT_SESSION_COMMANDS = SessionCommands.EMPTY;
    public final boolean accepted;
    public final SessionCommands sessionCommands;
    public final PlayerCommands playerCommands;
    public final ButtonLayout customLayout;
    public final ButtonLayout mediaButtonPreferences;
    public final Bundle sessionExtras;

    public SessionConnectionResult(boolean accepted, SessionCommands sessionCommands, PlayerCommands playerCommands,
            ButtonLayout customLayout, ButtonLayout mediaButtonPreferences, Bundle sessionExtras) {
        this.accepted = accepted;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.sessionExtras = sessionExtras;
    }
}
