package com.selrora.bizzeropay.kangwon.web.action;

import android.app.Activity;
import android.content.Intent;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.kangwon.ui.scan.CardCodeScanActivity;

import org.json.JSONException;

import unnamed.ActionRequest;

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
}
