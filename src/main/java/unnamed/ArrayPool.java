/*
 * Recycles byte arrays. put pushes an array onto a shared stack, and get removes and returns the
 * most recently pooled array that is big enough, or else allocates one of the exact size.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ArrayPool {
    public final Deque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (byte[] array : this.free) {
            if (array.length >= size) {
                this.free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        this.free.push(array);
    }
}
