/*
 * Sends service requests through a VolleyNetwork and turns each reply or failure into either a
 * listener callback or an error dialog. The constructor sets the common headers and prepares
 * cookie syncing. The send methods build the URL and body for sendRequest, which handles the
 * loading indicator, activity state and connectivity. Replies arrive in onNetworkResponse, which
 * parses JSON and routes to deliverResult or handleError. Failures arrive in onNetworkError, and
 * handleError uses getErrorMessage to choose the text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selrora.bizzeropay.kangwon.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.internal.OnNetworkListener;
import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.ComUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network Modules와 연결되어 전문 송수신을 담당하는 클래스<br>
 */
public class TxNetworkManager implements OnNetworkListener {
    /**
     * Used as the log tag; it comes from the runtime class name, so a subclass logs under its own
     * name.
     */
    private final String tag = getClass().getSimpleName();

    public static Context getContext(TxNetworkManager owner) {
        return owner.context;
    }

    public static AnimatedLoadingDialog getProgress(TxNetworkManager owner) {
        return owner.progress;
    }

    public static AnimatedLoadingDialog setProgress(TxNetworkManager owner, AnimatedLoadingDialog progress) {
        owner.progress = progress;
        return owner.progress;
    }

    public static ResultNotifier getListener(TxNetworkManager owner) {
        return owner.listener;
    }

    private ResultNotifier listener;
    private AnimatedLoadingDialog progress;
    private Context context;

    private VolleyNetwork network;
    /**
     * Static and overwritten by every constructor, so syncSession uses the network of the most
     * recently created manager.
     */
    private static VolleyNetwork sessionNetwork;

