/*
 * Empty interface that KeyPairStorage.decryptWithKey receives as a parameter.
 */
package unnamed;

public interface SuspendCallback {
}
