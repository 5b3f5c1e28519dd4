/*
 * Runs the app-lock PIN flows on top of the shared PIN keypad screen, with the flow chosen by the
 * intent action: register, release, update or reset. Before the parent starts, onCreate writes a
 * four-character keypad length, the number of entries and their guide messages into the intent.
 * Each keypad result is either passed to the parent's requestPinCheck or sent as a configuration
 * transaction. onTranSuccess then moves to the next entry, sends the final request or finishes,
 * depending on the returned transaction code. onTranError ends the screen with a failure for the
 * lock and change transactions, and clears the input for the check transactions.
 */
package com.selrora.bizzeropay.kangwon.ui.pin.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.PinPwdActivity;

import unnamed.ActionCodes;
import unnamed.ConfigSendMessage;
import unnamed.ConfigTxMessage;
import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.PinLockClickListener;
import unnamed.PinLockDialogClickListener;
import unnamed.PinLockDisableListener;
import unnamed.SettingTxMessage;
import unnamed.TxNetworkManager;
import unnamed.XorCache;

public class PinLockSettingActivity extends PinPwdActivity {

    /**
     * Intent action string compared against the ActionCodes values in onKeypadResult and
     * onTranSuccess; it is read once in onCreate.
     */
    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Every flow here uses four-character PINs, and the same 4 is formatted into the guide
        // messages below.
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", 4);

        action = getIntent().getAction();

