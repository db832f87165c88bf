/*
 * Describes a class with its nullability and type arguments. A null argument list becomes an
 * immutable empty list, so arguments is never null.
 */
package unnamed;

import java.util.List;

public final class TypeArgument {
    public final Class<?> classifier;
    public final boolean nullable;
    public final List<TypeArgument> arguments;

    public TypeArgument(Class<?> classifier, boolean nullable, List<TypeArgument> arguments) {
        this.classifier = classifier;
        this.nullable = nullable;
        this.arguments = arguments == null ? List.of() : arguments;
    }
}
