/*
 * Loads the page named by EXTRA_WEB_VIEW_URL in a JexWebView whose bridge reports to this activity
 * and serves AppWebAction calls. When a card-code scan started from the page returns,
 * onActivityResult rebuilds the page's request from EXTRA_WEB_CALLBACK and sends back the scanned
 * data, with success taken from the result code. Bridge errors show an alert with the detail text.
 */
package com.selrora.bizzeropay.kangwon.web.ui;

import android.content.Intent;
import android.os.Bundle;

import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.web.action.AppWebAction;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionRequest;
import unnamed.ErrorDialogs;
import unnamed.ResponseListener;

/**
 * "EXTRA_WEB_VIEW_URL" 의 페이지를 보여주는 웹뷰 화면.
 */
public class WebActivity extends BaseActivity implements ResponseListener {

    private JexWebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        mWebView = findViewById(R.id.web_view);
        // The listener and the action are registered before loadUrl, so they are in place when the
        // page first runs.
        mWebView.getBridge().setListener(this);
        mWebView.getBridge().registerAction(new AppWebAction(mWebView));
        mWebView.loadUrl(getIntent().getStringExtra("EXTRA_WEB_VIEW_URL"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 카드코드 스캔 결과를 요청한 페이지에 응답 (요청이 없는 결과, 예: 카메라 권한 거부는 응답하지 않는다)
        if (requestCode == AppWebAction.REQ_CARD_CODE_SCAN && data != null && data.hasExtra("EXTRA_WEB_CALLBACK")) {
            try {
                ActionRequest request = new ActionRequest(new JSONObject(data.getStringExtra("EXTRA_WEB_CALLBACK")));
                JSONObject args = new JSONObject();
                args.put("EXTRA_WEB_CALLBACK_DATA", data.getStringExtra("EXTRA_WEB_CALLBACK_DATA"));
                // Success is true only for RESULT_OK; a cancelled scan that still carries the
                // request answers the page with false.
                mWebView.getBridge().sendResponse(request.getAction(), request.getMethod(), args,
                        resultCode == RESULT_OK, "", "");
            } catch (JSONException e) {
                // A malformed request string is only logged, and the page then gets no answer.
                ErrorDialogs.logException(e);
            }
        }
    }

    @Override
    public void onResponse(ActionRequest result) {

    }

    @Override
    public void onError(String code, String message, String detail) {
        ErrorDialogs.showAlertDialog(this, detail, null);
    }

    @Override
    public void onStatusChanged(String code, boolean enabled) {

    }
}
