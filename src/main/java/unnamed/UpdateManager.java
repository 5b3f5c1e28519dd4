/*
 * Process-wide singleton that keeps the latest configuration and menu responses and turns them
 * into app settings and update decisions. init stores a ConfigRecvMessage, applies its session
 * timeout and update flag, and copies its web URLs into memory preferences. initSession stores a
 * MenuResponse and reloads the service config. The request methods send network calls whose
 * results reach a VersionCheckListener through forwarders, and handleUpdate chooses between
 * service-unavailable, forced update, optional update and carrying on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import org.json.JSONException;

public class UpdateManager {
    private static final String TAG = UpdateManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UpdateManager instance = null;

    /**
     * Last configuration given to init; null after reset until init runs again.
     */
    private ConfigRecvMessage current;

    /**
     * Last menu response given to initSession; null after reset.
     */
    private MenuResponse menuResponse;

    /**
     * activity must really be an Activity: otherwise the cast below throws, the catch swallows it
     * and no later setting is applied, though current is already stored.
     */
    public void init(Context activity, ConfigRecvMessage info) {
        this.current = info;
        try {
            SessionTimeoutManager.getInstance((Activity) activity).applyTimeout(info.getSessionTimeout());
            DeviceInfo.updateRequired = info.isUpdateRequired();

            // Without web URL info, the stored URLs and the site URL keep their earlier values.
            ZeroTxRecvDetail detail = info.getWebUrlInfo();
            if (detail != null) {
                // 화면들이 여는 웹 URL
                MemoryPreferenceDelegator.getInstance().put(MemoryPrefKeys.introUrlKey, detail.getIntroUrl());
                MemoryPreferenceDelegator.getInstance().put(MemoryPrefKeys.phoneCertUrlKey, detail.getPhoneCertUrl());
                MemoryPreferenceDelegator.getInstance().put(MemoryPrefKeys.zeroCmplUrlKey, detail.getZeroCmplUrl());
                String siteUrl = detail.getSiteUrl();
                // An empty or null site URL leaves the previous DeviceInfo.siteUrl in place rather
                // than clearing it.
                if (!TextUtils.isEmpty(siteUrl))
                    DeviceInfo.siteUrl = siteUrl;
            }
        } catch (Exception e) {
            // A failure part-way leaves earlier steps applied and skips later ones; it is only
            // printed.
            e.printStackTrace();
        }
    }

    public ConfigRecvMessage getCurrentInfo() {
        return this.current;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from both creating one.
     */
    public static UpdateManager getInstance() {
        DevLog.iLog(TAG, NoticePopupManager.decodeText("") + (null == instance));
        if (instance == null) {
            synchronized (UpdateManager.class) {
                DevLog.iLog(TAG, KeyStringDecoder.decodeString("") + (null == instance));
                if (instance == null)
                    {
                        instance = new UpdateManager();
                    }

            }
        }
        return instance;
    }

    /**
     * The menu response is stored before loading config, so it is kept even if parsing throws
     * JSONException.
     */
    public void initSession(Context activity, MenuResponse menuResponse) {
        this.menuResponse = menuResponse;
        try {
            ServiceConfigCache.loadConfig(activity);
            ServiceConfigCache.parseConfig(DeviceInfo.getConfig());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so instances come only from getInstance; reset starts both cached fields at null.
     */
    private UpdateManager() {
        DevLog.iLog(TAG, NoticePopupManager.decodeText(""));
        reset();
    }

    /**
     * Also usable after construction to drop cached responses; getters then return null until init
     * or initSession run.
     */
    public void reset() {
        this.current = null;
        this.menuResponse = null;
    }

    /**
     * noticeId serves as the request id and is also handed to the forwarder, so callbacks can tell
     * which request answered. Setup failures go straight to the callback with the exception's
     * simple class name and message.
     */
    public void requestNotice(Context activity, String noticeId, VersionCheckListener callback) {
        try {
            EmptyRequestMessage request = new EmptyRequestMessage();
            TxNetworkManager manager = new TxNetworkManager(activity, new TxResultForwarder(this, callback, noticeId));
            manager.sendRequestToUrl(noticeId, DeviceInfo.BASE_URL + KeyStringDecoder.decodeString("") + "", false);
        } catch (Exception e) {
            callback.onVersionCheckFailed(noticeId, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Passes an empty id, so callbacks receive an empty action; requestNoticeAll below does the
     * same.
     */
    public void requestDefaultNotice(Context activity, VersionCheckListener callback) {
        requestNotice(activity, "", callback);
    }

    /**
     * Like requestNotice but with a CallbackForwarder and a different path; actSeq is the request
     * id and the callback action.
     */
    public void requestList(Context activity, String actSeq, VersionCheckListener callback) {
        try {
            TxNetworkManager manager = new TxNetworkManager(activity, new CallbackForwarder(this, callback, actSeq));
            manager.sendRequestToUrl(actSeq, DeviceInfo.BASE_URL + NoticePopupManager.decodeText("") + "", false);
        } catch (Exception e) {
            callback.onVersionCheckFailed(actSeq, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    public void requestNoticeAll(Context activity, VersionCheckListener callback) {
        requestNotice(activity, "", callback);
    }

    /**
     * Returns 1 for a required update, 0 for an optional one and -1 when none is needed. Each
     * version string has two fixed substrings removed, is trimmed and parsed as an int, so any
     * other leftover throws NumberFormatException. E.g. current 105, program 110, minimum 108: 105
     * < 110 and 108 > 105, so 1; with minimum 100 and no force flag, 0; with current 110, -1.
     */
    public int compareVersion(Context ctx, KeyedResponse response) throws Exception {
        String minimumVerStr = response.getMinimumVer();

        String programVerStr = response.getProgramVer();

        boolean isForceUpdate = response.isUpdateClose();
        DevLog.devLog("", KeyStringDecoder.decodeString("") + minimumVerStr);
        DevLog.devLog("", NoticePopupManager.decodeText("") + programVerStr);
        DevLog.devLog("", KeyStringDecoder.decodeString("") + ComUtil.getCurrentAppVer(ctx, ctx.getPackageName()));
        int currentVersion = Integer.parseInt(ComUtil.getCurrentAppVer(ctx, ctx.getPackageName()).replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());

        int programVersion = Integer.parseInt(programVerStr.replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());


        int minimumVersion = Integer.parseInt(minimumVerStr.replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());
        // Minimum version and force flag count only when a newer program version exists; an app
        // below minimum but at or above programVersion still gets -1.
        if (currentVersion < programVersion) {
            return (isForceUpdate || minimumVersion > currentVersion) ? 1 : 0;
        }
        return -1;
    }

    public boolean isServiceAvailable(KeyedResponse response) throws JSONException {
        return response.isAvailableService();
    }

    /**
     * An empty result means the service is available; if the server's unavailable message is
     * itself empty, handleUpdate treats the service as available.
     */
    public String getUnavailableMessage(KeyedResponse response) throws JSONException {
        if (isServiceAvailable(response))
            return "";
        return response.getAvailableAct();
    }

    /**
     * Returns true only when the service is available and compareVersion gives -1; otherwise it
     * has made exactly one callback and returns false. Availability is checked first, so an
     * unavailable service never reports an update.
     */
    private boolean handleUpdate(Context ctx, String action, KeyedResponse map, VersionCheckListener callback) throws Exception {
        String unavailableMessage = getUnavailableMessage(map);
        if (TextUtils.isEmpty(unavailableMessage)) {
            int updateState = compareVersion(ctx, map);
            String message = map.getUpdateAct();
            String appstoreUrl = map.getAppstoreUrl();
            // 1 reports a forced update (second argument true), 0 an optional one.
            if (updateState == 1) {
                callback.onUpdateAvailable(action, true, message, appstoreUrl);
                return false;
            }
            if (updateState == 0) {
                callback.onUpdateAvailable(action, false, message, appstoreUrl);
                return false;
            }
        } else {
            callback.onServiceUnavailable(action, unavailableMessage);
            return false;
        }
        return true;
    }

    public MenuResponse getMenuResponse() {
        return this.menuResponse;
    }

    /**
     * Static form of getMenuResponse taking the manager explicitly; getConfigOf below does the
     * same for the configuration.
     */
    public static MenuResponse getMenuResponseOf(UpdateManager manager) {
        return manager.menuResponse;
    }

    public static ConfigRecvMessage getConfigOf(UpdateManager manager) {
        return manager.current;
    }

    /**
     * Static entry to the private handleUpdate: true lets the caller proceed, false means a
     * callback has already been made.
     */
    public static boolean checkVersionOf(UpdateManager manager, Context ctx, String action, KeyedResponse response, VersionCheckListener callback) throws Exception {
        return manager.handleUpdate(ctx, action, response, callback);
    }
}
