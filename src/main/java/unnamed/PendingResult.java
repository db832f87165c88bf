/*
 * Contract for a result whose current value is read through get.
 */
package unnamed;

public interface PendingResult {
    Object get();
}
