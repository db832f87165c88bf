/* Stand-in for expo's app context: b holds the React context. */
package expo.modules.kotlin;

public class AppContext {
    public final ReactContextHolder b;

    public AppContext(ReactContextHolder b) {
        this.b = b;
    }
}
