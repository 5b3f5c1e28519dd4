/*
 * Shows a two-button dialog about registering a transaction PIN, labelled btn_yes and btn_no. The
 * dialog's listener is given this prompt, so it can reach the prompt's context through the static
 * getContext method.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.kangwon.R;

/**
 * 거래비밀번호 등록 안내 : "예" 를 누르면 등록 화면(PIN_REGISTER)으로 이동
 */
public class PinSettingPrompt {

    private final Context context;

    public PinSettingPrompt(Context context) {
        this.context = context;
    }

    public void show() {
        DialogHelper.showConfirm(context, context.getString(R.string.title_main_pin_reg),
                context.getString(R.string.msg_main_pin_reg), new PinSettingLaunchListener(this),
                context.getString(R.string.btn_yes), context.getString(R.string.btn_no));
    }

    public static Context getContext(PinSettingPrompt prompt) {
        return prompt.context;
    }
}
