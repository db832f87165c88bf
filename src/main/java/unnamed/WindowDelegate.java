/*
 * Tells the window's callback that a panel closed for the given menu. Nothing happens when the
 * window has no callback set.
 */
package unnamed;

import android.view.Window;

public final class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closePanels(MenuBuilder menu) {
        Window.Callback callback = this.window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
