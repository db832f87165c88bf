/*
 * Empty context type that each DelegatingWrapper holds.
 */
package unnamed;

public class WrapperContext {
}
