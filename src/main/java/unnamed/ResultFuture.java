/*
 * CompletableFuture of Object, which FutureUtils.immediate completes for the SessionCallback
 * default.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Object> {
}
