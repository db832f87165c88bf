/* Stand-in for expo's audio controls service: G is the player it plays, u() and t() seek forward and back by 10 s. */
package expo.modules.audio.service;

import unnamed.Player;

public class AudioControlsService {
    public Player G;
    public long positionMs;

    public void u() {
        this.positionMs += 10000;
    }

    public void t() {
        this.positionMs = Math.max(0, this.positionMs - 10000);
    }
}
