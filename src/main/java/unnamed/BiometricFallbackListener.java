package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;

/**
 * 생체인증을 쓸 수 없다는 안내 확인 리스너
 * 비밀번호 검증 후 생체인증 등록을 선택했던 경우에는 검증 결과로 화면을 닫고, 아니면 비밀번호 입력을 계속한다.
 */
public class BiometricFallbackListener implements DialogInterface.OnClickListener {
    public final PinTranVerifyActivity activity;
    public final Context context;

    public BiometricFallbackListener(PinTranVerifyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.bioAuthCheckBox.isChecked()) {
            PinTranVerifyActivity.forwardVerifyOutcome(activity, true, activity.getIntent());
        }
    }
}
