/*
 * On a result, stores a decoded value under the KEY_PREF_APP_CONF_BIO_AUTH_YN preference, then
 * forwards a true verify status with the owner activity's own intent to PinTranVerifyActivity;
 * results with a detail do nothing.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

public class BioAuthCallback implements ResultNotifier {

    @Override
    public void notifyResult(Context context, String serviceId, Object resultData) {
        PreferenceDelegator.getInstance(context).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", PayItem.decodeText(""));
        PinTranVerifyActivity.forwardVerifyStatus(owner.activity, true, owner.activity.getIntent());
    }

    @Override
    public void notifyResultWithDetail(Context context, String serviceId, String detail, Object resultData) {

    }

    public final TranVerifyCallback owner;

    public BioAuthCallback(TranVerifyCallback owner) {
        this.owner = owner;
    }
}
