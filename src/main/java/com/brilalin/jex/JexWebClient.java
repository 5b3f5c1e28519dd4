/*
 * Puts a page-load time limit on a JexWebView and reports load errors. Each page start arms a new
 * repeating Timer with a 30-second countdown, and a page finish or a load error cancels it. Errors
 * are reported through showError on the activity's UI thread.
 */
package com.brilalin.jex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilalin.jex.ui.JexWebView;

import java.util.Timer;

import unnamed.TimeoutTask;
import unnamed.ToastRunnable;

/**
 * 페이지 로딩 제한 시간과 로딩 오류를 처리하는 WebViewClient.
 */
public class JexWebClient extends WebViewClient {

    // 페이지 로딩 제한 시간 (ms)
    private static final int PAGE_LOAD_TIMEOUT = 30 * 1000;

    public final String tag = getClass().getSimpleName();
    public final JexWebView webView;

    /**
     * Milliseconds left before the load limit; each page start resets it to PAGE_LOAD_TIMEOUT.
     */
    private int mTimeoutRemaining;
    private Timer mTimer;

    public JexWebClient(JexWebView webView) {
        this.webView = webView;
    }

    public static int getTimeoutRemaining(JexWebClient client) {
        return client.mTimeoutRemaining;
    }

    public static int setTimeoutRemaining(JexWebClient client, int remaining) {
        return client.mTimeoutRemaining = remaining;
    }

    public static void notifyError(JexWebClient client, String url, int errorCode, String description) {
        client.showError(url, errorCode, description);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        startTimer();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        cancelTimer();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        cancelTimer();
        showError(failingUrl, errorCode, description);
    }

    private void startTimer() {
        // Cancelling first means a new page start, such as a redirect, cannot leave an earlier
        // timer running. A cancelled Timer cannot be reused, so a new one is created below.
        cancelTimer();
        mTimeoutRemaining = PAGE_LOAD_TIMEOUT;
        mTimer = new Timer();
        // The task first runs after one second and then every second, on the Timer's own
        // background thread.
        mTimer.schedule(new TimeoutTask(this), 1000, 1000);
    }

    public void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // 오류를 사용자에게 알린다. (확인하면 화면을 닫는다)
    private void showError(String url, int errorCode, String description) {
        Activity activity = webView.getActivity();
        // runOnUiThread is used because notifyError can be called from any thread. The error code
        // is passed as text.
        activity.runOnUiThread(new ToastRunnable(webView, String.valueOf(errorCode), description, url, activity));
    }
}
