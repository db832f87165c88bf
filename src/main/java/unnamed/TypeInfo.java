/*
 * Pairs a ResolvedType with a ConverterSlot, which is null when TypeInfos builds it.
 */
package unnamed;

public final class TypeInfo {
    public final ResolvedType type;
    public final ConverterSlot slot;

    public TypeInfo(ResolvedType type, ConverterSlot slot) {
        this.type = type;
        this.slot = slot;
    }
}
