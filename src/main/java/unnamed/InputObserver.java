/*
 * Observer that receives input and output events, each passed as a plain Object.
 */
package unnamed;

public interface InputObserver {
    void onInput(Object event);

    void onOutput(Object event);
}