	public TxNetworkManager(Context context, ResultNotifier listener) {
		this.context = context;
		this.listener = listener;

        network = sessionNetwork = new VolleyNetwork(this.context, this, 180000);

		// Network Header 설정
		HashMap<String, String> map = new HashMap<>();
		// Two fixed header pairs go in first; the user-agent header is added below, before the map
		// is handed to the network.
		map.put(EditTextHelper.unscrambleString(""), ActionRequest.getRequestValue(""));
		map.put(EditTextHelper.unscrambleString(""), ActionRequest.getRequestValue(""));

        // If the property is missing this is null, and the concatenation below then starts with
        // the text null.
        String systemAgent = System.getProperty(EditTextHelper.unscrambleString(""));

        String userAgent = systemAgent + ActionRequest.getRequestValue("") + DeviceInfo.USER_AGENT_SUFFIX;

        map.put(EditTextHelper.unscrambleString(""), userAgent);

        DevLog.devLog("", ActionRequest.getRequestValue("") + userAgent);

        // User Agent 설정
        network.setComHeaders(map);

        // LOLLIPOP 미만에서는 CookieSyncManager 인스턴스를 준비한다
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On these versions getInstance throws until createInstance has been called, so the
            // catch creates the instance.
            try {
                CookieSyncManager.getInstance();
            } catch (Exception e) {
                ErrorDialogs.logException(e);
                CookieSyncManager.createInstance(this.context);
            }
        }
	}

    /**
     * service Tx를 요청한다.<br>
     * 
     * @param serviceId - service Id
     * @param url - request Url
     * @param txMessage - 전문
     * @param isProgress - progress 표시 유무
     */

    public void sendRequest(String serviceId, String url, TxMessage txMessage, boolean isProgress) {
        // Steps run in order: clear and optionally show the loading indicator, drop certain
        // service ids while the host is inactive, report an error when offline, then send with or
        // without a body.
        try {
            dismissLoading();
            if (isProgress) {
                showLoading();
            }

            // context must be an Activity; when the host is inactive, the listed service ids
            // return with no callback or dialog.
            if (!ActivityHost.getHost((Activity)context).isActive()
                    && ("".equals(serviceId) || "".equals(serviceId) || "".equals(serviceId) || "".equals(serviceId)))
            {
                return;
            }

            // Offline requests never reach the network; handleError reports them with a
            // client-side error type.
            if (!ComUtil.getNetworkStatus(context)) {
                handleError(serviceId, EditTextHelper.unscrambleString(""), null);
                return;
            }

            // A null message sends a request with no parameters; otherwise the whole message is
            // converted to JSON and sent as a single form parameter.
            if (txMessage == null) {
                network.requestVolleyNetwork(serviceId, true, url, false);
            } else {
                JSONObject sendMsg = (JSONObject) JSONHelper.toJSON(txMessage.getSendMessage());

                HashMap<String, String> params = new HashMap<>();
                params.put("", sendMsg.toString());

                network.requestVolleyNetwork(serviceId, true, url, params, false);
            }

        }
        // request core exception
        catch (Exception e) {
            // Any exception while preparing or sending is logged and reported through handleError
            // with one generic error type.
            ErrorDialogs.logException(e);
            handleError(serviceId, ActionRequest.getRequestValue(""), null);
        }

    }

    /**
     * Builds the service URL from BASE_URL, a fixed path segment, the service id and a fixed
     * suffix, and sends the message as the body.
     */
    public void sendTransaction(String serviceId, TxMessage txMessage, boolean isProgress) {
        sendRequest(serviceId, DeviceInfo.BASE_URL
                + EditTextHelper.unscrambleString("")
                + serviceId + ActionRequest.getRequestValue(""),
                txMessage, isProgress);
    }

    /**
     * Uses the same URL pattern as sendTransaction but sends no body.
     */
    public void sendPlainRequest(final String serviceId, boolean isProgress) {
        sendRequest(serviceId, DeviceInfo.BASE_URL
                + EditTextHelper.unscrambleString("")
                + serviceId + ActionRequest.getRequestValue(""),
                null, isProgress);

    }

    /**
     * Sends to a URL supplied by the caller, with no body.
     */
    public void sendRequestToUrl(final String serviceId, String url, boolean isProgress) {
        sendRequest(serviceId, url, null, isProgress);
    }

    /**
     * Does nothing until a manager has been constructed; after that it shares the latest network's
     * session with the WebView for BASE_URL.
     */
    public static void syncSession() {
        if (sessionNetwork == null) {
            return;
        }

        sessionNetwork.syncSessionWithWebView(DeviceInfo.BASE_URL);
    }

    /**
     * 진행 중인 progress bar를 중단한다.<br>
     */
    private void dismissLoading() {
        // Clears the host activity's loading state; dismissProgress separately closes the animated
        // dialog, and both the error path and the result path call both methods.
        ActivityHost.getHost((Activity)context).clearLoading();
    }

    private void dismissProgress() {
        if (progress == null) {
            return;
        }

        progress.dismissAnimated();
    }

    private void showLoading() {
        showLoadingOnUiThread(null);
    }

    /**
     * Posts the dialog runnable to the UI thread; a non-Activity context is only logged, and no
     * dialog is shown.
     */
    private void showLoadingOnUiThread(String message) {
        try {
            Activity activity = (Activity)context;
            activity.runOnUiThread(new MessageDialogRunnable(this, activity, message));
        } catch (ClassCastException e) {
            ErrorDialogs.logException(e);
        }
    }

    @Override
    public void onNetworkResponse(String serviceId, Object object) {
        DevLog.iLog(tag, EditTextHelper.unscrambleString("") + serviceId);
        DevLog.iLog(tag, ActionRequest.getRequestValue("") + object);

        try {
            JSONObject resultMsg = null;

            try {
                // The reply is URL-decoded before parsing; if decoding or parsing fails, the raw
                // text is parsed instead, and only a second failure is reported as an error.
                resultMsg = new JSONObject(URLDecoder.decode(object.toString(), EditTextHelper.unscrambleString("")));
                DevLog.largeLog(tag, ActionRequest.getRequestValue("") + resultMsg.toString());
            } catch (JSONException | IllegalArgumentException e) {
                ErrorDialogs.logException(e);

                try {
                    // URL 디코딩에 실패하면 원문 그대로 파싱한다
                    resultMsg = new JSONObject(object.toString());
                } catch (JSONException exception) {
                    ErrorDialogs.logException(exception);
                    handleError(serviceId, ActionRequest.getRequestValue(""), null);
                    return;
                }
            }

            // Two service ids carry their payload as an array inside the body: a null field in the
            // reply is an error, the array rather than the whole reply goes to the listener, and
            // an absent array ends the call silently.
            if (serviceId.equals("") || serviceId.equals("")) {
                if (resultMsg.isNull("")) {
                    handleError(serviceId, EditTextHelper.unscrambleString(""), resultMsg);
                    return;
                }
                JSONObject bodyMsg = resultMsg.getJSONObject("");
                if (!bodyMsg.isNull("")) {
                    JSONArray array = bodyMsg.getJSONArray("");
                    listener.notifyResult(context, serviceId, array);
                }

                return;
            }

            // For other services the header's boolean flag chooses between the error path, with
            // the header's type and message, and deliverResult with the full reply; a missing
            // header or flag throws and ends in the generic catch.
            JSONObject header = resultMsg.optJSONObject("");

            if (header.getBoolean("")) {
                String errorType = header.optString("");
                String errorMsg = header.optString("");
                handleError(serviceId, errorType, errorMsg);
            }
            else {
                deliverResult(serviceId, resultMsg);
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding failures and all other failures are both logged, then reported with
            // different error types.
            ErrorDialogs.logException(e);
            handleError(serviceId, EditTextHelper.unscrambleString(""), null);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            handleError(serviceId, ActionRequest.getRequestValue(""), null);
        }
    }

    @Override
    public void onNetworkError(String serviceId, Object object) {
        DevLog.eLog(tag, EditTextHelper.unscrambleString("") + serviceId);
        DevLog.eLog(tag, ActionRequest.getRequestValue("") + object);

        // 네트워크 오류
        String errorMsg;
        // 오류에 따라 처리부분 필요
        if (object instanceof VolleyError) {
            // Timeout 오류인 경우
            if (object instanceof TimeoutError) {
                // A timeout maps to a fixed message; a reply with an HTTP status, for example 500,
                // gives a message with that code between fixed texts; other Volley errors get a
                // generic text.
                errorMsg = EditTextHelper.unscrambleString("");
            } else if (((VolleyError)object).networkResponse != null) {
                DevLog.eLog(tag, ActionRequest.getRequestValue("") + ((VolleyError)object).networkResponse.statusCode);
                DevLog.eLog(tag, EditTextHelper.unscrambleString("") + new String(((VolleyError)object).networkResponse.data));
                errorMsg = ActionRequest.getRequestValue("") + ((VolleyError)object).networkResponse.statusCode + EditTextHelper.unscrambleString("");
            } else {
                // 그 외의 기타 네트워크 오류인경우.
                errorMsg = ActionRequest.getRequestValue("");
            }
        } else /* Volley Error가 아닌 다른 종류의 오류가 회신 된경우 원본 메시지로 표시하게 함 */ {
            DevLog.eLog(tag, EditTextHelper.unscrambleString("") + object.toString());
            // Failures that are not Volley errors use their own toString text as the message.
            errorMsg = object.toString();
        }
        handleError(serviceId, ActionRequest.getRequestValue(""), errorMsg);
    }

    /**
     * network request 도중 발생한 error 처리
     */
    private void handleError(String serviceId, String errorType, Object message) {
        dismissLoading();
        dismissProgress();

        String content = getErrorMessage(context, serviceId, errorType, message);


        // There are three outcomes. One error type shows a dialog with a
        // NetworkErrorLogoutListener. Services outside two listed ids show a dialog with an
        // ActionClickListener that carries the service, type and message. The listed ids skip the
        // dialog and get notifyResultWithDetail.
        if ("".equals(errorType)) {
            ErrorDialogs.showMessageDialog(context, content,
                    serviceId + EditTextHelper.unscrambleString("") + errorType,
                    new NetworkErrorLogoutListener(this));
            return;
        } else if (!"".equals(serviceId) && !"".equals(serviceId)) {
            ErrorDialogs.showMessageDialog(context, content,
                    serviceId + ActionRequest.getRequestValue("") + errorType,
                    new ActionClickListener(this, serviceId, errorType, message));
        } else {
            // Without a listener the error is dropped after the indicators have been cleared.
            if (listener == null) {
                return;
            }

            listener.notifyResultWithDetail(context, serviceId, errorType, message);
        }
    }

    /**
     * error로부터 에러메시지를 추출하는 함수
     */
    public static String getErrorMessage(Context context, String serviceId, String errorType, Object message) {
        // Checks run in order and the first match wins: the client type, then the server type,
        // then three more types or a type prefix that map to the default text; unmatched types
        // return the message itself when it is a String.
        String clientText, serverText, defaultText;
        /**********************************************************************
         * 01. client text
         **********************************************************************/
        clientText = context.getString(R.string.err_tran_network_connection_unstable_msg);
        if (errorType.equals(EditTextHelper.unscrambleString(""))) {
            return clientText;
        }

        /**********************************************************************
         * 02. server text
         **********************************************************************/
        serverText = context.getString(R.string.err_tran_network_server_msg);
        // A String message is appended to the server text after a fixed separator; any other
        // message, including null, gives the server text alone.
        if (errorType.equals(ActionRequest.getRequestValue(""))) {
            if (message instanceof String) {
                return serverText + EditTextHelper.unscrambleString("") + message;
            } else {
                return serverText;
            }
        } else if (errorType.equals(ActionRequest.getRequestValue(""))
                || errorType.equals(EditTextHelper.unscrambleString(""))
                || errorType.equals(ActionRequest.getRequestValue(""))) {
            return context.getString(R.string.err_tran_network_default_msg);
        } else if (errorType.startsWith("")) {
            return context.getString(R.string.err_tran_network_default_msg);
        }

        /**********************************************************************
         * 03. default text
         **********************************************************************/
        defaultText = context.getString(R.string.err_tran_network_default_msg);
        // For example, an unmatched type with the message "Card expired" returns "Card expired",
        // while a JSONObject message returns the default text.
        if (message instanceof String) {
            return message.toString();
        } else {
            return defaultText;
        }
    }

    /**
     * 전달받은 응답대로 콜백 메소드를 호출한다.<br>
     */
    private void deliverResult(final String serviceId, JSONObject result) {
        // A successful reply also clears both indicators; without a listener the reply is
        // discarded.
        dismissLoading();
        dismissProgress();

        if (listener == null) {
            return;
        }

        listener.notifyResult(context, serviceId, result);
    }

}
