/*
 * Checked exception type for encryption failures, with no fields or message.
 */
package unnamed;

public class EncryptionException extends Exception {
}
