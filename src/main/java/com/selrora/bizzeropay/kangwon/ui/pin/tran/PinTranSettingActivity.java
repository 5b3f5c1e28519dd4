/*
 * Runs registration, update and reset of the six-character transaction PIN on top of the shared
 * keypad screen, with the flow picked by the intent action. Before the parent starts, onCreate
 * writes the keypad length, the entry count and the guide messages into the intent. Keypad results
 * go to the parent's requestPinCheck, except the update flow's first entry, which sends the
 * current PIN to the server. Once all entries are in, CFG_000005 sends the new PIN and its
 * confirmation. Registration then finishes and opens a completion popup, while reset and update
 * show a completion dialog instead.
 */
package com.selrora.bizzeropay.kangwon.ui.pin.tran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.PinPwdActivity;
import com.selrora.bizzeropay.kangwon.ui.popup.PinTranSetCmplActPopup;

import unnamed.ActionCodes;
import unnamed.TranPinSetSendMessage;
import unnamed.DataTxMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.PinTranDialogClickListener;
import unnamed.PinTranEnableListener;
import unnamed.PinTranSettingCancelListener;
import unnamed.ResultPayload;
import unnamed.TxNetworkManager;

public class PinTranSettingActivity extends PinPwdActivity {

    /**
     * Intent action read once in onCreate; it picks the branch in onKeypadResult and
     * onTranSuccess.
     */
    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Transaction PINs are six characters, and the same 6 is formatted into each guide
        // message.
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", 6);

        action = getIntent().getAction();

