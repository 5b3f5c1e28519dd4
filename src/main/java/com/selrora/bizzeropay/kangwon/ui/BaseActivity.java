package com.selrora.bizzeropay.kangwon.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.kangwon.ui.comm.CommTitleBar;
import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;

import unnamed.ActivityHost;
import unnamed.BroadcastActions;
import unnamed.SessionTimeoutManager;

/**
 * 모든 화면의 기본 Activity
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

	// 공통 타이틀바
	private CommTitleBar titleBar;

	/**
	 * 타이틀바를 설정한다. (화면 라벨을 타이틀로, 클릭 시 이전 화면)
	 */
	public void initTitleBar(int resId) {
		titleBar = (CommTitleBar) findViewById(resId);
		titleBar.setTitle(String.valueOf(getTitle()));
		titleBar.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 현재 화면으로 등록
		ActivityHost.getHost(this);
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// 사용자 입력이 있으면 세션을 연장한다
		SessionTimeoutManager.getInstance(this).resetTimeout();
	}

	public CommTitleBar getTitleBar() {
		return titleBar;
	}

	@Override
	public void onClick(View v) {
		if (v == titleBar) {
			onBackPressed();
		}
	}

	/**
	 * 앱을 종료한다.
	 */
	public void exitApp() {
		finishAffinity();
	}

	/**
	 * 앱 무결성 검증 오류 다이얼로그 확인 : 앱 종료
	 */
	public void onDialogConfirm() {
		exitApp();
	}

	/**
	 * 공지 팝업을 닫으며 화면을 종료한다.
	 */
	public void onNoticeDismissed() {
		finish();
	}

	/**
	 * 로그인 완료 : 메인 화면으로 이동한다.
	 */
	public void handleLoginComplete() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	/**
	 * Fragment 가 화면에 표시될 때
	 */
	public void onFragmentResumed() {
	}

	/**
	 * 액션 처리 (자동 로그아웃 : 시작 화면으로 이동)
	 */
	public void handleAction(String action, Object data) {
		if (BroadcastActions.ACTION_AUTO_LOGOUT.equals(action)) {
			Intent intent = new Intent(this, StartAppActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
	}
}
