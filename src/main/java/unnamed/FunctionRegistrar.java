/*
 * Maps function names to argument-type arrays in a concurrent map, and registering a name again
 * replaces its earlier array.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FunctionRegistrar {
    public final Map<String, TypeHolder[]> functions = new ConcurrentHashMap<>();

    public void register(String name, TypeHolder[] argumentTypes) {
        this.functions.put(name, argumentTypes);
    }
}
