/*
 * Marker interface implemented by DelegatingWrapper and produced by WrapperFactory.
 */
package unnamed;

public interface Wrapper {
}
