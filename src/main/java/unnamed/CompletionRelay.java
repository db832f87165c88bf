/*
 * Receives int lifecycle states and sets the given SettableResult to TRUE when state 1 arrives.
 * Any other state leaves the result unchanged.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class CompletionRelay implements IntConsumer {
    private final SettableResult result;

    public CompletionRelay(SettableResult result, MultiRoleHolder owner) {
        this.result = result;
    }

    @Override
    public void accept(int state) {
        if (state == 1) {
            this.result.set(Boolean.TRUE);
        }
    }
}
