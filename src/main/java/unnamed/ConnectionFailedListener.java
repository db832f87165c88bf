/*
 * Callback that is handed a ConnectionStatus when a connection attempt fails.
 */
package unnamed;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
