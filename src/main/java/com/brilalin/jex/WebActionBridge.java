package com.brilalin.jex;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionRequest;
import unnamed.AppException;
import unnamed.Config;
import unnamed.DefaultNames;
import unnamed.ErrorMessages;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.TextDecoder;
import unnamed.WebActionRunnable;

/**
 * WebAction 을 수행하는 웹 비지니스 로직을 처리하는 클래스.
 */
public class WebActionBridge {

    private final String TAG = getClass().getSimpleName();
    // javascript interface binding name.
    private String mBridgeName;
    private JexWebView mWebView;
    private Handler mWebHandler;
    private ResponseListener mListener = null;

    // registere action
    private Hashtable<String, Method> mActionMethodTable = null;
    private Hashtable<String, Object> mActionClassTable = null;

    public JexWebView getWebView() {
        return mWebView;
    }

    public WebActionBridge(JexWebView webView) {
        this(DefaultNames.BRIDGE_NAME, webView);
    }

    public WebActionBridge(String bridgeName, JexWebView webView) {
        DevLog.iLog(TAG, TextDecoder.decode((Object) ""));
        this.mWebView = webView;
        this.mBridgeName = bridgeName;
        this.mWebHandler = new Handler();

        this.mActionMethodTable = new Hashtable<String, Method>();
        this.mActionClassTable = new Hashtable<String, Object>();
    }


    public String getBridgeName() {
        return mBridgeName;
    }

    public void setListener(ResponseListener listener) {
        this.mListener = listener;
    }

    public ResponseListener getListener() {
        return mListener;
    }

    public void callScript(String script) {
        callJs(script, null);
    }

    public void callJs(String name, Object value) {
        StringBuilder retScript = new StringBuilder();
        DevLog.iLog(TAG, TextDecoder.decode((Object) "") + name);
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + value);

