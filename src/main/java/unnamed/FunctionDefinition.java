/*
 * Immutable named entry whose only state is the name that getName returns.
 */
package unnamed;

public final class FunctionDefinition {
    private final String name;

    public FunctionDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
