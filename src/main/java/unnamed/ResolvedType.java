/*
 * Holds one TypeArgument, and TypeResolver builds it only after checking the argument count.
 */
package unnamed;

public final class ResolvedType {
    public final TypeArgument type;

    public ResolvedType(TypeArgument type) {
        this.type = type;
    }
}
