/*
 * Contract whose resumeWith method takes a single result typed as Object.
 */
package unnamed;

public interface ResumableContinuation {
    void resumeWith(Object result);
}
