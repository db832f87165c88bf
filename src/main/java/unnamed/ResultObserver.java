/*
 * Observer that is notified with a result event passed as a plain Object.
 */
package unnamed;

public interface ResultObserver {
    void onResult(Object event);
}
