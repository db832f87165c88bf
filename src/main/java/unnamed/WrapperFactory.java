/*
 * Creates a Wrapper around a given DelegatingWrapper target.
 */
package unnamed;

public interface WrapperFactory {
    Wrapper createWrapper(DelegatingWrapper target);
}
