/*
 * Polls the server for the result of a payment while showing a row of progress dots, and opens the
 * result web page when the answer arrives. onCreate reads the transaction date and sequence from
 * the intent and builds the dots. onResume starts a Timer whose task sends the check through
 * TxNetworkManager, and onPause stops it, so polling runs only while the popup is in front.
 * Replies come back through notifyResult or notifyResultWithDetail, which either stop polling and
 * leave the screen or let the timer query again. The static accessors let callback classes outside
 * this class reach its private state.
 */
package com.selrora.bizzeropay.kangwon.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import java.util.Timer;

import unnamed.PayResultCheckTask;
import unnamed.ParsedResponse;
import unnamed.PayItem;
import unnamed.TxNetworkManager;
import unnamed.ErrorDialogs;
import unnamed.ResultNotifier;
import unnamed.DialogHelper;
import unnamed.PayResultErrorFinishListener;
import unnamed.PopupFinishListener;
import unnamed.CameraSettings;
import unnamed.ProgressDotUpdater;

/**
 * 결제결과 텀타며 조회 진행팝업
 */
public class PayResChkActPopup extends BaseActivity implements ResultNotifier
{
    /**
     * Number of dots inflated into the progress row.
     */
    private final int dotCount = 5;
    /**
     * Index of the dot being highlighted. It is -1 before setup and becomes 0 once
     * initProgressDots advances it for the first time.
     */
    private int dotIndex = -1;
    private String tranDt = null;
    private String tranSeq = null;
    private ViewGroup progressContainer;
    /**
     * Null whenever polling is stopped; stopPolling relies on this to know whether a timer exists.
     */
    private Timer pollTimer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupup_pay_res_chk);
        // The extras are read before polling can start in onResume, so the URL built in
        // notifyResult has them.
        readIntentExtras();
        showProgress();
    }

    /**
     * 프로그레스 도트바 초기화 로직
     */
    private void initProgressDots()
    {
        progressContainer = findViewById(R.id.ll_progress_container);
        // Clearing first keeps the row at exactly dotCount items if the dots are rebuilt, for
        // example from a callback.
        progressContainer.removeAllViews();
        for (int i = 0; i < dotCount; i++)
        {
            View item = View.inflate(this, R.layout.item_progress_dot, null);
            // Each dot is tagged with its position, 0 to 4 for five dots, so it can be matched
            // against dotIndex.
            item.setTag(i);
            ImageView ivDot = item.findViewById(R.id.iv_progress_dot);
            ivDot.setBackgroundResource(R.drawable.shape_item_progress_dot);
            progressContainer.addView(item);
        }
        // Resetting to -1 makes the advance below land on dot 0.
        dotIndex = -1;
        advanceProgressDot();
    }

    private void showProgress()
    {
        // 프로그레스 도트 표시
        initProgressDots();
    }

    /**
     * 앞 화면에서 넘긴 결제응답 데이터 추출
     */
    private void readIntentExtras()
    {
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey("EXTRA_PAY_TRAN_DT"))
            {
                tranDt = extras.getString("EXTRA_PAY_TRAN_DT");
            }
            if(extras.containsKey("EXTRA_PAY_TRAN_SEQ"))
            {
                tranSeq = extras.getString("EXTRA_PAY_TRAN_SEQ");
            }
        }
        // An empty date is checked first, so if both values are missing only the date alert
        // appears.
        if(TextUtils.isEmpty(tranDt))
        {
            ErrorDialogs.showAlertDialog(this, getString(R.string.err_msg_not_pay_data) + CameraSettings.decode("") + getString(R.string.err_msg_data), null);
            return;
        }
        if(TextUtils.isEmpty(tranSeq))
        {
            ErrorDialogs.showAlertDialog(this, getString(R.string.err_msg_data) + PayItem.decode("") + getString(R.string.err_msg_not_pay_data), null);
            return;
        }
    }

    /**
     * 결제결과 확인서버 호출 텀타며 물어보기
     */
    private void startPolling()
    {
        TxNetworkManager txNetworkManager;
        PayResultCheckTask payResultCheckTask;
        {
            txNetworkManager = new TxNetworkManager(this, this);
            // A fresh task is built on every start because a java.util TimerTask can be scheduled
            // only once; reusing the old one would throw IllegalStateException.
            payResultCheckTask = new PayResultCheckTask(this, txNetworkManager, this);
        }
        // Cancels any timer still running, so repeated resumes never leave two timers polling at
        // once.
        stopPolling();
        pollTimer = new Timer();
        // The first check runs 3000 ms after start and then every 3000 ms, on the timer's
        // background thread.
        pollTimer.scheduleAtFixedRate(payResultCheckTask, 3000, 3000);
    }

    private void stopPolling()
    {
        if(pollTimer != null)
        {
            // purge drops cancelled tasks from the queue, and cancel stops further runs; the
            // reference is then cleared.
            pollTimer.purge();
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        startPolling();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        stopPolling();
    }

    @Override
    public void notifyResult(Context context, String code, Object responseMessage)
    {
        // Only replies to the payment result check transaction are handled here; other codes are
        // ignored.
        if("ZERO_000007".equals(code))
        {
            try
            {
                ParsedResponse parsedResponse = new ParsedResponse(responseMessage);
                String resultCode = parsedResponse.getResult();
                // A reply with no result code is treated as a network error: polling stops, and
                // the listener ends the popup when the alert is closed.
                if(TextUtils.isEmpty(resultCode))
                {
                    stopPolling();
                    DialogHelper.showAlert(this, getString(R.string.err_tran_network_default_msg), new PayResultErrorFinishListener(this));
                    return;
                }
                // When neither branch applies, the timer keeps running and the next tick asks
                // again.
                if(parsedResponse.isResultBlank())
                {
                    stopPolling();
                    String cmplUrl = MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_ZERO_CMPL_URL");
                    // The completion URL comes from memory preferences, with the transaction date
                    // and sequence appended, each joined by a decoded separator.
                    String urlWithDt = cmplUrl + CameraSettings.decode("") + tranDt;
                    String payResultUrl = urlWithDt + PayItem.decode("") + tranSeq;
                    Intent webIntent = new Intent(this, WebActivity.class);
                    webIntent.putExtra("EXTRA_WEB_VIEW_URL", payResultUrl);
                    startActivity(webIntent);
                    // The popup finishes after starting the web page, so back returns past it.
                    finish();
                }
            }
            catch (Exception e)
            {
                // A parse failure shows an error but does not stop the timer.
                ErrorDialogs.showDefaultErrorDialog(this, e, null);
            }
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String code, String subCode, Object responseMessage)
    {
        if("ZERO_000007".equals(code))
        {
            // A detailed error stops polling before the message is shown, and its listener closes
            // the popup when the message is dismissed.
            stopPolling();
            String message = TxNetworkManager.getErrorMessage(this, code, subCode, responseMessage);
            ErrorDialogs.showMessageDialog(this, message, subCode, new PopupFinishListener(this));
        }
    }

    /**
     * 다음 진행 도트 표시
     */
    private void advanceProgressDot()
    {
        dotIndex++;
        // The index is updated on the calling thread, and the redraw is posted to the UI thread,
        // so it is safe to call from the timer thread.
        runOnUiThread(new ProgressDotUpdater(this));
    }

    // 외부 콜백 클래스에서 사용하는 접근자
    public static String getTranSeq(PayResChkActPopup popup)
    {
        return popup.tranSeq;
    }

    public static void initProgressDots(PayResChkActPopup popup)
    {
        popup.initProgressDots();
    }

    public static void stopPolling(PayResChkActPopup popup)
    {
        popup.stopPolling();
    }

    public static int getDotIndex(PayResChkActPopup popup)
    {
        return popup.dotIndex;
    }

    public static ViewGroup getProgressContainer(PayResChkActPopup popup)
    {
        return popup.progressContainer;
    }

    public static String getTranDt(PayResChkActPopup popup)
    {
        return popup.tranDt;
    }

    public static void advanceProgressDot(PayResChkActPopup popup)
    {
        popup.advanceProgressDot();
    }
}
