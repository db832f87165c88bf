/*
 * Definition implementation with no state or behaviour of its own.
 */
package unnamed;

public class DefinitionImpl implements Definition {
}
