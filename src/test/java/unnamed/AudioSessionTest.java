/*
 * Robolectric tests that drive a MultiRoleHolder built around an AudioControlsService. Custom
 * actions named with the "expo.modules.audio.action." prefix must move the service's player and
 * seek position, and the capabilities answer must follow where the player sits in its queue. The
 * service's player and positionMs fields are set and read directly between calls, so each
 * assertion depends on the state the previous step left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import expo.modules.audio.service.AudioControlsService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioSessionTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with a fresh service
     * and holder.
     */
    private final AudioControlsService service = new AudioControlsService();
    private final MultiRoleHolder holder = new MultiRoleHolder(this.service);

    /**
     * Sends one custom action, blocks on the returned future and returns its SessionResult code.
     * The Bundle.EMPTY extras do not affect command equality.
     */
    private int act(String action) throws Exception {
        SessionCommand command = new SessionCommand("expo.modules.audio.action." + action, Bundle.EMPTY);
        return ((SessionResult) this.holder.onCustomAction(new MediaSession(), new ControllerInfo(), command, Bundle.EMPTY).get()).resultCode;
    }

    @Test
    public void customActionsMoveThePlayer() throws Exception {
        this.service.player = new Player(3, 0);
        // At index 0 there is no previous item, yet the action still reports 0 and the index stays
        // at 0.
        assertEquals(0, act("PREVIOUS_TRACK"));
        assertEquals(0, this.service.player.index);
        assertEquals(0, act("NEXT_TRACK"));
        assertEquals(1, this.service.player.index);
        act("NEXT_TRACK");
        // A third NEXT_TRACK at index 2 of 3 still returns 0 but cannot move past the last item.
        assertEquals(0, act("NEXT_TRACK"));
        assertEquals(2, this.service.player.index);
        act("PREVIOUS_TRACK");
        assertEquals(1, this.service.player.index);
        // From the starting position, one forward seek reads 10000, and one backward seek brings
        // it back to 0.
        assertEquals(0, act("SEEK_FORWARD"));
        assertEquals(10000, this.service.positionMs);
        assertEquals(0, act("SEEK_BACKWARD"));
        assertEquals(0, this.service.positionMs);
        // An action outside the four handled names falls back to ERROR_NOT_SUPPORTED.
        assertEquals(SessionResult.ERROR_NOT_SUPPORTED, act("SHUFFLE"));
        // With no player, each handled action still returns 0 rather than failing.
        this.service.player = null;
        for (String action : List.of("NEXT_TRACK", "PREVIOUS_TRACK", "SEEK_FORWARD", "SEEK_BACKWARD")) {
            assertEquals(0, act(action));
        }
    }

    /**
     * Builds the expected flags and commands from the defaults plus extras, then compares whole
     * sets, so any extra or missing entry fails.
     */
    private void assertCapabilities(boolean previous, boolean next) {
        SessionConnectionResult result = this.holder.onGetCapabilities(new MediaSession(), new ControllerInfo());
        assertTrue(result.accepted);
        Set<Integer> flags = new HashSet<>(SessionConnectionResult.DEFAULT_PLAYER_COMMANDS.flags);
        // Flags 5, 11 and 12 and both seek commands are expected whatever the queue position.
        flags.addAll(List.of(5, 11, 12));
        Set<SessionCommand> commands = new HashSet<>(SessionConnectionResult.DEFAULT_SESSION_COMMANDS.commands);
        // null extras still match the commands the holder builds, because SessionCommand equality
        // reads only customAction.
        commands.add(new SessionCommand("expo.modules.audio.action.SEEK_BACKWARD", null));
        commands.add(new SessionCommand("expo.modules.audio.action.SEEK_FORWARD", null));
        if (previous) {
            flags.addAll(List.of(6, 7));
            commands.add(new SessionCommand("expo.modules.audio.action.PREVIOUS_TRACK", null));
        }
        if (next) {
            flags.addAll(List.of(8, 9));
            commands.add(new SessionCommand("expo.modules.audio.action.NEXT_TRACK", null));
        }
        assertEquals(flags, result.playerCommands.flags);
        assertEquals(commands, result.sessionCommands.commands);
    }

    @Test
    public void capabilitiesFollowTheQueuePosition() {
        // Index 0 of 3 allows only next, index 1 allows both, index 2 allows only previous, and no
        // player allows neither.
        this.service.player = new Player(3, 0);
        assertCapabilities(false, true);
        this.service.player.index = 1;
        assertCapabilities(true, true);
        this.service.player.index = 2;
        assertCapabilities(true, false);
        this.service.player = null;
        assertCapabilities(false, false);
    }

    @Test
    public void capabilitiesFailureRejects() {
        // Built from 4 and null instead of a service, the holder must reject the request and
        // return the shared EMPTY instances, which are checked by identity.
        SessionConnectionResult result = new MultiRoleHolder(4, null).onGetCapabilities(new MediaSession(), new ControllerInfo());
        assertFalse(result.accepted);
        assertSame(SessionCommands.EMPTY, result.sessionCommands);
        assertSame(PlayerCommands.EMPTY, result.playerCommands);
    }
}
