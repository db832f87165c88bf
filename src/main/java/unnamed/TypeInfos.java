/*
 * Builds a TypeInfo from a TypeArgument with no arity check and no slot.
 */
package unnamed;

public final class TypeInfos {
    public static TypeInfo fromType(TypeArgument type) {
        return new TypeInfo(new ResolvedType(type), null);
    }
}
