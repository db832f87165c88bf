/*
 * Exception that carries a message plus an int code, read from the code field.
 */
package unnamed;

public class CodedError extends Exception {
    public final int code;

    public CodedError(String message, int code, boolean unused) {
        super(message);
        this.code = code;
    }
}
