/*
 * Empty type that DefinitionBuilder.offset takes as its specification argument.
 */
package unnamed;

public class OffsetSpec {
}
