/*
 * Runs the immediate membership withdrawal screen. It fills three notice texts with the app name.
 * The resign button opens a confirmation dialog, and the activity itself is handed to that
 * dialog's MemberResignListener. When a result comes back under the TRAN_PIN_VERIFY request code
 * with RESULT_OK, the screen removes the user's saved login and lock settings, closes itself and
 * opens the completion popup. Clicks and results it does not handle go to BaseActivity.
 */
package com.selrora.bizzeropay.kangwon.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.MemberResignCmplPopup;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.ActionCodes;
import unnamed.DialogHelper;
import unnamed.MemberResignListener;

/**
 * 즉시회원탈퇴 Activity 처리
 */
public class MemberOutActivity extends BaseActivity {

    /**
     * Removes only the login user id, the PIN lock flag and the biometric flag from persistent
     * preferences. Every other preference key is left as it was.
     */
    private void clearLocalPrefs() {
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_LGN_USER_ID");
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_PIN_LOCK_YN");
        PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_BIO_AUTH_YN");
    }

    private void initViews() {
        // Title Bar
        initTitleBar(R.id.comm_title_bar);

        // 회원탈퇴
        TextView tv_msg_member_resign = (TextView)findViewById(R.id.tv_member_resign_msg);
        // Each message resource is a format string that takes the app name as its only argument,
        // so the same text fits any app name.
        tv_msg_member_resign.setText(String.format(getString(R.string.msg_member_resign), getString(R.string.app_name)));

        // 회원탈퇴시 유의사항 안내
        TextView tv_msg_memb_resign_info_1 = (TextView)findViewById(R.id.tv_msg_memb_resign_info_1);
        tv_msg_memb_resign_info_1.setText(String.format(getString(R.string.msg_member_resign_info_1), getString(R.string.app_name)));
        TextView tv_msg_memb_resign_info_2 = (TextView)findViewById(R.id.tv_msg_memb_resign_info_2);
        tv_msg_memb_resign_info_2.setText(String.format(getString(R.string.msg_member_resign_info_2), getString(R.string.app_name)));

        // 회원탈퇴 버튼
        findViewById(R.id.btn_member_resign).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the resign button is handled here. Any other id falls through to
            // BaseActivity.onClick.
            case R.id.btn_member_resign:
                // 회원 탈퇴 안내 다이얼로그 활성화
                DialogHelper.showConfirm(this, String.format(getString(R.string.msg_member_resign_confirm), getString(R.string.app_name)), new MemberResignListener(this));
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks its views up by id.
        setContentView(R.layout.activity_memeber_out);

        // init views
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ActionCodes.TRAN_PIN_VERIFY:                              // member resign result
                // A cancelled or failed result leaves the preferences and this screen untouched.
                if (resultCode == RESULT_OK) {
                    clearLocalPrefs();              // local 의 preference 데이터 clear
                    // The preferences are cleared first. Finishing before startActivity removes
                    // this screen from the back stack, and a finishing activity can still start
                    // the popup.
                    finish();
                    startActivity(new Intent(this, MemberResignCmplPopup.class));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
