/*
 * Immutable pair of a function name and an int kind.
 */
package unnamed;

public final class FunctionResult {
    public final String name;
    public final int kind;

    public FunctionResult(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
