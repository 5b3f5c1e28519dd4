/*
 * Shows a queue of notice popups one at a time for one screen tag. onScreenShown picks the tag and
 * starts showNotice at the current noticeIndex. showNotice moves the shared item cursor and skips
 * items that are suppressed, meant for another screen or inactive by calling itself with the next
 * index. Otherwise it shows either a text dialog or a web view dialog. Once the index passes the
 * end of the list, the callback's onFinished runs. Do-not-display windows live in preferences,
 * written by saveNoticeState and checked by shouldShowNotice.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.IntroActivity;
import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;
import com.selrora.bizzeropay.kangwon.web.ui.CommWebView;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.ui.DlgAlert;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePopupManager {
    /**
     * Field names inside the stored JSON for the start and end of a do-not-display window;
     * shouldShowNotice parses both as dates.
     */
    public static final String NOT_DSPL_START_KEY = "KEY_PREF_NOT_DSPL_NOTI_START_DT";
    public static final String NOT_DSPL_END_KEY = "KEY_PREF_NOT_DSPL_NOTI_END_DT";
    private final String tag;
    private ActionCallback callback;
    private NoticeListMessage items;
    /**
     * Position of the next notice to try. showNotice increments it on each skip, and
     * nextNoticeIndex increments it for outside callers.
     */
    private int noticeIndex;
    private Context context;

    /**
     * tagName is the screen tag an item must match, and index is the item to try. Each skip calls
     * this method again with ++noticeIndex, so the field and the argument move together and the
     * recursion gets one level deeper per consecutive skipped item.
     */
    private void showNotice(String tagName, int index) {
        DevLog.devLog(this.tag, DeviceUtil.decodeString("") + index);
        int width = 0;
        int height = 0;
        String url = null;

        try {
            // Past the end the queue is done: the callback, if set, is told and nothing is shown.
            if (index >= items.getLength()) {
                DevLog.devLog(tag, DeviceUtil.decodeString(""));
                if (callback != null)
                    callback.onFinished();

                return;
            }

            DevLog.devLog(this.tag, FileUtil.xorDecode(""));
            // items acts as a cursor, so move must run before the getters below for them to read
            // this item.
            items.move(index);

            String key = items.getPrefKey();
            String tag = items.getScreenType();
            width = items.getPopupWidth();
            height = items.getPopupHeight();

            // Skipped when shouldShowNotice returns false for this item's preference key; see that
            // method for the exact date test.
            if (!shouldShowNotice(context, key)) {
                showNotice(tagName, ++noticeIndex);
                return;
            }

            if (!tagName.equals(tag)) {
                showNotice(tagName, ++noticeIndex);
                return;
            }

            String msg = items.getNoticeMessage();
            url = items.getNoticeUrl();
            boolean hideBanner = items.isCloseScreenOnDismiss();
            boolean isActive = items.isActive();

            DevLog.eLog(this.tag, DeviceUtil.decodeString("") + key + FileUtil.xorDecode("") + isActive);

            if (!isActive) {
                showNotice(tagName, ++noticeIndex);
                return;
            }

            // A non-empty message wins: the text dialog is shown and the URL is not used, even if
            // one is present. Both dialog listeners receive hideBanner and tagName.
            if (!TextUtils.isEmpty(msg)) {
                AlertDialog dialog = DialogHelper.showDialog(context,
                        context.getString(R.string.title_popup_dlg),
                        items.getNoticeMessage(),
                        new CancelDismissListener(this, hideBanner, tagName),
                        new NextNoticeClickListener(this, hideBanner, tagName),
                        context.getString(R.string.btn_confirm)
                );

                // Zero for both sides keeps the dialog's default size. Otherwise a zero side falls
                // back to the current window attribute; for example, width 600 and height 0 gives
                // setLayout(600, default height).
                if (width == 0 && height == 0)
                    return;
                Window criteriaWindows = dialog.getWindow();

                if (criteriaWindows != null) {
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(criteriaWindows.getAttributes());
                    criteriaWindows.setLayout((width == 0) ? params.width : width, (height == 0) ? params.height : height);
                }

                return;
            }

            // With no message and no URL there is nothing to show, so the next item is tried.
            if (TextUtils.isEmpty(url)) {
                showNotice(tagName, ++noticeIndex);
                return;
            }

            // Web notice path: the dialog is created before the web view so the bridge listener
            // can be given dialog2.
            AlertDialog.Builder builder2 = DlgAlert.getDialogCreate(context);
            builder2.setOnCancelListener(new ErrorDialogCancelListener(this, hideBanner, tagName));
            AlertDialog dialog2 = builder2.create();
            CommWebView webView = new CommWebView(context);
            webView.getBridge().setListener(new DialogDismissCallback(this, dialog2, hideBanner, tagName));
            dialog2.setView(webView);
            dialog2.show();

            Window window = dialog2.getWindow();
            ViewGroup.LayoutParams layout = webView.getLayoutParams();
            // Width 0 keeps the web view's current layout-params width.
            if (width == 0)
                width = layout.width;

            // Height 0 means 80% of the display height, truncated; a 2000-pixel display gives
            // 1600.
            if (height == 0)
                height = (int) (ComUtil.getDisplayHeight(context) * 0.8D);

            if (window != null)
                window.setLayout(width, height);

            // The same size goes to both the window and the web view's layout params before the
            // URL is loaded.
            layout.width = width;
            layout.height = height;
            webView.setLayoutParams(layout);
            webView.loadUrl(url);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            showNotice(tagName, ++noticeIndex);
        }

    }

    /**
     * Only IntroActivity and MainActivity start the queue, each with its own tag; other classes do
     * nothing. The index is not reset, so a later call resumes where the last one stopped.
     */
    public void onScreenShown(Class pClass) {
        DevLog.devLog(this.tag, FileUtil.xorDecode(""));
        if (pClass == IntroActivity.class) {
            showNotice(DeviceUtil.decodeString(""), noticeIndex);
        } else if (pClass == MainActivity.class) {
            showNotice(FileUtil.xorDecode(""), noticeIndex);
        }
    }

    public NoticePopupManager(final Context context, final NoticeListMessage items, final ActionCallback callback) {
        this.tag = this.getClass().getSimpleName();
        try {
            this.context = context;
            this.callback = callback;
            this.items = items;
            this.noticeIndex = 0;
        } catch (Exception e) {
            DevLog.e(e);
        }
    }

    /**
     * Pre-increments the shared index and returns the new value; for example, 2 becomes 3 and 3 is
     * returned.
     */
    public static int nextNoticeIndex(NoticePopupManager manager) {
        ++manager.noticeIndex;
        return manager.noticeIndex;
    }

    public static Context getContext(NoticePopupManager manager) {
        return manager.context;
    }

    /**
     * Gives code outside the class a way into the private showNotice with a chosen tag and index.
     */
    public static void showNoticeFrom(NoticePopupManager manager, String tagName, int index) {
        manager.showNotice(tagName, index);
    }

    /**
     * Returns true when nothing is stored under key. Otherwise the stored start and end strings
     * and the current date are parsed with one format, and the result is true only once the window
     * has passed: start before end and end before now. For example, start 1000, end 2000 and now
     * 2500 give true, while now 1500 gives false. A missing field or an unparsable date throws.
     */
    public static boolean shouldShowNotice(Context context, String key) throws JSONException, ParseException {
        PreferenceDelegator pref = PreferenceDelegator.getInstance(context);
        if (!pref.contains(key)) {
            return true;
        } else {
            String json = pref.get(key);
            JSONObject times = new JSONObject(json);
            DeviceUtil.decodeString("");

            DateFormat dateFormat = new SimpleDateFormat(FileUtil.xorDecode(""), Locale.KOREA);
            Date now = dateFormat.parse(Convert.ComDate.CurrDate(DeviceUtil.decodeString("")));
            Date regDate = dateFormat.parse(times.getString(NOT_DSPL_START_KEY));
            Date endDate = dateFormat.parse(times.getString(NOT_DSPL_END_KEY));

            if (now != null && regDate != null && endDate != null) {

                DevLog.devLog("APP_LOG", FileUtil.xorDecode("") + now.getTime());
                DevLog.devLog("APP_LOG", DeviceUtil.decodeString("") + regDate.getTime());
                DevLog.devLog("APP_LOG", FileUtil.xorDecode("") + endDate.getTime());
                return regDate.getTime() < endDate.getTime() && endDate.getTime() < now.getTime();
            } else {
                return false;
            }
        }
    }

    /**
     * Stores the window JSON as a string under key, replacing any earlier value; shouldShowNotice
     * reads it back.
     */
    public static void saveNoticeState(Context context, String key, JSONObject json) {
        PreferenceDelegator pref = PreferenceDelegator.getInstance(context);
        pref.put(key, json.toString());
    }

    /**
     * Rebuilds a string by XOR-ing each char with a mask chosen by position from the end: the last
     * char uses 0x26, the one before it 0x1b, and so on, alternating. For length 3, indexes 2 and
     * 0 use 0x26 and index 1 uses 0x1b. A non-String argument throws ClassCastException.
     */
    public static String decodeText(Object data) {
        String text = (String) data;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x26);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x1b);
        }
        return new String(chars);
    }
}
