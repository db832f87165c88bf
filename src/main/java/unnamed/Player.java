/*
 * Cursor over a queue of itemCount items. A next item exists while index + 1 < itemCount, and a
 * previous item exists while index > 0, so with 3 items index 2 has no next item. The seek methods
 * move index by one without testing either condition.
 */
package unnamed;

public final class Player {
    public final int itemCount;
    public int index;

    public Player(int itemCount, int index) {
        this.itemCount = itemCount;
        this.index = index;
    }

    public boolean hasNextItem() {
        return this.index + 1 < this.itemCount;
    }

    public boolean hasPreviousItem() {
        return this.index > 0;
    }

    public void seekToNextItem() {
        this.index++;
    }

    public void seekToPreviousItem() {
        this.index--;
    }
}
