/*
 * Empty type that DefinitionBuilder.size takes as its specification argument.
 */
package unnamed;

public class SizeSpec {
}
