/*
 * Three converter slots that a TypeInfo may carry, or it may carry null instead.
 */
package unnamed;

public enum ConverterSlot {
    HOLDER, FIRST_INT, SECOND_INT
}
