/*
 * fail throws an IllegalStateException and failInvalid throws an IllegalArgumentException, each
 * carrying the message.
 */
package unnamed;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
