/*
 * Holds one PlatformContentInfo, and is the result type of ContentInfoBuilder.buildContentInfo.
 */
package unnamed;

public final class ContentInfoWrapper {
    public final PlatformContentInfo compat;

    public ContentInfoWrapper(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