        if (String.valueOf(ActionCodes.PIN_REGISTER).equals(action))
        {
            // Register takes two entries, the new PIN and its re-entry, matching the two guide
            // messages.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                    , new String[] {String.format(getString(R.string.guide_msg_input_pin_lock), 4), getString(R.string.guide_msg_input_re_input)}
            );

        } else if (String.valueOf(ActionCodes.PIN_RELEASE).equals(action))
        {
            // Release sets no input count and passes a single guide string instead of an array.
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                    , String.format(getString(R.string.guide_msg_input_pin_lock), 4)
            );

        } else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
        {
            // Update takes three entries: the current PIN, the new PIN and the re-entry.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 3);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                    , new String[] {String.format(getString(R.string.guide_msg_input_pin_lock), 4)
                            , String.format(getString(R.string.guide_msg_input_pin_lock_update), 4)
                            , getString(R.string.guide_msg_input_re_input)}
            );

        } else if (String.valueOf(ActionCodes.PIN_RESET).equals(action))
        {
            // Reset asks only for the new PIN and its re-entry, without the current PIN.
            intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
            intent.putExtra(
                    "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA"
                    , new String[] {getString(R.string.guide_msg_input_pin_lock_reset), getString(R.string.guide_msg_input_re_input)});

        } else
        {
            // An unknown action only shows an alert; onCreate still goes on to the parent with no
            // count or guide extras set.
            ErrorDialogs.showAlertDialog(this , getString(R.string.err_msg_data) + XorCache.decodeString("") + getString(R.string.err_msg_not_define_code), new PinLockDisableListener(this));
        }

        // The extras are placed before super.onCreate so the parent sees the modified intent.
        setIntent(intent);

        super.onCreate(savedInstanceState);

        // The parent's reset entry point is hidden in all of these setting flows, and this can
        // only happen after super.onCreate has run.
        pinResetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onKeypadResult(Intent intent) {
        // A false return from the parent's reader ends handling of this keypad result.
        if (!readKeypadResult(intent)) return;

        try {
            if (String.valueOf(ActionCodes.PIN_REGISTER).equals(action))
            {
                // The newest entry, inputData[inputIndex], is checked through the parent with this
                // activity as callback.
                requestPinCheck(inputData[inputIndex], this);
            } else if (String.valueOf(ActionCodes.PIN_RELEASE).equals(action))
            {
                // Release sends the lock-off transaction right after its single entry, with only
                // the PIN as argument.
                setPinLockEnabled(false, inputData[0]);
            } else if (String.valueOf(ActionCodes.PIN_RESET).equals(action))
            {
                requestPinCheck(inputData[inputIndex], this);
            } else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
            {
                // In update, entry 0 is the current PIN and goes to the server as CFG_000002; the
                // later entries go through requestPinCheck.
                if (inputIndex == 0)
                    sendPinLockCheck(inputData[0]);
                else
                    requestPinCheck(inputData[inputIndex], this);
            }
        } catch (Exception e) {
            // Send failures here are only logged, while onTranSuccess shows an error dialog for
            // the same kind of failure.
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
                // Once both entries are in, inputData[0] and [1] are sent as the PIN and its
                // confirmation in CFG_000001; otherwise the keypad moves on to the re-entry.
                if (isInputComplete())
                {
                    try {
                        setPinLockEnabled(true, inputData[0], inputData[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000001".equals(txCode))
            {
                // CFG_000001 succeeding means the lock setting was saved, so the screen finishes
                // with success.
                finishWithResult(true, null);
            }
        }
        else if (String.valueOf(ActionCodes.PIN_RELEASE).equals(action))
        {
            if ("CFG_000001".equals(txCode))
            {
                finishWithResult(true, null);
            }
        }
        else if (String.valueOf(ActionCodes.PIN_UPDATE).equals(action))
        {
            if ("CFG_000002".equals(txCode))
            {
                // The current PIN was accepted by CFG_000002, so the keypad advances to the new
                // PIN entry.
                moveNextInput();
            }
            else if ("".equals(txCode))
            {
                if (isInputComplete())
                {
                    try {
                        // Index 0 holds the already verified current PIN, so the new PIN and its
                        // re-entry are at indexes 1 and 2.
                        sendPinChange(inputData[1], inputData[2]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000003".equals(txCode))
            {
                // Instead of finishing directly, the completion dialog gets a listener built on
                // this activity.
                DialogHelper.showDialog(context, context.getString(R.string.msg_complete_pin_update), new PinLockDialogClickListener(this));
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
                        sendPinChange(inputData[0], inputData[1]);
                    } catch (Exception e) {
                        ErrorDialogs.showDefaultErrorDialog(this, e, null);
                    }
                }
                else
                {
                    moveNextInput();
                }
            }
            else if ("CFG_000003".equals(txCode))
            {
                DialogHelper.showDialog(context, context.getString(R.string.msg_complete_pin_update), new PinLockClickListener(this));
            }
        }
    }

    @Override
    public void onTranError(Context context, String errorCode, String errorMessage, Object parser) {
        super.onTranError(context, errorCode, errorMessage, parser);

        // Failures of the lock and PIN change transactions end the screen with a failure result;
        // failures of the check transactions clear the keypad so the user can retry.
        if ("CFG_000001".equals(errorCode) || "CFG_000003".equals(errorCode))
        {
            finishWithResult(false, null);
        }
        else if ("".equals(errorCode) || "CFG_000002".equals(errorCode))
        {
            resetInput();
        }
    }

    public void sendPinLockCheck(String pinNumber) throws Exception {
        ConfigSendMessage txMsg = new ConfigSendMessage();

        txMsg.setPinNumber(pinNumber);

        new TxNetworkManager(this, this).sendTransaction("CFG_000002", txMsg, true);
    }

    /**
     * args[0] is always the PIN, and args[1] is read only when enabling. Release therefore passes
     * one argument and sends an empty confirmation.
     */
    private void setPinLockEnabled(boolean isUse, String... args) throws Exception {
        ConfigTxMessage txMessage = new ConfigTxMessage();
        txMessage.putLockFlag(isUse);
        txMessage.putPinNumber(args[0]);

        if (isUse)
            txMessage.putPinConfirm(args[1]);
        else
            txMessage.putPinConfirm("");

        new TxNetworkManager(this, this).sendTransaction("CFG_000001", txMessage, true);
    }

    /**
     * 비밀번호 변경 거래 전문을 송신한다.
     *
     * @param pwdData1 비밀번호 입력 키패드에서 취득한 데이터
     * @param pwdData2 비밀번호 입력 키패드에서 취득한 데이터
     * @throws Exception
     */
    private void sendPinChange(String pwdData1, String pwdData2) throws Exception {
        SettingTxMessage txMsg = new SettingTxMessage();

        txMsg.setNewPin(pwdData1);
        txMsg.setNewPinConfirm(pwdData2);

        // The outcome is handled under CFG_000003 in onTranSuccess and onTranError.
        new TxNetworkManager(this, this).sendTransaction("CFG_000003", txMsg, true);
    }

    /**
     * The three static forwarders each just call finishWithResult, which lets code outside this
     * class close it with a result.
     */
    public static void forwardPinResult(PinLockSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardPinOutcome(PinLockSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }

    public static void forwardPinStatus(PinLockSettingActivity activity, boolean finish, Intent result) {
        activity.finishWithResult(finish, result);
    }
}
