/*
 * Callback with one method, onFinished, taking no arguments and returning nothing.
 */
package unnamed;

public interface ActionCallback {
    void onFinished();
}
