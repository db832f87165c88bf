/*
 * Empty options type passed to ResourceTranscoder.decodeBitmap together with a resource.
 */
package unnamed;

public class DecodeOptions {
}
