/*
 * Executor that posts each command to the BiometricAuthHelper's Handler, so it runs on that
 * Handler's thread.
 */
package unnamed;

public class MainThreadExecutor implements java.util.concurrent.Executor {
    public final BiometricAuthHelper host;
    public MainThreadExecutor(BiometricAuthHelper ref) {
        this.host = ref;
    }

    @Override
    public void execute(Runnable command) {
        BiometricAuthHelper.getHandler(host).post(command);
    }
}
