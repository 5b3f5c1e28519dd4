package unnamed;

import android.app.Activity;

/**
 * 현재 화면과 로그인 상태를 관리한다
 */
public class ActivityHost {

	public enum LGN_STATUS_CODE { COMPLETE, ERROR, RECEIVED }

	private static final String TAG = ActivityHost.class.getSimpleName();

	private static final ActivityHost host = new ActivityHost();

	// 현재 화면
	private Activity activity;

	// 로그인 상태와 로그인 수신 전문
	private LGN_STATUS_CODE loginStatus;
	private LoginRecvMessage loginResult;

	public static ActivityHost getHost(Activity activity) {
		host.activity = activity;
		return host;
	}

	public static Activity getActivity() {
		return host.activity;
	}

	public static String getTag() {
		return TAG;
	}

	// 화면이 종료 중이 아니면 활성
	public boolean isActive() {
		return activity != null && !activity.isFinishing();
	}

	// 로그인 진행 표시는 따로 두지 않으므로 중단할 것이 없다
	public void clearLoading() {
	}

	// 로그인 : 메인 스레드의 ResultHandler 가 작업 스레드에서 받은 FCM 토큰(HandlerRunnable)으로 로그인 전문을 보낸다
	public void login(String cmdName, String cmdCode) {
		new Thread(new HandlerRunnable(this, new ResultHandler(this, cmdName, cmdCode))).start();
	}

	public static void setLoginStatus(ActivityHost host, LGN_STATUS_CODE status, LoginRecvMessage result) {
		host.loginStatus = status;
		host.loginResult = result;
	}

	public static void notifyStatus(ActivityHost host, LGN_STATUS_CODE status, Object data) {
		host.loginStatus = status;
	}

	public static void setLoginResult(ActivityHost host, LoginRecvMessage result) {
		host.loginResult = result;
	}
}
