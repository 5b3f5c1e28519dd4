/*
 * Each public show method ends in one of two builders. One makes a single-button dialog that is
 * cancelable only when a cancel listener is given; the other makes a two-button confirm that is
 * never cancelable. Both go through the private show, which creates, shows and returns the
 * AlertDialog. Default button labels come from string resources, and three decode helpers return
 * their argument cast to String.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.R;

// 공통 다이얼로그: 호출부가 넘긴 제목, 메시지, 버튼과 리스너로 AlertDialog 를 띄운다
public class DialogHelper {
    public static AlertDialog showDialog(Context context, String message) {
        return showDialog(context, message, null);
    }

    public static AlertDialog showDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Passes no title, no cancel listener and the btn_confirm label, so only the button can
        // close this dialog.
        return showDialog(context, null, message, null, listener, context.getString(R.string.btn_confirm));
    }

    public static AlertDialog showDialog(Context context, String title, String message,
                                         DialogInterface.OnCancelListener cancelListener,
                                         DialogInterface.OnClickListener listener, String button) {
        // setCancelable follows the cancel listener: with null, the back key and outside touches
        // do not dismiss the dialog.
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, listener)
                .setCancelable(cancelListener != null).setOnCancelListener(cancelListener));
    }

    /**
     * Same as showMessage with a listener; with a null listener the button just closes the dialog.
     */
    public static AlertDialog showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        return showDialog(context, message, listener);
    }

    public static AlertDialog showMessage(Context context, String message) {
        return showDialog(context, message, null);
    }

    public static AlertDialog showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        return showDialog(context, message, listener);
    }

    public static AlertDialog showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
        return showConfirm(context, null, message, listener,
                context.getString(R.string.btn_confirm), context.getString(R.string.btn_cancel));
    }

    // 확인/취소 두 버튼: 리스너가 which 로 어느 버튼인지 가른다
    public static AlertDialog showConfirm(Context context, String title, String message,
                                          DialogInterface.OnClickListener listener, String positive, String negative) {
        // Never cancelable, so the user has to press one of the two buttons.
        return show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener)
                .setCancelable(false));
    }

    public static AlertDialog showChoice(Context context, String title, String message,
                                         DialogInterface.OnClickListener listener, String yes, String no) {
        // An alias of the full showConfirm that uses yes and no as the button labels.
        return showConfirm(context, title, message, listener, yes, no);
    }

    private static AlertDialog show(AlertDialog.Builder builder) {
        // The dialog is already showing when it is returned, so callers can keep it to dismiss
        // later.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * This helper and the two below each return their argument cast to String, unchanged.
     */
    public static String decode(Object s) {
        return (String) s;
    }

    public static String decodeText(Object s) {
        return (String) s;
    }

    public static String decodeString(Object s) {
        return (String) s;
    }
}
