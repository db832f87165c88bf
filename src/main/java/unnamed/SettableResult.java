/*
 * PendingResult whose value can be replaced at any time, and the volatile field makes each set
 * visible to get on other threads.
 */
package unnamed;

public final class SettableResult implements PendingResult {
    private volatile Object value;

    public SettableResult(Object value) {
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