        if (String.valueOf(ActionCodes.PIN_REGISTER).equals(action))
        {
            // Register takes two entries: the new PIN, then its re-entry.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                            , new String[] {String.format(getString(R.string.guide_msg_input_tran_pin_reg), 6)
                            , getString(R.string.guide_msg_input_re_input)}
            );

        }
        else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
        {
            // Update takes three entries: the current PIN, the new PIN and the re-entry.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 3);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                            , new String[] {String.format(getString(R.string.guide_msg_input_tran_pin), 6)
                            , String.format(getString(R.string.guide_msg_input_tran_pin_update), 6)
                            , getString(R.string.guide_msg_input_re_input)}
            );

        }
        else if (String.valueOf(ActionCodes.PIN_RESET).equals(action))
        {
            // Reset skips the current PIN and asks only for the new one and its re-entry.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                            , new String[] {String.format(getString(R.string.guide_msg_input_tran_pin_update), 6)
                            , getString(R.string.guide_msg_input_re_input)}
            );

        } else
        {
            // An unknown action shows an alert, but onCreate still continues without count or
            // guide extras.
            ErrorDialogs.showAlertDialog(this , getString(R.string.err_msg_data) + ResultPayload.xorString("") + getString(R.string.err_msg_not_define_code), new PinTranSettingCancelListener(this));
        }

        setIntent(intent);

        super.onCreate(savedInstanceState);

        // The reset entry point is hidden in these setting flows; this must come after
        // super.onCreate.
        pinResetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onKeypadResult(Intent intent) {
        if (!readKeypadResult(intent)) return;

        try {
            if (String.valueOf(ActionCodes.PIN_REGISTER).equals(action))
            {
                requestPinCheck(inputData[inputIndex], this);
            }
            else if (String.valueOf(ActionCodes.PIN_RESET).equals(action))
            {
                requestPinCheck(inputData[inputIndex], this);
            }
            else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
            {
                // In update, index 0 is the current PIN and is sent to the server by
                // sendTranPinCheck; the new PIN entries go through requestPinCheck.
                if (inputIndex == 0)
                {
                    sendTranPinCheck(inputData[0]);
                }
                else
                {
                    requestPinCheck(inputData[inputIndex], this);
                }
            }
        } catch (Exception e) {
            // Send failures here are only logged, with no dialog.
            ErrorDialogs.logException(e);
        }
    }

    @Override
    public void onTranSuccess(Context context, String txCode, Object parser) {
        super.onTranSuccess(context, txCode, parser);

        if (String.valueOf(ActionCodes.PIN_REGISTER).equals(action))
        {
            if ("".equals(txCode))
            {
                if (isInputComplete())
                {
                    try {
                        // Registration sends entries 0 and 1 as the PIN and its confirmation.
                        sendTranPinChange(inputData[0], inputData[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000005".equals(txCode))
            {
                // The screen is finished with success first, and then the completion popup is
                // started from the callback's context.
                finishWithResult(true, null);

                // 거래 비밀번호 설정 완료 팝업
                Intent guideIntent = new Intent(context, PinTranSetCmplActPopup.class);
                startActivity(guideIntent);
            }
        }
        else if (String.valueOf(ActionCodes.PIN_RESET).equals(action))
        {
            if ("".equals(txCode))
            {
                if (isInputComplete())
                {
                    try {
                        // Reset has no current-PIN step, so the new PIN and its re-entry are at
                        // indexes 0 and 1.
                        sendTranPinChange(inputData[0], inputData[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000005".equals(txCode))
            {
                // The completion dialog's listener is built on this activity rather than the
                // screen finishing here.
                DialogHelper.showDialog(context, context.getString(R.string.msg_complete_tran_pin_update), new PinTranEnableListener(this));
            }
        }
        else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
        {
            if ("".equals(txCode))
            {
                moveNextInput();
            }
            else if ("".equals(txCode))
            {
                if (isInputComplete())
                {
                    try {
                        // Index 0 is the current PIN checked earlier, so the new PIN and its
                        // re-entry at 1 and 2 are sent.
                        sendTranPinChange(inputData[1], inputData[2]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000005".equals(txCode))
            {
                DialogHelper.showDialog(context, context.getString(R.string.msg_complete_tran_pin_update), new PinTranDialogClickListener(this));
            }
        }
    }

    @Override
    public void onTranError(Context context, String errorCode, String errorMessage, Object parser) {
        super.onTranError(context, errorCode, errorMessage, parser);

        if ("CFG_000005".equals(errorCode))
        {
            // A failed CFG_000005 ends the screen with a failure result.
            finishWithResult(false, null);
        }
        else if ("".equals(errorCode) || "".equals(errorCode))
        {
            resetInput();
        }
    }

    /**
     * 거래비밀번호 등록에 대한 거래 전문을 송신한다.
     *
     * @param pwdData1 비밀번호 입력 키패드에서 취득한 데이터
     * @param pwdData2 비밀번호 입력 키패드에서 취득한 데이터
     * @throws Exception
     */
    private void sendTranPinChange(String pwdData1, String pwdData2) throws Exception {
        TranPinSetSendMessage txMsg = new TranPinSetSendMessage();

        txMsg.putTranPin(pwdData1);
        txMsg.putTranPinConfirm(pwdData2);

        // The outcome is handled under CFG_000005 in onTranSuccess and onTranError.
        new TxNetworkManager(this, this)
                .sendTransaction("CFG_000005", txMsg, true);
    }

    /**
     * 비밀번호 검증요청 거래 전문을 송신한다. (기존 비밀번호 입력)
     *
     * @param pinNumber 비밀번호 키패드에서 취득한 데이터
     * @throws Exception
     */
    public void sendTranPinCheck(String pinNumber) throws Exception {
        DataTxMessage txMsg = new DataTxMessage();

        txMsg.putTranPin(pinNumber);

        new TxNetworkManager(this, this).sendTransaction("", txMsg, true);
    }

    /**
     * The three static forwarders each call finishWithResult, which lets code outside the class
     * close this screen with a result.
     */
    public static void forwardTranPinResult(PinTranSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardTranPinOutcome(PinTranSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardTranPinStatus(PinTranSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }
}
