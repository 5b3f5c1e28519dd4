package unnamed;

public class ServiceRunnable implements Runnable {
    public final ActivityHost host;
    public final String requestUrl;

    public ServiceRunnable(ActivityHost host, String requestUrl) {
        this.host = host;
        this.requestUrl = requestUrl;
    }

    @Override
    public void run() {
        ErrorDialogs.showAlertDialog(ActivityHost.getActivity(this.host), this.requestUrl,
                new BaseActivityClickListener(this));
    }
}
