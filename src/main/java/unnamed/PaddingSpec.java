/*
 * Empty type that DefinitionBuilder.padding takes as its specification argument.
 */
package unnamed;

public class PaddingSpec {
}
