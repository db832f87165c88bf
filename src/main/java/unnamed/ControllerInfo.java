/*
 * Empty controller type that the SessionCallback methods receive alongside the session.
 */
package unnamed;

public class ControllerInfo {
}
