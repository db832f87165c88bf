/*
 * Empty type that DefinitionBuilder.weight takes as its specification argument.
 */
package unnamed;

public class WeightSpec {
}
