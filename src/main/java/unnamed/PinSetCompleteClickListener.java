/*
 * Routes clicks on the PIN setup completion popup. The positive button starts biometric
 * authentication, and any other button closes the popup.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.popup.PinTranSetCmplActPopup;

/**
 * PIN 설정 완료 팝업 클릭 리스너
 */
public class PinSetCompleteClickListener implements DialogInterface.OnClickListener {
    public final PinTranSetCmplActPopup popup;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Negative, neutral and list-item clicks all fall through to the close branch.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PinTranSetCmplActPopup.startBiometricAuth(popup);
        } else {
            PinTranSetCmplActPopup.closePopup(popup);
        }
    }

    public PinSetCompleteClickListener(PinTranSetCmplActPopup popup) {
        this.popup = popup;
    }
}
