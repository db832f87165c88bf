/* Stand-in for expo's app context: it holds the React context. */
package expo.modules.kotlin;

public class AppContext {
    public final ReactContextHolder reactContextHolder;

    public AppContext(ReactContextHolder reactContextHolder) {
        this.reactContextHolder = reactContextHolder;
    }
}
