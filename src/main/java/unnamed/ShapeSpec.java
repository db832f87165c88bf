/*
 * Empty type that DefinitionBuilder.shape takes as its specification argument.
 */
package unnamed;

public class ShapeSpec {
}
