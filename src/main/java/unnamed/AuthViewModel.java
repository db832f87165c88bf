/*
 * Mutable prompt state: negative button text, the PromptInfo, and whether the prompt is showing.
 */
package unnamed;

public final class AuthViewModel {
    public CharSequence negativeText;
    public PromptInfo promptInfo;
    public boolean promptShowing;

    public void setPromptShowing(boolean promptShowing) {
        this.promptShowing = promptShowing;
    }
}
