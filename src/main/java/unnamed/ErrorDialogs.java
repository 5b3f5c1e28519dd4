/*
 * Builds and shows error and message dialogs from exceptions, and prints exceptions outside
 * release builds. showErrorDialogForClass and showErrorDialogWithTitle each assemble a user
 * message and a detail string. Both then go through showMessageDialog, which decides by build type
 * whether the detail is appended before DialogHelper shows the dialog. showDefaultErrorDialog is
 * showErrorDialogWithTitle with the default error string as title, and every exception-taking
 * method reaches logException before any dialog is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.R;
import com.brilalin.sws.log.DevLog;

public class ErrorDialogs {
    public static AlertDialog showErrorDialogForClass(Context context,
                                                      Exception e,
                                                      Class c,
                                                      DialogInterface.OnClickListener listener) {
        logException(e);

        // A null exception leaves both parts empty, while a non-null exception whose getMessage
        // returns null is appended by StringBuilder as the text null.
        String errMsg;
        String exceptionName;
        if (e != null) {
            errMsg = e.getMessage();
            exceptionName = e.getClass().getSimpleName();
        } else {
            exceptionName = "";
            errMsg = "";
        }
        // A null class yields an empty class name in the detail string.
        String className = c != null ? c.getSimpleName() : "";

        return showMessageDialog(context,
                new StringBuilder().insert(0, context.getString(R.string.err_msg_default)).append(NoticePopupManager.decodeText("")).append(errMsg).toString(),
                new StringBuilder().insert(0, className).append(KeyStringDecoder.decode("")).append(exceptionName).toString(),
                listener);
    }

    public static AlertDialog showAlertDialog(Context context,
                                              String message,
                                              DialogInterface.OnClickListener listener) {
        return DialogHelper.showDialog(context, message, listener);
    }

    public static AlertDialog showMessageDialog(Context context, String message, String detail, DialogInterface.OnClickListener listener) {
        // Outside release builds the detail text is shown as well
        String realMessage = DeviceInfo.isReleaseBuild()
                ? message
                : new StringBuilder().insert(0, message).append(NoticePopupManager.decodeText("")).append(detail).append(KeyStringDecoder.decode("")).toString();

        return DialogHelper.showDialog(context, realMessage, listener);
    }

    public static AlertDialog showErrorDialogWithTitle(Context context,
                                                       Exception e,
                                                       String title,
                                                       DialogInterface.OnClickListener listener) {

        logException(e);

        String errMsg = "";
        String exceptionName = "";
        if (e != null) {
            errMsg = e.getMessage();
            exceptionName = e.getClass().getSimpleName();
        }

        // The title leads and the exception message follows, while the exception name goes
        // separately as the detail, so release builds show only the title and the message.
        String fullMsg = new StringBuilder().insert(0, title).append(KeyStringDecoder.decode("")).append(errMsg).toString();

        return showMessageDialog(context, fullMsg, exceptionName, listener);
    }

    public static AlertDialog showDefaultErrorDialog(Context context,
                                                     Exception e,
                                                     DialogInterface.OnClickListener listener) {

        return showErrorDialogWithTitle(context, e,
                context.getString(R.string.err_msg_default), listener);
    }

    /**
     * Release builds print nothing, and a null exception is ignored in every build.
     */
    public static void logException(Exception e) {
        if (!DeviceInfo.isReleaseBuild() && e != null) {
            e.printStackTrace();
        }
    }

    public static void logError(String tag, String message) {
        DevLog.eLog(tag, message);
    }

    // Undoes the string obfuscation: characters are XOR-ed with alternating keys from the end
    public static String decode(Object encoded) {
        // An argument that is not a String throws ClassCastException here, and null throws
        // NullPointerException at length().
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        // Walks from the last character toward the first in steps of two: the character at index
        // gets 0x39 and the one before it gets 0x43. For length 3, indexes 2 and 0 use 0x39 and
        // index 1 uses 0x43, and the break ends the loop once index 0 is done. For length 2, index
        // 1 uses 0x39, index 0 uses 0x43, and the loop condition ends it.
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x39);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x43);
        }
        return new String(chars);
    }

    /**
     * Returns the argument cast to String with no change; any other type throws
     * ClassCastException, and null passes through as null.
     */
    public static String unscrambleText(Object s) {
        return (String) s;
    }
}
