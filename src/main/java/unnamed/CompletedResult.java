/*
 * PendingResult that already holds a fixed boolean, and get returns it boxed as a Boolean.
 */
package unnamed;

public final class CompletedResult implements PendingResult {
    private final boolean value;

    public CompletedResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
