/*
 * Observer that is notified through onSwitch with a value typed as Object.
 */
package unnamed;

public interface ValueObserver {
    void onSwitch(Object value);
}
