/*
 * Immutable prompt settings: the negative button text and whether the device credential is
 * allowed, which AuthFragment reads.
 */
package unnamed;

public final class PromptInfo {
    public final CharSequence negativeText;
    public final boolean deviceCredentialAllowed;

    public PromptInfo(CharSequence negativeText, boolean deviceCredentialAllowed) {
        this.negativeText = negativeText;
        this.deviceCredentialAllowed = deviceCredentialAllowed;
    }
}
