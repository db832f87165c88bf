/*
 * Exercises the secure-store roles: hybrid decryption, where an RSA-wrapped AES key decrypts a GCM
 * ciphertext; key-alias and access-key naming per service; a failing entry lookup; and the
 * biometric prompt's negative button, through a kind 12 holder around an AuthFragment. The
 * fragment, the shared AuthViewModel and the error-recording callback are instance fields, so
 * JUnit rebuilds them for each test. Tests drive the prompt by setting fields on the view model
 * before calling onSwitch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricPrompt;
import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.securestore.SecureStoreOptions;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AuthViewModel viewModel = new AuthViewModel();
    private final List<String> errors = new ArrayList<>();
    /**
     * The callback records only authentication errors, joined as code and message, so one string
     * checks both.
     */
    private final AuthFragment fragment = new AuthFragment(this.activity, this.viewModel, new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            SecureStoreTest.this.errors.add(errorCode + ":" + errString);
        }
    });
    private final MultiRoleHolder holder = new MultiRoleHolder(12, this.fragment);

    @Test
    public void hybridValueDecryptsWithTheStoredKey() throws Exception {
        // Builds a real hybrid value: a random AES key encrypts "secret" with GCM, and RSA with
        // PKCS1 padding wraps that AES key.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, key);
        Cipher rsa = Cipher.getInstance("RSA/None/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        // The JSON carries the wrapped key as "esk", the GCM IV as "iv" and the ciphertext with
        // its tag as "ct", each in Base64 with flag 0, the default encoding.
        JSONObject value = new JSONObject()
                .put("esk", Base64.encodeToString(rsa.doFinal(key.getEncoded()), 0))
                .put("iv", Base64.encodeToString(aes.getIV(), 0))
                .put("ct", Base64.encodeToString(aes.doFinal("secret".getBytes(StandardCharsets.UTF_8)), 0));
        // A bare certificate that PrivateKeyEntry needs beside the private key; its public key is
        // the pair's, so the entry is consistent.
        Certificate certificate = new Certificate("X.509") {
            @Override
            public byte[] getEncoded() {
                return new byte[0];
            }

            @Override
            public void verify(PublicKey key) {
            }

            @Override
            public void verify(PublicKey key, String sigProvider) {
            }

            @Override
            public String toString() {
                return "test certificate";
            }

            @Override
            public PublicKey getPublicKey() {
                return pair.getPublic();
            }
        };
        KeyStore.PrivateKeyEntry entry = new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {certificate});
        MultiRoleHolder storage = new MultiRoleHolder(new ReactApplicationContext(this.activity), new KeyPairStorage());
        // decryptKey unwraps the AES key with the entry's private key and returns the plain text;
        // on this path the last two arguments can be null.
        assertEquals("secret", storage.decryptKey("alias", value, entry, new SecureStoreOptions("svc"), null, null));
    }

    @Test
    public void keyNamesFollowTheServiceAndEntriesFail() {
        SecureStoreOptions options = new SecureStoreOptions("svc");
        // The alias is the cipher transformation followed by the service; the access key adds a
        // suffix for the authenticated or unauthenticated case.
        assertEquals("RSA/None/PKCS1Padding:svc", this.holder.getKeyAlias(options));
        assertEquals("RSA/None/PKCS1Padding:svc:keystoreAuthenticated", this.holder.getAccessKey(options, true));
        assertEquals("RSA/None/PKCS1Padding:svc:keystoreUnauthenticated", this.holder.getAccessKey(options, false));
        // This store is never loaded, and the failure surfaces as a CodedError whose message
        // starts with the prefix below.
        CodedError error = assertThrows(CodedError.class, () -> this.holder.getEntry(KeyStore.getInstance("PKCS12"), options));
        assertTrue(error.getMessage().startsWith("Tried to initialize HybridAESEncryptor key store entry"));
    }

    /**
     * Shows the prompt, presses the negative button, then checks one recorded error, dismiss
     * reason 2 and a hidden prompt, and clears the errors for the next case.
     */
    private void assertNegativeButtonSends(String error) {
        this.viewModel.setPromptShowing(true);
        this.holder.onSwitch(true);
        assertEquals(List.of(error), this.errors);
        assertEquals(Integer.valueOf(2), this.fragment.dismissReason);
        assertEquals(false, this.viewModel.promptShowing);
        this.errors.clear();
    }

    @Test
    public void negativeButtonTextFallsBack() {
        // With false passed, no error is reported.
        this.holder.onSwitch(false);
        assertEquals(List.of(), this.errors);
        // The button text is chosen in this order: the view model's negativeText, then the
        // PromptInfo text, then an empty string when PromptInfo has none, and "Unknown error" only
        // when PromptInfo is null; the code is 13 each time.
        this.viewModel.negativeText = "Cancel";
        this.viewModel.promptInfo = new PromptInfo("Close", false);
        assertNegativeButtonSends("13:Cancel");
        this.viewModel.negativeText = null;
        assertNegativeButtonSends("13:Close");
        this.viewModel.promptInfo = new PromptInfo(null, false);
        assertNegativeButtonSends("13:");
        this.viewModel.promptInfo = null;
        assertNegativeButtonSends("13:Unknown error");
    }

    @Test
    public void deviceCredentialOpensTheKeyguard() {
        // Marks the device as secure, so the keyguard can offer credential confirmation.
        shadowOf(this.activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // A second PromptInfo argument of true allows the device credential, so the negative
        // button starts the confirm-credential activity instead of reporting an error.
        this.viewModel.promptInfo = new PromptInfo(null, true);
        this.viewModel.setPromptShowing(true);
        this.holder.onSwitch(true);
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(this.activity).getNextStartedActivity().getAction());
        assertEquals(List.of(), this.errors);
        // The prompt is still marked hidden afterwards.
        assertEquals(false, this.viewModel.promptShowing);
    }
}
