/*
 * Empty session type passed to SessionCallback methods together with the controller info.
 */
package unnamed;

public class MediaSession {
}
