/*
 * Empty type that DefinitionBuilder.background takes as its specification argument.
 */
package unnamed;

public class BackgroundSpec {
}
