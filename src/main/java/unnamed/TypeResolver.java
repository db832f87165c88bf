/*
 * Checks the type argument count before wrapping a TypeArgument in a ResolvedType.
 */
package unnamed;

public final class TypeResolver {
    public static ResolvedType resolve(TypeArgument type) {
        int expected = type.classifier.getTypeParameters().length;
        // For example, List.class with no arguments expects 1, so it throws "java.util.List takes
        // 1 type arguments".
        if (type.arguments.size() != expected) {
            throw new IllegalArgumentException(type.classifier.getName() + " takes " + expected + " type arguments");
        }
        return new ResolvedType(type);
    }
}
