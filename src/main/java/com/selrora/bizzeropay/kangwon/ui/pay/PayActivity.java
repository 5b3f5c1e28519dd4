/*
 * Scans a QR code, then runs a status check every three seconds until the pay-request reply
 * arrives, and hands that reply to the amount-input screen. barcodeResult stores the code and
 * starts a Timer running PayStatusTask. notifyResult and notifyResultWithDetail react only to code
 * ZERO_000009, and both stop the timer. payStatus is shared with outside helpers through static
 * accessors, and updatePayCheckStatus with CONFIRMED arms one more scan. onPause stops both the
 * camera and the timer.
 */
package com.selrora.bizzeropay.kangwon.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.data.pay.PayData;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

import java.util.Timer;

import unnamed.ErrorDialogs;
import unnamed.PayCheckClickListener;
import unnamed.PayFinishListener;
import unnamed.PayStatusTask;
import unnamed.PayTorchListener;
import unnamed.ResultMessage;
import unnamed.ResultNotifier;
import unnamed.TxNetworkManager;

/**
 * QR 스캔 결제 페이지
 */
public class PayActivity extends BaseActivity implements BarcodeCallback, ResultNotifier {

    /**
     * 결제요청 확인 상태
     */
    public enum PAY_CHK_STATUS {
        /**
         * NONE before any request; REQUESTED makes barcodeResult drop new scans; CONFIRMED makes
         * updatePayCheckStatus start another scan.
         */
        NONE, REQUESTED, CONFIRMED
    }

    private DecoratedBarcodeView barcodeView;

    private PAY_CHK_STATUS payStatus = PAY_CHK_STATUS.NONE;

    // 스캔한 QR 코드
    private String scannedQrCode;

    /**
     * Null when no check is running; stopStatusCheck cancels the timer and clears this field.
     */
    private Timer statusTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay);

        initTitleBar(R.id.comm_title_bar);

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv_pay_scanner);
        barcodeView.setTorchListener(new PayTorchListener(this));
        // decodeSingle delivers one scan result only, so each further scan needs another
        // decodeSingle call, as in updatePayCheckStatus.
        barcodeView.decodeSingle(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
        // Stopping the timer here keeps status checks from running while the screen is not
        // visible.
        stopStatusCheck();
    }

    /**
     * QR 스캔 결과 : 스캔한 코드로 결제요청(ZERO_000009)을 보낸다
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        // While a request is pending, a second scan is dropped, so one QR code is handled at a
        // time.
        if (payStatus == PAY_CHK_STATUS.REQUESTED) return;

        scannedQrCode = result.getText();

        // Any earlier timer is cancelled first, so a rescan never leaves two timers running at
        // once.
        stopStatusCheck();
        try {
            TxNetworkManager networkManager = new TxNetworkManager(this, this);
            statusTimer = new Timer();
            // A delay of 0 runs the first check at once; later runs follow every 3000 ms on the
            // Timer's own thread.
            statusTimer.scheduleAtFixedRate(new PayStatusTask(this, networkManager), 0, 3000);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), new PayCheckClickListener(this));
        }
    }

    private void stopStatusCheck() {
        if (statusTimer != null) {
            statusTimer.purge();
            statusTimer.cancel();
            statusTimer = null;
        }
    }

    @Override
    public void notifyResult(Context context, String code, Object responseMessage) {
        // Replies for other codes are ignored; only the pay-request reply ends the checks and
        // moves on.
        if ("ZERO_000009".equals(code)) {
            stopStatusCheck();
            try {
                Intent intent = new Intent(this, PayAmtInputActivity.class);
                intent.putExtra("EXTRA_PAY_DATA", new PayData(new ResultMessage(responseMessage)));
                startActivity(intent);
                // finish removes the scan screen, so Back from the amount screen does not return
                // to it.
                finish();
            } catch (Exception e) {
                ErrorDialogs.showDefaultErrorDialog(this, e, new PayFinishListener(this));
            }
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String code, String subCode, Object responseMessage) {
        if ("ZERO_000009".equals(code)) {
            stopStatusCheck();
            String message = TxNetworkManager.getErrorMessage(this, code, subCode, responseMessage);
            ErrorDialogs.showMessageDialog(this, message, subCode, new PayCheckClickListener(this));
        }
    }

    // 외부 클래스에서 사용하는 접근자
    public static String getScannedQrCode(PayActivity activity) {
        return activity.scannedQrCode;
    }

    public static void setPayStatus(PayActivity activity, PAY_CHK_STATUS status) {
        activity.payStatus = status;
    }

    /**
     * 결제요청 확인 상태 변경 : 확인(CONFIRMED)이면 다시 스캔한다
     */
    public static void updatePayCheckStatus(PayActivity activity, PAY_CHK_STATUS status) {
        // Any status is stored, but only CONFIRMED also restarts a single scan.
        activity.payStatus = status;
        if (status == PAY_CHK_STATUS.CONFIRMED)
            activity.barcodeView.decodeSingle(activity);
    }
}
