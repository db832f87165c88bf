/* Stand-in for expo's exception that carries an error code. */
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
    private final String code;

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
