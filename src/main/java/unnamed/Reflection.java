/*
 * Builds non-nullable TypeArguments for a class, either with no type arguments or with the given
 * list. FACTORY is one shared TypeFactory.
 */
package unnamed;

import java.util.List;

public final class Reflection {
    public static final TypeFactory FACTORY = new TypeFactory();

    public static TypeArgument typeOf(Class<?> classifier) {
        return new TypeArgument(classifier, false, null);
    }

    public static TypeArgument typeWithArguments(Class<?> classifier, List<TypeArgument> arguments) {
        return new TypeArgument(classifier, false, arguments);
    }
}
