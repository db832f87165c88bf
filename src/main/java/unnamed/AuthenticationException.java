/*
 * Checked exception type for authentication failures, with no fields or message.
 */
package unnamed;

public class AuthenticationException extends Exception {
}
