/*
 * Reports task completion through onSuccess, with no value, or onError, with the exception.
 */
package unnamed;

public interface TaskCallback {
    void onSuccess();

    void onError(Exception exc);
}
