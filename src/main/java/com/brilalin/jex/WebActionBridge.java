/*
 * Connects a JexWebView to Java action objects so page script can call into them and receive
 * answers. registerAction scans an action's own methods, picks those whose names carry a fixed
 * prefix and suffix, and stores each method and its owning object under the same key in two
 * tables. Script calls arrive through iWebAction and are posted to a Handler. handleMessage then
 * parses them into an ActionRequest, looks up the key and invokes the method reflectively with
 * that request. Results go back by loading script URLs built in callJs and sendResponse, and
 * failures go to the ResponseListener through sendError.
 */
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

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    // javascript interface binding name.
    private String mBridgeName;
    private JexWebView mWebView;
    private Handler mWebHandler;
    /**
     * Stays null until setListener is called; sendError reaches a listener through
     * mWebView.getBridge() rather than reading this field.
     */
    private ResponseListener mListener = null;

    // register action
    private Hashtable<String, Method> mActionMethodTable = null;
    /**
     * Filled together with mActionMethodTable in registerAction under the same key, so a key
     * present in one table is present in the other.
     */
    private Hashtable<String, Object> mActionClassTable = null;

    public JexWebView getWebView() {
        return mWebView;
    }

    public WebActionBridge(JexWebView webView) {
        this(DefaultNames.BRIDGE_NAME, webView);
    }

    public WebActionBridge(String bridgeName, JexWebView webView) {
        DevLog.iLog(TAG, TextDecoder.decode(""));
        this.mWebView = webView;
        this.mBridgeName = bridgeName;
        // A Handler built with no arguments binds to the constructing thread's Looper, so actions
        // posted from iWebAction run on that thread.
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

    /**
     * Builds a script from decoded delimiters around name plus an optional value, then loads it
     * with loadUrl. A String value is escaped and wrapped in its own delimiters, any other value
     * is appended through toString, and a null value adds nothing. Any Throwable is logged and not
     * rethrown.
     */
    public void callJs(String name, Object value) {
        StringBuilder retScript = new StringBuilder();
        DevLog.iLog(TAG, TextDecoder.decode("") + name);
        DevLog.iLog(TAG, StringDecoder.decode("") + value);

        try {
            retScript.append(TextDecoder.decode("")).append(name).append(StringDecoder.decode(""));
            if (value != null) {
                if (value instanceof String) {
                    retScript.append(TextDecoder.decode(""))
                            .append(escapeJsString((String) value)).append(StringDecoder.decode(""));
                } else {
                    retScript.append(value);
                }
            }
            retScript.append(TextDecoder.decode(""));
            String javaScript = retScript.toString();
            mWebView.loadUrl(javaScript);
            DevLog.devLog(TAG, StringDecoder.decode("") + javaScript);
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

    /**
     * Packs rUrl, method, args and a result object into one JSONObject, serializes it and wraps it
     * in decoded script delimiters before loading. A JSONException is only logged, so the page
     * then receives nothing.
     */
    public void sendResponse(String rUrl, String method, JSONObject args, boolean success,
                             String errorCode, String message) {
        try {
            DevLog.iLog(TAG, TextDecoder.decode("") + rUrl);
            DevLog.iLog(TAG, StringDecoder.decode("") + method);
            DevLog.iLog(TAG, TextDecoder.decode("") + args);
            DevLog.iLog(TAG, StringDecoder.decode("") + success);
            DevLog.iLog(TAG, TextDecoder.decode("") + errorCode);
            DevLog.iLog(TAG, StringDecoder.decode("") + message);

            JSONObject param = new JSONObject();
            param.put("", rUrl);
            param.put("", method);
            param.put("", args);
            // The result object holds only the success flag when success is true; the error code
            // and message are added only on failure.
            param.put("", buildResultJson(success, errorCode, message));

            String jsonString = param.toString();

            DevLog.eLog(TAG, TextDecoder.decode("") + jsonString);

            StringBuilder retScript = new StringBuilder();
            retScript.append(StringDecoder.decode(""))
                    .append(jsonString)
                    .append(TextDecoder.decode(""));
            this.mWebView.loadUrl(retScript.toString());

            DevLog.devLog(TAG, StringDecoder.decode("")
                    + jsonString + TextDecoder.decode(""));
        } catch (JSONException e) {
            DevLog.e(e);
        }
    }

    /**
     * Only appends a decoded suffix to method and returns it; nothing is loaded.
     */
    public String toJsUrl(String method) {
        DevLog.iLog(TAG, StringDecoder.decode("") + method);

        StringBuilder retScript = new StringBuilder();
        retScript.append(method).append(TextDecoder.decode(""));
        String url = retScript.toString();
        DevLog.devLog(TAG, StringDecoder.decode("") + url);
        return url;
    }


    /**
     * Accepts a null request, in which case empty strings and null JSON values stand in for its
     * fields. If a getter throws, fields read before it keep their values and the rest stay at
     * these defaults.
     */
    public void sendError(ActionRequest request, String errorCode, String message) {
        DevLog.iLog(TAG, StringDecoder.decode("") + (request == null));
        DevLog.iLog(TAG, TextDecoder.decode("") + errorCode);
        DevLog.iLog(TAG, StringDecoder.decode("") + message);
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
            strErrMsg.append(message).append(TextDecoder.decode(""))
                    .append(rUrl).append(StringDecoder.decode(""))
                    .append(method).append(TextDecoder.decode(""))
                    .append(args).append(StringDecoder.decode(""))
                    .append(param);
            errMsg = strErrMsg.toString();
        }
        // Stops the web view's load timer before reporting, so the timer does not go on running
        // after the error is handled.
        mWebView.cancelLoadTimer();
        mWebView.getBridge().getListener().onError("", errorCode, errMsg);
    }

    private JSONObject buildResultJson(boolean success, String errorCode, String message)
            throws JSONException {

        DevLog.iLog(TAG, StringDecoder.decode("") + success);
        DevLog.iLog(TAG, TextDecoder.decode("") + errorCode);
        DevLog.iLog(TAG, StringDecoder.decode("") + message);

        JSONObject result = new JSONObject();
        result.put(TextDecoder.decode(""), success);
        if (!success) {
            result.put(StringDecoder.decode(""), errorCode);
            result.put(TextDecoder.decode(""), message);
        }

        DevLog.devLog(TAG, StringDecoder.decode("") + result);
        return result;
    }

    /**
     * getDeclaredMethods returns only methods declared on the concrete class, not inherited ones.
     * The key drops exactly one character at each end whatever the markers' length, so a
     * seven-character name keeps its middle five.
     */
    public void registerAction(JexBaseWebAction action) {

        DevLog.iLog(TAG, StringDecoder.decode("") + action.getClass().getSimpleName());

        for (Method method : action.getClass().getDeclaredMethods()) {
            DevLog.devLog(TAG, TextDecoder.decode("") + method.getName());
            if (method.getName().startsWith(StringDecoder.decode(""))
                    && method.getName().endsWith(TextDecoder.decode(""))) {
                String rUrl = method.getName().substring(1);
                rUrl = rUrl.substring(0, rUrl.length() - 1);
                // The first registration of a key wins. A duplicate, from the same action or
                // another, leaves the existing entry in place and is reported through sendError.
                boolean contains = mActionMethodTable.containsKey(rUrl);
                DevLog.devLog(TAG, StringDecoder.decode("") + contains);
                // 메서드를 등록
                if (!contains) {
                    mActionMethodTable.put(rUrl, method);
                    mActionClassTable.put(rUrl, action);
                } else {
                    // 이미 등록된 메서드 명이 있을때.
                    ActionRequest request = null;
                    try {
                        // The request exists only to carry the key into the error report.
                        request = new ActionRequest(rUrl, "");
                    } catch (JSONException e) {
                        DevLog.eLog(TAG, TextDecoder.decode("") + e.getMessage());
                    }
                    DevLog.devLog(TAG, StringDecoder.decode("") + (request == null));
                    sendError(request, ErrorMessages.errCodeUnknown,
                            ErrorMessages.msgActionInitFailed);
                }
            }
        }
    }

    @JavascriptInterface
    public void iWebAction(String params) {
        DevLog.iLog(TAG, TextDecoder.decode("") + params);
        // JavascriptInterface methods run on a WebView background thread; posting moves the
        // dispatch to the Handler's thread.
        mWebHandler.post(new WebActionRunnable(this, params));
    }

    // 외부에서 메시지 처리를 호출하기 위한 진입점.
    public static void handleMessage(WebActionBridge bridge, String params) {
        bridge.handleMessage(params);
    }

    /**
     * Checks run in this order: parse, object lookup, method lookup, parameter check, invoke. Each
     * failure ends with one sendError call and no invocation.
     */
    private void handleMessage(String params) {

        ActionRequest request = null;
        try {
            request = new ActionRequest(new JSONObject(params));

            // The loop only logs the registered keys; it does not affect dispatch.
            Enumeration<String> it = mActionClassTable.keys();

            DevLog.eLog(TAG, TextDecoder.decode("") + Collections.list(mActionClassTable.keys()).size());
            while (it.hasMoreElements()) {
                DevLog.eLog(TAG, StringDecoder.decode("") + it.nextElement());
            }


            // 액션 클래스 정보 가져오기.
            Object obj = mActionClassTable.get(request.getAction());
            DevLog.eLog(TAG, TextDecoder.decode("") + (obj == null));
            if (obj == null) {
                sendError(request, ErrorMessages.errCodeServer, ErrorMessages.msgInvalidActionCode);
                return;
            }

            DevLog.eLog(TAG, StringDecoder.decode("") + mActionMethodTable.containsKey
                    (request.getAction()));

            if (!mActionMethodTable.containsKey(request.getAction())) {
                sendError(request, ErrorMessages.errCodeServer, ErrorMessages.msgInvalidActionCode);
                return;
            }

            Method method = mActionMethodTable.get(request.getAction());
            DevLog.devLog(TAG, TextDecoder.decode("") + (method == null));
            if (method != null) {
                Class<?>[] cls = method.getParameterTypes();
                DevLog.devLog(TAG, StringDecoder.decode("") + method.getName());
                // The target must take exactly one parameter of type ActionRequest; anything else
                // is reported with the session error code and is not invoked.
                if (!(cls.length == 1 && cls[0].equals(ActionRequest.class))) {
                    sendError(request, ErrorMessages.errCodeSession, ErrorMessages.msgInvalidActionFormat);
                } else {
                    // 메서드 실행.
                    method.invoke(obj, new Object[]{request});
                }
            } else {
                sendError(request, ErrorMessages.errCodeRetry, ErrorMessages.msgInvalidActionMethod);
            }
        } catch (JSONException e) {
            // If the params did not parse, request is still null here, so sendError fills in empty
            // fields.
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode("") + e.getMessage());
        } catch (InvocationTargetException e) {
            // This exception wraps whatever the action method threw; the message reported is the
            // wrapper's, not the cause's.
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, StringDecoder.decode("") + e.getMessage());
        } catch (IllegalAccessException e) {
            sendError(request, e.getClass().getSimpleName(), e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode("") + e.getMessage());
        } catch (AppException e) {
            // AppException supplies its own error code instead of the exception class name.
            sendError(request, e.getCode(), e.getMessage());
            DevLog.eLog(TAG, StringDecoder.decode("") + e.getMessage());
        } catch (Throwable e) {
            sendError(request, "", e.getMessage());
            DevLog.eLog(TAG, TextDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Returns the object registered under rUrl, or null when no action claimed that key.
     */
    public Object findActionClass(String rUrl) {
        DevLog.iLog(TAG, StringDecoder.decode("") + rUrl);
        if (mActionClassTable.containsKey(rUrl)) {
            return mActionClassTable.get(rUrl);
        } else {
            return null;
        }
    }


    // 마지막 문자부터 0x2c, 0x2b 를 번갈아 XOR 한다.
    public static String decodeString(Object s) {
        // A non-String argument fails with ClassCastException at this cast. Positions are counted
        // from the end, so for length 3, index 2 uses 44, index 1 uses 43 and index 0 uses 44. XOR
        // with the same keys undoes itself, so one call reverses another on the same length.
        char[] ch = ((String) s).toCharArray();
        for (int i = ch.length - 1; i >= 0; i--) {
            ch[i] = (char) (ch[i] ^ (((ch.length - 1 - i) % 2 == 0) ? 44 : 43));
        }
        return new String(ch);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }


}
