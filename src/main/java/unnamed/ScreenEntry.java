/*
 * Holds the varargs array of long ids exactly as it was passed in.
 */
package unnamed;

public final class ScreenEntry {
    public final long[] ids;

    public ScreenEntry(long... ids) {
        this.ids = ids;
    }
}
