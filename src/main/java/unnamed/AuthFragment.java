/*
 * Bundles the context, view model and client callback for an authentication prompt.
 * usesDeviceCredential reads the view model's PromptInfo, and launchDeviceCredential starts the
 * system confirm-credential screen through KeyguardManager. sendErrorAndDismiss reports the error
 * to the client callback and then records dismissal reason 0.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public final class AuthFragment {
    public final Context context;
    public final AuthViewModel viewModel;
    public final BiometricPrompt.AuthenticationCallback clientCallback;
    public Integer dismissReason;

    public AuthFragment(Context context, AuthViewModel viewModel, BiometricPrompt.AuthenticationCallback clientCallback) {
        this.context = context;
        this.viewModel = viewModel;
        this.clientCallback = clientCallback;
    }

    public boolean usesDeviceCredential() {
        PromptInfo promptInfo = this.viewModel.promptInfo;
        // A missing PromptInfo counts as not allowing the device credential.
        return promptInfo != null && promptInfo.deviceCredentialAllowed;
    }

    public void launchDeviceCredential() {
        KeyguardManager keyguardManager = this.context.getSystemService(KeyguardManager.class);
        this.context.startActivity(keyguardManager.createConfirmDeviceCredentialIntent(null, null));
    }

    public void sendErrorAndDismiss(int errorCode, CharSequence errorString) {
        this.clientCallback.onAuthenticationError(errorCode, errorString);
        dismiss(0);
    }

    public String getResourceString(int id) {
        return this.context.getString(id);
    }

    public void dismiss(int reason) {
        // dismissReason stays null until a dismissal is recorded.
        this.dismissReason = reason;
    }
}
