/* Stand-in for expo secure store's options: the keychain service names the key. */
package expo.modules.securestore;

public class SecureStoreOptions {
    private final String keychainService;

    public SecureStoreOptions(String keychainService) {
        this.keychainService = keychainService;
    }

    public String getKeychainService() {
        return this.keychainService;
    }
}
