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

    private static UpdateManager instance = null;

    private ConfigRecvMessage current;

    private MenuResponse listener;

    public void init(Context activity, ConfigRecvMessage info) {
        this.current = info;
        try {
            SessionTimeoutManager.getInstance((Activity) activity).applyTimeout(info.getSessionTimeout());
            DeviceInfo.updateRequired = info.isUpdateRequired();

            ZeroTxRecvDetail detail = info.getPayload();
            if (detail != null) {
                // 화면들이 여는 웹 URL
                MemoryPreferenceDelegator.getInstance().put(PrefKeys3.introUrlKey, detail.getFieldFour());
                MemoryPreferenceDelegator.getInstance().put(PrefKeys3.phoneCertUrlKey, detail.getFieldOne());
                MemoryPreferenceDelegator.getInstance().put(PrefKeys3.zeroCmplUrlKey, detail.getFieldSix());
                String fieldThree = detail.getFieldThree();
                if (!TextUtils.isEmpty(fieldThree))
                    DeviceInfo.extraInfo = fieldThree;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ConfigRecvMessage getCurrentInfo() {
        return this.current;
    }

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

    public void initSession(Context activity, MenuResponse listener) {
        this.listener = listener;
        try {
            ServiceConfigCache.loadConfig(activity);
            ServiceConfigCache.parseConfig(DeviceInfo.getConfig());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private UpdateManager() {
        DevLog.iLog(TAG, NoticePopupManager.decodeText(""));
        reset();
    }

    public void reset() {
        this.current = null;
        this.listener = null;
    }

    public void requestNotice(Context activity, String noticeId, JsCallback callback) {
        try {
            EmptyRequestMessage request = new EmptyRequestMessage();
            TxNetworkManager manager = new TxNetworkManager(activity, new TxResultForwarder(this, callback, noticeId));
            manager.sendRequestToUrl(noticeId, DeviceInfo.BASE_URL + KeyStringDecoder.decodeString("") + "", false);
        } catch (Exception e) {
            callback.onConfirm(noticeId, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    public void requestDefaultNotice(Context activity, JsCallback callback) {
        requestNotice(activity, "", callback);
    }

    public void requestList(Context activity, String actSeq, JsCallback callback) {
        try {
            TxNetworkManager manager = new TxNetworkManager(activity, new CallbackForwarder(this, callback, actSeq));
            manager.sendRequestToUrl(actSeq, DeviceInfo.BASE_URL + NoticePopupManager.decodeText("") + "", false);
        } catch (Exception e) {
            callback.onConfirm(actSeq, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    public void requestNoticeAll(Context activity, JsCallback callback) {
        requestNotice(activity, "", callback);
    }

    public int compareVersion(Context ctx, KeyedResponse response) throws Exception {
        String userAppVerStr = response.getUserName();

        String mainVerStr = response.getDetailInfo();

        boolean isForceUpdate = response.isRetryable();
        DevLog.devLog("", KeyStringDecoder.decodeString("") + userAppVerStr);
        DevLog.devLog("", NoticePopupManager.decodeText("") + mainVerStr);
        DevLog.devLog("", KeyStringDecoder.decodeString("") + ComUtil.getCurrentAppVer(ctx, ctx.getPackageName()));
        int nCurVersion = Integer.parseInt(ComUtil.getCurrentAppVer(ctx, ctx.getPackageName()).replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());

        int nNewVerIpad = Integer.parseInt(mainVerStr.replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());


        int nSelVerIphone = Integer.parseInt(userAppVerStr.replace(NoticePopupManager.decodeText(""), "").replace(KeyStringDecoder.decodeString(""), "").trim());
        if (nCurVersion < nNewVerIpad) {
            return (isForceUpdate || nSelVerIphone > nCurVersion) ? 1 : 0;
        }
        return -1;
    }

    public boolean isMandatory(KeyedResponse response) throws JSONException {
        return response.isSuccess();
    }

    public String getUpdateUrl(KeyedResponse response) throws JSONException {
        if (isMandatory(response))
            return "";
        return response.getStatusCode();
    }

    private boolean handleUpdate(Context ctx, String action, KeyedResponse map, JsCallback callback) throws Exception {
        String updateUrl = getUpdateUrl(map);
        if (TextUtils.isEmpty(updateUrl)) {
            int updateState = compareVersion(ctx, map);
            String message = map.getOrgName();
            String code = map.getResponseCode();
            if (updateState == 1) {
                callback.onDialog(action, true, message, code);
                return false;
            }
            if (updateState == 0) {
                callback.onDialog(action, false, message, code);
                return false;
            }
        } else {
            callback.onPair(action, updateUrl);
            return false;
        }
        return true;
    }

    public MenuResponse getListener() {
        return this.listener;
    }

    public static MenuResponse getListenerOf(UpdateManager manager) {
        return manager.listener;
    }

    public static ConfigRecvMessage getInfoOf(UpdateManager manager) {
        return manager.current;
    }

    public static boolean checkVersionOf(UpdateManager manager, Context ctx, String action, KeyedResponse response, JsCallback callback) throws Exception {
        return manager.handleUpdate(ctx, action, response, callback);
    }
}
