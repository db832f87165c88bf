/*
 * Key-based encryption contract: it derives the key alias and access key from SecureStoreOptions,
 * and it fetches the KeyStore entry.
 */
package unnamed;

import expo.modules.securestore.SecureStoreOptions;

import java.security.KeyStore;

public interface KeyBasedEncryptor {
    String getKeyAlias(SecureStoreOptions options);

    String getAccessKey(SecureStoreOptions options, boolean requireAuthentication);

    KeyStore.Entry getEntry(KeyStore keyStore, SecureStoreOptions options);
}
