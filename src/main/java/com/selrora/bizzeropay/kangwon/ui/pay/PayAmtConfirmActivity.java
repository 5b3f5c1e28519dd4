/*
 * Shows the franchisee name and amount from the PayData passed in by the previous screen, loads
 * the payment methods and sends the payment. onCreate requests the method list (ZERO_000001), and
 * its reply builds the list adapter. Tapping a row toggles a selection. The confirm button shows a
 * dialog whose listener calls the static requestPayment, which sends ZERO_000005 with card number,
 * QR code and amount. That reply fills the unprocessed-transaction list, opens the result-check
 * popup with the transaction date and sequence, returns RESULT_OK and closes.
 */
package com.selrora.bizzeropay.kangwon.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.data.pay.PayData;
import com.selrora.bizzeropay.kangwon.data.pay.PayMethodData;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;
import com.brilalin.sws.util.Convert;

import java.util.ArrayList;

import unnamed.AmountSendMessage;
import unnamed.AmountTxReply;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.PayAmtConfirmClickListener;
import unnamed.PayMethodAdapter;
import unnamed.PayMethodRecords;
import unnamed.ResultNotifier;
import unnamed.TxNetworkManager;
import unnamed.UnprocessedTranAdapter;
import unnamed.ZeroSendMessage;
import unnamed.PayMethodListRecvMessage;

/**
 * 결제금액 확인 페이지 (결제수단 선택, 결제 요청)
 */
public class PayAmtConfirmActivity extends BaseActivity implements ResultNotifier, AdapterView.OnItemClickListener {

    private PayData payData;

    private PayMethodAdapter payMethodAdapter;

    private ListView unprocessedTranList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_amt_confirm);

        // EXTRA_PAY_DATA must be present: payData is read right away below, so onCreate fails
        // without it.
        payData = getIntent().getParcelableExtra("EXTRA_PAY_DATA");

        initTitleBar(R.id.comm_title_bar);

        ((TextView) findViewById(R.id.tv_franchisee_nm)).setText(payData.getFranchiseeName());
        ((TextView) findViewById(R.id.tv_pay_amt)).setText(Convert.strAmount.format(payData.getPayAmount()) + getString(R.string.amt_won));

        ((ListView) findViewById(R.id.lv_pay_method)).setOnItemClickListener(this);
        unprocessedTranList = (ListView) findViewById(R.id.lv_unprocess_tran);
        // The activity handles clicks itself; onClick passes each view to the base class before it
        // checks for the confirm button.
        findViewById(R.id.btn_pay_confirm).setOnClickListener(this);

        // 결제수단 목록 조회
        try {
            // The method list arrives later in notifyResult; until then payMethodAdapter is null.
            new TxNetworkManager(this, this).sendTransaction("ZERO_000001", new ZeroSendMessage(), true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list shows rows only after notifyResult has set payMethodAdapter, so it is not null
        // when a row is tapped.
        payMethodAdapter.toggleSelection(position);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.btn_pay_confirm) {
            // Covers both a list not yet loaded and no row chosen; either case shows an alert and
            // sends nothing.
            if (payMethodAdapter == null || !payMethodAdapter.hasSelection()) {
                ErrorDialogs.showAlertDialog(this, getString(R.string.msg_select_pay_method), null);
                return;
            }

            // The format string receives the selected method name and then the formatted amount,
            // in that order; payment starts only from the dialog's listener.
            DialogHelper.showDialog(this, String.format(getString(R.string.msg_confirm_pay),
                    payMethodAdapter.getSelectedItem().getPayMethodName(),
                    Convert.strAmount.format(payData.getPayAmount())), new PayAmtConfirmClickListener(this));
        }
    }

    /**
     * 결제 요청 (ZERO_000005)
     */
    private void requestPayment(String cardNo, String qrCode) {
        try {
            AmountSendMessage txMsg = new AmountSendMessage();
            txMsg.setCardNo(cardNo);
            txMsg.setQrCode(qrCode);
            // The amount comes from the PayData received at start, not from any input on this
            // screen.
            txMsg.setAmount(payData.getPayAmount());

            new TxNetworkManager(this, this).sendTransaction("ZERO_000005", txMsg, true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void notifyResult(Context context, String code, Object responseMessage) {
        try {
            if ("ZERO_000001".equals(code)) {
                ArrayList<PayMethodData> items = new ArrayList<>();
                PayMethodRecords records = new PayMethodListRecvMessage(responseMessage).getPayMethodRecords();
                // Reads records from the first one until the end-of-records flag is set, one
                // PayMethodData per record; if the first position is already at the end, the list
                // stays empty.
                for (records.moveFirst(); !records.isRecvEOR(); records.moveNext())
                    items.add(new PayMethodData(records));

                payMethodAdapter = new PayMethodAdapter(this, items);
                ((ListView) findViewById(R.id.lv_pay_method)).setAdapter(payMethodAdapter);
            } else if ("ZERO_000005".equals(code)) {
                // 미처리 거래 목록, 결제결과 조회
                AmountTxReply reply = new AmountTxReply(responseMessage);
                unprocessedTranList.setAdapter(new UnprocessedTranAdapter(this, reply));

                // The cursor is moved to the first record, so the date and sequence read below
                // come from it.
                reply.moveFirst();
                Intent intent = new Intent(this, PayResChkActPopup.class);
                intent.putExtra("EXTRA_PAY_TRAN_DT", reply.getTranDate());
                intent.putExtra("EXTRA_PAY_TRAN_SEQ", reply.getTranSeq());
                startActivity(intent);
                // RESULT_OK tells the screen that started this one that the payment was sent,
                // before this screen closes.
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            // A parse failure in either reply lands here, and the screen stays open.
            ErrorDialogs.showDefaultErrorDialog(this, e, null);
        }
    }

    @Override
    public void notifyResultWithDetail(Context context, String code, String subCode, Object responseMessage) {
        // Every error reply, whatever its code, becomes a message dialog with its sub code, and
        // the screen stays open.
        String message = TxNetworkManager.getErrorMessage(this, code, subCode, responseMessage);
        ErrorDialogs.showMessageDialog(this, message, subCode, null);
    }

    // 외부 리스너 클래스에서 사용하는 접근자
    public static void requestPayment(PayAmtConfirmActivity activity, String cardNo, String qrCode) {
        // Static entry point so a listener class can reach the private method; activity must be an
        // open instance of this screen.
        activity.requestPayment(cardNo, qrCode);
    }
}
