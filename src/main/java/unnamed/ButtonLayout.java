/*
 * Layout type with no state, and EMPTY is one shared instance to reuse.
 */
package unnamed;

public final class ButtonLayout {
    public static final ButtonLayout EMPTY = new ButtonLayout();
}
