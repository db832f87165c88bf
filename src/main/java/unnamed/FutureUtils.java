/*
 * Returns a ResultFuture that is already completed with the given value.
 */
package unnamed;

public final class FutureUtils {
    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        future.complete(value);
        return future;
    }
}
