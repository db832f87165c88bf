/*
 * Wraps an int result code, and ERROR_NOT_SUPPORTED marks an unsupported custom action.
 */
package unnamed;

public final class SessionResult {
    public static final int ERROR_NOT_SUPPORTED = -6;
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
