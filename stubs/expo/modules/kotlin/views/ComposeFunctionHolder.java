/* Stand-in for expo's holder of a compose function, typed by its scope. */
package expo.modules.kotlin.views;

public class ComposeFunctionHolder<T> {
}
