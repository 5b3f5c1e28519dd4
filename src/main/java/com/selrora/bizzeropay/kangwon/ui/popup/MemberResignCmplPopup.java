/*
 * Shows the completion popup after membership withdrawal, filling its message with the app name
 * twice. Both the confirm button and the back key end the app through exitApp, so neither can lead
 * back to an earlier screen.
 */
package com.selrora.bizzeropay.kangwon.ui.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

/**
 * 회원 탈퇴 완료 팝업
 */
public class MemberResignCmplPopup extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The format string takes two arguments, and the same app name string fills both.
        setContentView(R.layout.activity_pupup_memeber_resign_cmpl);
        ((TextView)findViewById(R.id.tv_msg_memb_resign_cmpl)).setText(String.format(getString(R.string.msg_member_resign_cmpl)
                , getString(R.string.app_name), getString(R.string.app_name)));
        // The listener is the activity itself, so the click arrives in onClick below.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_confirm :
                exitApp();
                break;

            default :
                // Clicks other than confirm go to the BaseActivity handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Overriding back keeps the user from returning to screens of the withdrawn account.
        exitApp();
    }
}
