/*
 * Tracks a TextView's typeface in two steps. applyTypeface records a new typeface and returns
 * false when it equals the current one, null included. refresh then pushes the stored typeface to
 * the view and requests layout only when asked.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextStyleState {
    public final TextView view;
    public Typeface typeface;

    public TextStyleState(TextView view) {
        this.view = view;
    }

    public boolean applyTypeface(Typeface typeface) {
        if (Equality.areEqual(this.typeface, typeface)) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean relayout) {
        this.view.setTypeface(this.typeface);
        if (relayout) {
            this.view.requestLayout();
        }
    }
}
