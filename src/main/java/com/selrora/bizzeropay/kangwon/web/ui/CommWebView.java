/*
 * A JexWebView that registers an AppWebAction for itself when it is built, so its pages can call
 * the app's web actions.
 */
package com.selrora.bizzeropay.kangwon.web.ui;

import android.content.Context;

import com.brilalin.jex.ui.JexWebView;
import com.selrora.bizzeropay.kangwon.web.action.AppWebAction;

/**
 * 공지 팝업 등에서 쓰는 앱 공통 웹뷰.
 */
public class CommWebView extends JexWebView {

    public CommWebView(Context context) {
        super(context);
        getBridge().registerAction(new AppWebAction(this));
    }
}