        try {
            retScript.append(TextDecoder.decode((Object) "")).append(name).append(StringDecoder.decode((Object) ""));
            if (value != null) {
                if (value instanceof String) {
                    retScript.append(TextDecoder.decode((Object) ""))
                            .append(escapeJsString((String) value)).append(StringDecoder.decode((Object) ""));
                } else {
                    retScript.append(value);
                }
            }
            retScript.append(TextDecoder.decode((Object) ""));
            String javaScript = retScript.toString();
            mWebView.loadUrl(javaScript);
            DevLog.devLog(TAG, StringDecoder.decode((Object) "") + javaScript);
        } catch (Throwable e) {
            DevLog.eLog(TAG, e.getMessage());
        }
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void sendResponse(String rUrl, String method, JSONObject args, boolean success,
                             String errorCode, String message) {
        try {
            DevLog.iLog(TAG, TextDecoder.decode((Object) "") + rUrl);
            DevLog.iLog(TAG, StringDecoder.decode((Object) "") + method);
            DevLog.iLog(TAG, TextDecoder.decode((Object) "") + args);
            DevLog.iLog(TAG, StringDecoder.decode((Object) "") + success);
            DevLog.iLog(TAG, TextDecoder.decode((Object) "") + errorCode);
            DevLog.iLog(TAG, StringDecoder.decode((Object) "") + message);

            JSONObject param = new JSONObject();
            param.put("", rUrl);
            param.put("", method);
            param.put("", args);
            param.put("", buildResultJson(success, errorCode, message));

            String jsonString = param.toString();

            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + jsonString);

            StringBuilder retScript = new StringBuilder();
            retScript.append(StringDecoder.decode((Object) ""))
                    .append(jsonString)
                    .append(TextDecoder.decode((Object) ""));
            this.mWebView.loadUrl(retScript.toString());

            DevLog.devLog(TAG, StringDecoder.decode((Object) "")
                    + jsonString + TextDecoder.decode((Object) ""));
        } catch (JSONException e) {
            DevLog.e(e);
        }
    }

    public String toJsUrl(String method) {
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + method);

        StringBuilder retScript = new StringBuilder();
        retScript.append(method).append(TextDecoder.decode((Object) ""));
        String url = retScript.toString();
        DevLog.devLog(TAG, StringDecoder.decode((Object) "") + url);
        return url;
    }


    public void sendError(ActionRequest request, String errorCode, String message) {
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + (request == null));
        DevLog.iLog(TAG, TextDecoder.decode((Object) "") + errorCode);
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + message);
        String rUrl = "";
        String method = "";
        JSONObject args = null;
        JSONObject param = null;
        try {
            param = (request == null) ? null : request.getParams();
            rUrl = (request == null) ? "" : request.getAction();
            method = (request == null) ? "" : request.getMethod();
            args = (request == null) ? null : request.getArgs();
        } catch (JSONException e) {
            DevLog.e(e);
        }

        String errMsg = message;

        // 요청 정보를 오류 메시지에 덧붙임.
        if (Config.DETAILED_ERRORS) {
            StringBuilder strErrMsg = new StringBuilder();
            strErrMsg.append(message).append(TextDecoder.decode((Object) ""))
                    .append(rUrl).append(StringDecoder.decode((Object) ""))
                    .append(method).append(TextDecoder.decode((Object) ""))
                    .append(args).append(StringDecoder.decode((Object) ""))
                    .append(param);
            errMsg = strErrMsg.toString();
        }
        mWebView.reset();
        mWebView.getBridge().getListener().onError("", errorCode, errMsg);
    }

    private JSONObject buildResultJson(boolean success, String errorCode, String message)
            throws JSONException {

        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + success);
        DevLog.iLog(TAG, TextDecoder.decode((Object) "") + errorCode);
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + message);

        JSONObject result = new JSONObject();
        result.put(TextDecoder.decode((Object) ""), success);
        if (!success) {
            result.put(StringDecoder.decode((Object) ""), errorCode);
            result.put(TextDecoder.decode((Object) ""), message);
        }

        DevLog.devLog(TAG, StringDecoder.decode((Object) "") + result);
        return result;
    }

    public void registerAction(JexBaseWebAction action) {

        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + action.getClass().getSimpleName());

        Method[] methods = action.getClass().getDeclaredMethods();
        for (Method method : methods) {
            DevLog.devLog(TAG, TextDecoder.decode((Object) "") + method.getName());
            if (method.getName().startsWith(StringDecoder.decode((Object) ""))
                    && method.getName().endsWith(TextDecoder.decode((Object) ""))) {
                String rUrl = method.getName().substring(1);
                rUrl = rUrl.substring(0, rUrl.length() - (1));
                String key = rUrl;
                boolean contains = mActionMethodTable.containsKey(key);
                DevLog.devLog(TAG, StringDecoder.decode((Object) "") + contains);
                // 메도드를 등록
                if (!contains) {
                    mActionMethodTable.put(key, method);
                    mActionClassTable.put(key, action);
                } else {
                    // 이미 등록된 메서드 명이 있을때.
                    ActionRequest request = null;
                    try {
                        request = new ActionRequest(rUrl, "");
                    } catch (JSONException e) {
                        DevLog.eLog(TAG, TextDecoder.decode((Object) "") + e.getMessage());
                    }
                    DevLog.devLog(TAG, StringDecoder.decode((Object) "") + (request == null));
                    sendError(request, ErrorMessages.errCodeUnknown,
                            ErrorMessages.msgActionInitFailed);
                }
            }
        }
    }

    @JavascriptInterface
    public void iWebAction(String params) {
        DevLog.iLog(TAG, TextDecoder.decode((Object) "") + params);
        mWebHandler.post(new WebActionRunnable(this, params));
    }

    // 외부에서 메시지 처리를 호출하기 위한 진입점.
    public static void handleMessage(WebActionBridge bridge, String params) {
        bridge.handleMessage(params);
    }

    private void handleMessage(String params) {

        ActionRequest request = null;
        try {
            JSONObject jsonParams = new JSONObject(params);
            request = new ActionRequest(jsonParams);

            Enumeration<String> it = mActionClassTable.keys();

            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + Collections.list(mActionClassTable.keys()).size());
            while (it.hasMoreElements()) {
                DevLog.eLog(TAG, StringDecoder.decode((Object) "") + it.nextElement());
            }


            // 액션 클래스 정보 가져오기.
            Object obj = mActionClassTable.get(request.getAction());
            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + (obj == null));
            if (obj == null) {
                sendError(request, ErrorMessages.errCodeServer, ErrorMessages.msgInvalidActionCode);
                return;
            }

            DevLog.eLog(TAG, StringDecoder.decode((Object) "") + mActionMethodTable.containsKey
                    (request.getAction()));

            if (!mActionMethodTable.containsKey(request.getAction())) {
                sendError(request, ErrorMessages.errCodeServer, ErrorMessages.msgInvalidActionCode);
                return;
            }

            Method method = mActionMethodTable.get(request.getAction());
            DevLog.devLog(TAG, TextDecoder.decode((Object) "") + (method == null));
            if (method != null) {
                Class<?>[] cls = method.getParameterTypes();
                DevLog.devLog(TAG, StringDecoder.decode((Object) "") + method.getName());
                if (!(cls.length == 1 && cls[0].equals(ActionRequest.class))) {
                    sendError(request, ErrorMessages.errCodeSession, ErrorMessages.msgInvalidActionFormat);
                } else {
                    // 메도드 실행.
                    method.invoke(obj, new Object[]{request});
                }
            } else {
                sendError(request, ErrorMessages.errCodeRetry, ErrorMessages.msgInvalidActionMethod);
            }
        } catch (JSONException e) {
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + e.getMessage());
        } catch (InvocationTargetException e) {
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, StringDecoder.decode((Object) "") + e.getMessage());
        } catch (IllegalAccessException e) {
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + e.getMessage());
        } catch (AppException e) {
            sendError(request, e.getCode(), e.getMessage());
            DevLog.eLog(TAG, StringDecoder.decode((Object) "") + e.getMessage());
        } catch (Throwable e) {
            sendError(request, "", e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode((Object) "") + e.getMessage());
        }
    }

    public Object findActionClass(String rUrl) {
        DevLog.iLog(TAG, StringDecoder.decode((Object) "") + rUrl);
        if (mActionClassTable.containsKey(rUrl)) {
            return mActionClassTable.get(rUrl);
        } else {
            return null;
        }
    }


    // 마지막 문자부터 0x2c, 0x2b 를 번갈아 XOR 한다.
    public static String decodeString(Object s) {
        char[] ch = ((String) s).toCharArray();
        for (int i = ch.length - 1; i >= 0; i--) {
            ch[i] = (char) (ch[i] ^ (((ch.length - 1 - i) % 2 == 0) ? 44 : 43));
        }
        return new String(ch);
    }

    public static String decode(String s) {
        return s;
    }


}
