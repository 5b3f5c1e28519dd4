/*
 * Walks through member resignation on MemberOutActivity. Pressing resign and choosing the negative
 * button starts nothing. Choosing the positive button starts PinTranVerifyActivity for a result
 * with action "8449". A RESULT_OK reply removes both preference keys, finishes the screen and
 * starts MemberResignCmplPopup, whose confirm button finishes the popup. The preference values are
 * stored after the screen is created, so the test checks that the result step removes them.
 */
package com.selrora.bizzeropay.kangwon.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.brilalin.sws.pref.PreferenceDelegator;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.MemberResignCmplPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 회원탈퇴: 확인 → 거래비밀번호 검증(8449) → 로컬 설정 삭제 → 완료 팝업 → 앱 종료 */
@RunWith(RobolectricTestRunner.class)
public class MemberOutActivityTest {

    @Test
    public void resignConfirmedAndVerifiedClearsPrefsAndExits() {
        MemberOutActivity activity = Robolectric.buildActivity(MemberOutActivity.class).setup().get();
        PreferenceDelegator prefs = PreferenceDelegator.getInstance(activity);
        prefs.put("KEY_PREF_LGN_USER_ID", "user");
        prefs.put("KEY_PREF_APP_CONF_PIN_LOCK_YN", "Y");

        activity.findViewById(R.id.btn_member_resign).performClick();
        // The negative button only closes the dialog: the assertion after idle shows that no
        // activity was started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        activity.findViewById(R.id.btn_member_resign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent verify = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PinTranVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("8449", verify.getAction());

        // A RESULT_OK with an empty intent is enough to trigger the clearing, the finish and the
        // popup start.
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, new Intent());
        // Both keys must be gone; one remaining key fails the test.
        assertFalse(prefs.contains("KEY_PREF_LGN_USER_ID") || prefs.contains("KEY_PREF_APP_CONF_PIN_LOCK_YN"));
        assertTrue(activity.isFinishing());
        Intent popupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberResignCmplPopup.class.getName(), popupIntent.getComponent().getClassName());

        // The popup is built from the exact intent the screen started.
        MemberResignCmplPopup popup = Robolectric.buildActivity(MemberResignCmplPopup.class, popupIntent).setup().get();
        popup.findViewById(R.id.btn_confirm).performClick();
        assertTrue(popup.isFinishing());
    }
}
