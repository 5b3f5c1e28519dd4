/*
 * On completion, reports the COMPLETE login status to the ActivityHost given at construction,
 * passing null as the extra argument.
 */
package unnamed;

public class LoginStatusCallback implements Callback {
    public LoginStatusCallback(ActivityHost loginHost) {
        this.loginHost = loginHost;
    }

    public final ActivityHost loginHost;

    @Override
    public void onComplete() {
        ActivityHost.notifyStatus(loginHost, ActivityHost.LGN_STATUS_CODE.COMPLETE, null);
    }
}
