/*
 * Callback that receives one ActivityHost.LGN_STATUS_CODE value.
 */
package unnamed;

public interface StatusCallback {
    public void onStatus(ActivityHost.LGN_STATUS_CODE status);
}
