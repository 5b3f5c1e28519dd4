/*
 * Replaces the WebView's default JavaScript confirm() handling with an AlertDialog on the hosting
 * activity, and settles the page's pending JsResult from the dialog's buttons.
 */
package com.brilalin.jex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brilalin.jex.ui.JexWebView;

import unnamed.JsConfirmListener;

/**
 * 페이지의 javascript confirm() 을 대화상자로 보여주는 WebChromeClient.
 */
public class JexWebChromeClient extends WebChromeClient {

    private final JexWebView mWebView;

    public JexWebChromeClient(JexWebView webView) {
        this.mWebView = webView;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // The dialog is non-cancelable, so the back key or an outside tap cannot close it; it
        // closes only through one of its buttons.
        new AlertDialog.Builder(mWebView.getActivity())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new JsConfirmListener(this, result))
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel makes the page's confirm() call return false.
                        result.cancel();
                    }
                })
                .show();
        // Returning true tells WebView that this client handles the prompt, so the page keeps
        // waiting until the JsResult is confirmed or cancelled.
        return true;
    }
}
