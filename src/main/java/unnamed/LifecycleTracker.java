/*
 * Single process-wide int state with listeners. setState stores the value and then calls each
 * registered IntConsumer with it, in registration order. The copy-on-write list lets a callback be
 * added while a notification runs, but that callback is not called until the next setState.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

public final class LifecycleTracker {
    private static final LifecycleTracker INSTANCE = new LifecycleTracker();
    private final List<IntConsumer> callbacks = new CopyOnWriteArrayList<>();
    private volatile int state;

    public static LifecycleTracker getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return this.state;
    }

    public void addCallback(IntConsumer callback) {
        this.callbacks.add(callback);
    }

    public void setState(int state) {
        this.state = state;
        for (IntConsumer callback : this.callbacks) {
            callback.accept(state);
        }
    }
}
