package unnamed;

import android.app.Activity;

import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

/**
 * 세션 유지 시간을 관리한다 (만료 시 자동 로그아웃 안내)
 */
public class SessionTimeoutManager implements Callback {

	private static SessionTimeoutManager instance;

	private Activity activity;
	private SessionTimer timer;

	public static SessionTimeoutManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new SessionTimeoutManager();
		}
		instance.activity = activity;
		return instance;
	}

	// 세션 유지 시간(ms)으로 타이머를 다시 시작한다
	public void applyTimeout(int millis) {
		if (timer != null) {
			timer.stopTimer();
		}
		timer = new SessionTimer(millis, this);
		timer.startTimer();
	}

	// 사용자 입력 : 세션 유지 시간을 처음부터 다시 센다
	public void resetTimeout() {
		if (timer != null) {
			timer.restartCountdown();
		}
	}

	// 세션 만료 : 현재 화면에 자동 로그아웃 안내
	@Override
	public void onComplete() {
		Activity current = ActivityHost.getActivity() != null ? ActivityHost.getActivity() : activity;
		if (current instanceof BaseActivity) {
			current.runOnUiThread(new AutoLogoutRunnable((BaseActivity) current));
		}
	}
}
