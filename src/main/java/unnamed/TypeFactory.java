/*
 * Creates TypeArgument instances. parameterized and argument build identical objects, INT_TYPE is
 * a non-nullable int with no arguments, and classFor returns its input unchanged.
 */
package unnamed;

import java.util.List;

public final class TypeFactory {
    public static final TypeArgument INT_TYPE = argument(int.class, false, null);

    public static TypeArgument parameterized(Class<?> classifier, boolean nullable, List<TypeArgument> arguments) {
        return new TypeArgument(classifier, nullable, arguments);
    }

    public static TypeArgument argument(Class<?> classifier, boolean nullable, List<TypeArgument> arguments) {
        return new TypeArgument(classifier, nullable, arguments);
    }

    public Class<?> classFor(Class<?> type) {
        return type;
    }
}
