/*
 * Callback that receives a ConnectionStatus through its handleEvent method.
 */
package unnamed;

public interface ConnectionReportCallback {
    void handleEvent(ConnectionStatus status);
}
