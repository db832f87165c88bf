/*
 * Media session callback in which custom actions default to an already completed
 * ERROR_NOT_SUPPORTED result, while capability reporting must be implemented.
 */
package unnamed;

import android.os.Bundle;

public interface SessionCallback {
    default ResultFuture onCustomAction(MediaSession session, ControllerInfo controller, SessionCommand command, Bundle bundle) {
        return FutureUtils.immediate(new SessionResult(SessionResult.ERROR_NOT_SUPPORTED));
    }

    SessionConnectionResult onGetCapabilities(MediaSession session, ControllerInfo controller);
}
