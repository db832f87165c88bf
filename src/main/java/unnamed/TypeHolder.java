/*
 * Pairs a TypeInfo with a converter object typed only as Object.
 */
package unnamed;

public final class TypeHolder {
    public final TypeInfo info;
    public final Object converter;

    public TypeHolder(TypeInfo info, Object converter) {
        this.info = info;
        this.converter = converter;
    }
}
