/*
 * ServiceConnection subtype that adds no methods of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
