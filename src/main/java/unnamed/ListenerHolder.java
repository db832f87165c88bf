/*
 * Immutable holder for one listener reference, typed only as Object.
 */
package unnamed;

public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
