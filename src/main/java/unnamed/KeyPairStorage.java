/*
 * Turns a loaded JSON record back into plaintext with a keystore secret key. The nonce and
 * ciphertext are read from the record, the cipher is set up for decryption, and the result is
 * returned as a UTF-8 String.
 */
package unnamed;

import android.util.Base64;

import expo.modules.securestore.SecureStoreOptions;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

/* Values are AES-GCM encrypted: "ct" holds the Base64 ciphertext, "iv" the Base64 nonce. */
public class KeyPairStorage {
    public Object decryptWithKey(String keyAlias, JSONObject loadedValue, KeyStore.SecretKeyEntry secretKeyEntry,
            SecureStoreOptions options, PromptInfo promptInfo, SuspendCallback callback)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, JSONException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A record without an "iv" key throws JSONException before any cryptographic work starts.
        byte[] iv = Base64.decode(loadedValue.getString("iv"), Base64.DEFAULT);
        // A 128-bit tag length is expected. If the key, nonce or ciphertext differ from those used
        // for encryption, the later tag check fails.
        cipher.init(Cipher.DECRYPT_MODE, secretKeyEntry.getSecretKey(), new GCMParameterSpec(128, iv));
        // doFinal verifies the authentication tag before it returns plaintext, and on a mismatch
        // it throws AEADBadTagException, which is a BadPaddingException.
        byte[] plain = cipher.doFinal(Base64.decode(loadedValue.getString("ct"), Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
