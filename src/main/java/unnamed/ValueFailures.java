/*
 * Always throws IllegalArgumentException, with the value appended directly after the message.
 */
package unnamed;

public final class ValueFailures {
    public static void failWithValue(String message, double value) {
        throw new IllegalArgumentException(message + value);
    }
}
