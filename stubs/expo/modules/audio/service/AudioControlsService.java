/* Stand-in for expo's audio controls service: it holds the player it plays and seeks forward and back by 10 s. */
package expo.modules.audio.service;

import unnamed.Player;

public class AudioControlsService {
    public Player player;
    public long positionMs;

    public void seekForward() {
        this.positionMs += 10000;
    }

    public void seekBackward() {
        this.positionMs = Math.max(0, this.positionMs - 10000);
    }
}
