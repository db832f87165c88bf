/*
 * Empty type that DefinitionBuilder.border takes as its specification argument.
 */
package unnamed;

public class BorderSpec {
}
