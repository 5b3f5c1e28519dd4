/*
 * Handles the member withdrawal confirm dialog of a MemberOutActivity. Only the positive button
 * acts: it starts PinTranVerifyActivity for a result, and any other button does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.MemberOutActivity;

// 회원탈퇴 확인: '확인' 이면 거래비밀번호 검증(TRAN_PIN_VERIFY)으로 탈퇴를 진행한다
public class MemberResignListener implements DialogInterface.OnClickListener {
    public final MemberOutActivity activity;

    public MemberResignListener(MemberOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(activity, PinTranVerifyActivity.class);
            // ActionCodes.TRAN_PIN_VERIFY serves both as the action string and as the request
            // code, so the activity's onActivityResult can tell this reply apart.
            intent.setAction(String.valueOf(ActionCodes.TRAN_PIN_VERIFY));
            activity.startActivityForResult(intent, ActionCodes.TRAN_PIN_VERIFY);
        }
    }
}
