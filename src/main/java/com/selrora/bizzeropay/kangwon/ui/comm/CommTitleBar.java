/*
 * A TextView used as the screens' common title bar: setTitle only sets its text, and
 * setTitleBarType keeps a type string in a field.
 */
package com.selrora.bizzeropay.kangwon.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 화면 상단 공통 타이틀바
 */
public class CommTitleBar extends TextView {

	// 타이틀바 유형
	private String titleBarType;

	public CommTitleBar(Context context) {
		super(context);
	}

	public CommTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitleBarType(String type) {
		this.titleBarType = type;
	}

	public void setTitle(String title) {
		setText(title);
	}
}
