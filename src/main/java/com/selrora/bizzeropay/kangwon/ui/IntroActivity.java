package com.selrora.bizzeropay.kangwon.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selrora.bizzeropay.kangwon.R;

import unnamed.DialogHelper;
import unnamed.ErrorDialogs;
import unnamed.UpdateNowClickListener;
import unnamed.UpdateLaterClickListener;
import unnamed.IntroDismissListener;
import unnamed.IntroExitClickListener;
import unnamed.IntroFinishCallback;
import unnamed.IntroLoadCallback;
import unnamed.VersionCheckListener;
import unnamed.KeyValueListener;
import unnamed.NoticePopupManager;
import unnamed.ProgressController;
import unnamed.SessionTxMessage;
import unnamed.TxNetworkManager;
import unnamed.UpdateManager;

/**
 * 인트로 화면<br>
 * 앱 무결성 검증 → 설정 전문 → 버전 확인 → 공지 팝업 → 시작 화면
 */
public class IntroActivity extends BaseActivity implements KeyValueListener, VersionCheckListener {

	// 업데이트(또는 서비스 불가) 안내 중인지
	private boolean updateNotified;

	// 업데이트 스토어 주소
	private String updateUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);

		// 앱 무결성 검증
		ProgressController controller = new ProgressController(this, this);
		controller.setProgressEnabled(true);
		controller.execute();
	}

	/**
	 * 앱 무결성 검증 결과(세션 ID, 토큰)로 설정 전문을 요청한다.
	 */
	@Override
	public void onEntry(String sessionId, String token) {
		try {
			SessionTxMessage message = new SessionTxMessage();
			message.setSessionId(sessionId);
			message.setToken(token);
			message.setSecurityFlag(sessionId != null);
			new TxNetworkManager(this, new IntroLoadCallback(this)).sendTransaction("", message, true);
		} catch (Exception e) {
			// 요청 실패 : 안내 후 앱 종료
			ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), new IntroDismissListener(this));
		}
	}

	/**
	 * 설정 전문 처리 후 : 진행이면 버전 확인, 아니면 앱 종료
	 */
	public static void continueIntro(IntroActivity activity, boolean proceed) {
		if (!proceed) {
			activity.exitApp();
			return;
		}
		UpdateManager.getInstance().requestDefaultNotice(activity, activity);
	}

	/**
	 * 버전 확인 완료 : 안내할 것이 없으면 계속 진행
	 */
	@Override
	public void onVersionChecked(String serviceId) {
		if (!updateNotified) {
			onDialogConfirmed();
		}
	}

	/**
	 * 버전 확인 오류 : 안내 후 앱 종료
	 */
	@Override
	public void onVersionCheckFailed(String serviceId, String errorName, String detail) {
		ErrorDialogs.showMessageDialog(this, getString(R.string.err_msg_default),
				serviceId + " " + errorName + " " + detail, new IntroDismissListener(this));
	}

	/**
	 * 업데이트 안내 (force : 필수 업데이트)
	 */
	@Override
	public void onUpdateAvailable(String serviceId, boolean force, String message, String storeUrl) {
		updateNotified = true;
		updateUrl = storeUrl;
		if (force) {
			DialogHelper.showMessage(this, message, new UpdateNowClickListener(this));
			return;
		}
		new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
				.setPositiveButton(R.string.btn_update, new UpdateNowClickListener(this))
				.setNegativeButton(R.string.btn_later, new UpdateLaterClickListener(this))
				.show();
	}

	/**
	 * 서비스 이용 불가 : 안내 후 앱 종료
	 */
	@Override
	public void onServiceUnavailable(String serviceId, String message) {
		updateNotified = true;
		DialogHelper.showMessage(this, message, new IntroExitClickListener(this));
	}

	/**
	 * 업데이트 : 스토어로 이동하고 앱 종료
	 */
	public void openStoreAndExit() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
		exitApp();
	}

	/**
	 * 계속 진행 : 인트로 공지 팝업 후 시작 화면 (공지 목록이 없으면 바로 시작 화면)
	 */
	public void onDialogConfirmed() {
		try {
			new NoticePopupManager(this, UpdateManager.getInstance().getCurrentInfo().getListPayload(),
					new IntroFinishCallback(this)).onScreenShown(IntroActivity.class);
		} catch (Exception e) {
			ErrorDialogs.logException(e);
			proceedFromIntro(this);
		}
	}

	/**
	 * 시작 화면으로 이동한다.
	 */
	public static void proceedFromIntro(IntroActivity activity) {
		activity.startActivity(new Intent(activity, StartAppActivity.class));
		activity.finish();
	}
}
