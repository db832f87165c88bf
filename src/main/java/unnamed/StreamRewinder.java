/*
 * Contract that resets a stream, returning an object, or drains it.
 */
package unnamed;

public interface StreamRewinder {
    Object reset();

    void drain();
}
