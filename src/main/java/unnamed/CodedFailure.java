/*
 * Exception that carries a string code alongside its message and cause, read back through getCode.
 */
package unnamed;

public class CodedFailure extends Exception {
    private final String code;

    public CodedFailure(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
