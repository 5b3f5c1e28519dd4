/*
 * A WebView that configures itself when constructed: it enables JavaScript, exposes a
 * WebActionBridge to page scripts, uses a JexWebClient for load timing and errors and a
 * JexWebChromeClient for confirm() dialogs, and passes downloads to FileUtil. It also gives those
 * collaborators access to the hosting Activity for dialogs, UI-thread work and closing the screen.
 */
package com.brilalin.jex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.brilalin.jex.JexWebChromeClient;
import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.WebActionBridge;

import unnamed.FileUtil;

/**
 * 웹 액션 브릿지를 가진 웹뷰.
 */
public class JexWebView extends WebView {

    private WebActionBridge mBridge;
    private JexWebClient mWebClient;

    public JexWebView(Context context) {
        super(context);
        init();
    }

    public JexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);

        mBridge = new WebActionBridge(this);
        // Pages reach the bridge as a global JavaScript object named by getBridgeName, which
        // depends on JavaScript being enabled above.
        addJavascriptInterface(mBridge, mBridge.getBridgeName());

        // Kept in a field so that cancelLoadTimer stops this same client's timer.
        mWebClient = new JexWebClient(this);
        setWebViewClient(mWebClient);
        setWebChromeClient(new JexWebChromeClient(this));

        // 페이지의 파일 다운로드는 DownloadManager 로 받는다.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // guessFileName builds a file name from the URL, the Content-Disposition header
                // and the MIME type.
                FileUtil.downloadFile(getContext(), url,
                        URLUtil.guessFileName(url, contentDisposition, mimetype));
            }
        });
    }

    public WebActionBridge getBridge() {
        return mBridge;
    }

    // 페이지 로딩 타이머를 멈춘다.
    public void cancelLoadTimer() {
        mWebClient.cancelTimer();
    }

    public Activity getActivity() {
        // Assumes the view was created with an Activity context; any other context makes this cast
        // throw ClassCastException.
        return (Activity) getContext();
    }

    // 웹뷰가 있는 화면을 닫는다.
    public void closeWindow() {
        getActivity().finish();
    }

    // 알림 대화상자
    public AlertDialog showAlertDialog(String title, String message, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener,
                         DialogInterface.OnClickListener okListener, String okText) {
        // Returns the dialog that is already showing, so callers can dismiss it later.
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setOnCancelListener(cancelListener)
                .setPositiveButton(okText, okListener)
                .show();
    }
}
