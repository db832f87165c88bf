/*
 * Single-method contract for objects that can be asked to flush.
 */
package unnamed;

public interface FlushTarget {
    void flush();
}
