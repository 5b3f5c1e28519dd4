/*
 * Sends GET or POST string requests through a private Volley RequestQueue and reports each result
 * to the OnNetworkListener under the caller's serviceId. The constructor installs a process-wide
 * java.net CookieManager if none is set, so HttpURLConnection keeps session cookies between
 * requests. syncSessionWithWebView later copies those cookies into the WebView's cookie store.
 * Every request uses the current common header map, one timeout and no retries.
 */
package com.brilalin.sws.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.brilalin.sws.network.internal.OnNetworkListener;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley 로 서버와 통신하고 결과를 OnNetworkListener 로 전달한다.
 */
public class VolleyNetwork {
    private final OnNetworkListener listener;
    private final int timeout;
    private final RequestQueue queue;
    private HashMap<String, String> comHeaders = new HashMap<>();

    public VolleyNetwork(Context context, OnNetworkListener listener, int timeout) {
        this.listener = listener;
        this.timeout = timeout;

        // 세션 쿠키를 보관한다 (HttpURLConnection 이 사용)
        if (!(CookieHandler.getDefault() instanceof CookieManager)) {
            // An existing CookieManager is left in place, so its cookies survive when another
            // VolleyNetwork is created.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }

        // Responses are cached on disk in a "volley" folder under the app's cache directory.
        queue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // start() launches the queue's worker threads; requests added before this wait until it
        // runs.
        queue.start();
    }

    /** 모든 요청에 붙는 공통 헤더 */
    public void setComHeaders(HashMap<String, String> headers) {
        // Replaces the map by reference. Requests read the field when Volley builds their headers,
        // so a change can still reach requests already in the queue.
        comHeaders = headers;
    }

    /** 본문 없는 요청 */
    public void requestVolleyNetwork(String serviceId, boolean isPost, String url, boolean shouldCache) {
        request(serviceId, isPost, url, null, shouldCache);
    }

    /** form 파라미터를 담은 요청 */
    public void requestVolleyNetwork(String serviceId, boolean isPost, String url, HashMap<String, String> params, boolean shouldCache) {
        request(serviceId, isPost, url, params, shouldCache);
    }

    private void request(final String serviceId, boolean isPost, String url, final Map<String, String> params, boolean shouldCache) {
        StringRequest request = new StringRequest(isPost ? Request.Method.POST : Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers both callbacks on the main thread, tagged with the
                        // serviceId captured for this request.
                        listener.onNetworkResponse(serviceId, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onNetworkError(serviceId, error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return comHeaders;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Null params produce no body. Volley sends a body only for POST, so params have
                // no effect on a GET.
                return params;
            }
        };

        // timeout is in milliseconds. With zero retries, each request is tried once and reports an
        // error once the timeout passes.
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(shouldCache);
        queue.add(request);
    }

    /** Volley 의 세션 쿠키를 WebView 의 CookieManager 와 맞춘다 */
    public void syncSessionWithWebView(String url) {
        CookieHandler handler = CookieHandler.getDefault();
        if (!(handler instanceof CookieManager)) {
            return;
        }

        android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
        webCookies.setAcceptCookie(true);
        // Copies each stored cookie matching url into the WebView store in its text form; flush
        // then writes the WebView store to disk.
        for (HttpCookie cookie : ((CookieManager) handler).getCookieStore().get(URI.create(url))) {
            webCookies.setCookie(url, cookie.toString());
        }
        webCookies.flush();
    }
}
