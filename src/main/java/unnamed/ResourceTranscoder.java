/*
 * Contract that turns a resource into a decoded bitmap resource, given decode options.
 */
package unnamed;

public interface ResourceTranscoder {
    Resource decodeBitmap(Resource resource, DecodeOptions options);
}
