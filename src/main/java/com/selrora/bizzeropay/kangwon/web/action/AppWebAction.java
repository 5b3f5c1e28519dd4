package com.selrora.bizzeropay.kangwon.web.action;

import android.app.Activity;
import android.content.Intent;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.kangwon.ui.scan.CardCodeScanActivity;

import org.json.JSONException;

import unnamed.ActionRequest;
import unnamed.ActivityHost;

/**
 * 페이지에서 호출하는 앱 웹 액션.
 * 액션 메서드 이름의 앞뒤 한 글자를 뗀 것이 액션 코드이다. (WebActionBridge.registerAction)
 */
public class AppWebAction extends JexBaseWebAction {

    // 카드코드 스캔 요청 코드
    public static final int REQ_CARD_CODE_SCAN = 9300;

    private final JexWebView mWebView;

    public AppWebAction(JexWebView webView) {
        this.mWebView = webView;
    }

    // 카드코드 스캔 화면을 띄운다. 스캔 결과는 요청과 함께 돌아와 WebActivity 가 페이지에 응답한다.
    public void _scanCardCode_(ActionRequest request) throws JSONException {
        Activity activity = mWebView.getActivity();
        Intent intent = new Intent(activity, CardCodeScanActivity.class);
        intent.putExtra("EXTRA_WEB_CALLBACK", request.getParams().toString());
        activity.startActivityForResult(intent, REQ_CARD_CODE_SCAN);
    }

    // 로그인을 요청한다. 요청의 명령 이름과 코드를 로그인 관리(ActivityHost)에 넘긴다.
    public void _login_(ActionRequest request) throws JSONException {
        ActivityHost.getHost(mWebView.getActivity()).login(request.getAction(), request.getResponseCode());
    }
}
