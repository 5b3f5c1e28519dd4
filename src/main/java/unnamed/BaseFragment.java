/*
 * Base fragment that tracks an integer enabled state and a Bundle of arguments, and uses that
 * Bundle to set up the hosting BaseActivity's title bar. The Bundle is kept across recreation:
 * onCreate adopts a non-null saved instance and onSaveInstanceState merges it back into the
 * outgoing state. Activity starts add a slide transition, and onResume notifies a BaseActivity
 * host. The result-code hooks and onClick are empty or log-only, ready for subclasses to override.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;
import com.selrora.bizzeropay.kangwon.ui.comm.CommTitleBar;
import com.brilalin.sws.log.DevLog;

/**
 * Fragment 의 기본 클래스로 Fragment 사용 시 이 클래스를 상속받아 사용 함 <br>
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

	private final String TAG = getClass().getSimpleName();

	// 해당 프래그먼트에 화면 요소를 포함하는 부모 레이아웃
	public View rootView = null;

	// 상태 값 (0 이면 비활성)
	public int state;

	/**
	 * Set through setSavedState or taken from onCreate, and read by setupTitleBar as the source of
	 * title settings.
	 */
	public Bundle savedState;

	@Override
	public void onClick(View v) {
	}

	/**
	 * rootView is cleared on each create so a subclass builds its views again. A null
	 * savedInstanceState does not clear savedState, so a Bundle given through setSavedState before
	 * creation survives a first launch.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DevLog.iLog(TAG, getClass().getSimpleName()+(EditTextHelper.unscrambleString("")));
		super.onCreate(savedInstanceState);
		rootView = null;
		DevLog.eLog(TAG, TextDecoder.decodeText("")+(savedInstanceState == null));
		if (savedInstanceState != null) {
			savedState = savedInstanceState;
		}
	}

	/**
	 * 기본 타이틀바 설정을 한다
	 */
	public void setupDefaultTitleBar() {
		setupTitleBar(null);
	}

	/**
	 * Returns null when the fragment is detached or the host is not a BaseActivity, and
	 * setupTitleBar then does nothing.
	 */
	public CommTitleBar getTitleBar() {
		if (getActivity() instanceof BaseActivity) {
			return ((BaseActivity)getActivity()).getTitleBar();
		}
		return null;
	}

	/**
	 * 타이틀바 설정을 렌더링한다.
	 * @param listener 타이틀에서 클릭되는 동작을 변경할 때
	 */
	public void setupTitleBar(View.OnClickListener listener) {

		CommTitleBar titleBar = getTitleBar();
		if (titleBar == null) {
			return;
		}

		// The title bar type and title come from the stored Bundle, not from getArguments(); each
		// is applied only when its key is present, so an empty Bundle leaves the bar unchanged.
		Bundle bundleArgs = getSavedState();
		if (bundleArgs != null) {
			if (bundleArgs.containsKey("")) {
				final String titleBarType = bundleArgs.getString("");
				titleBar.setTitleBarType(titleBarType);
			}
			if (bundleArgs.containsKey("")) {
				final String titleString = bundleArgs.getString("");
				titleBar.setTitle(titleString);
			}
		}

		// A null listener leaves the existing click handler in place rather than clearing it.
		if (listener != null) {
			titleBar.setOnClickListener(listener);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		DevLog.iLog(TAG, getClass().getSimpleName()+(EditTextHelper.unscrambleString("")));
		super.onSaveInstanceState(outState);
		// The stored Bundle is copied into outState after super has written its own entries, so on
		// a matching key the stored value wins.
		if (savedState != null) {
			outState.putAll(savedState);
		}
		for (String key : outState.keySet()) {
			DevLog.iLog(TAG, TextDecoder.decodeText("")+key+(EditTextHelper.unscrambleString(""))+outState.get(key));
		}
	}

	@Override
	public void onResume() {
		DevLog.iLog("", getClass().getSimpleName()+(TextDecoder.decodeText("")));
		super.onResume();
		// Tells a BaseActivity host that a fragment resumed; any other host gets no notice.
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).onFragmentResumed();
		}
	}

	@Override
	public void startActivity(Intent intent) {
		// The activity is started before the null check, so a detached fragment still launches but
		// skips the slide animation.
		super.startActivity(intent);
		if (getActivity() == null) {
			return;
		}
		getActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		if (getActivity() == null) {
			return;
		}
		getActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}

	/**
	 * Logs the result code, whether an intent was given, and whether the fragment is attached,
	 * then returns. It does nothing else, so a subclass must override it to handle the result.
	 */
	public void onActivityResultCode(int resultCode, Intent intent) {
		DevLog.iLog(TAG, EditTextHelper.unscrambleString("")+resultCode);
		DevLog.iLog(TAG, TextDecoder.decodeText("")+(intent == null));
		DevLog.devLog(TAG, EditTextHelper.unscrambleString("")+(getActivity() == null));
		if (getActivity() == null) {
			return;
		}
	}

	/**
	 * Shortcut for a result that carries no Intent.
	 */
	public void onResultCode(int resultCode) {
		onActivityResultCode(resultCode, null);
	}

	public void setState(int state) {
		DevLog.iLog(TAG, EditTextHelper.unscrambleString("")+state);
		this.state = state;
	}

	public int getState() {
		DevLog.iLog(TAG, TextDecoder.decodeText(""));
		return state;
	}

	/**
	 * state defaults to 0, so a fragment counts as disabled until setState is given a non-zero
	 * value.
	 */
	public boolean isEnabled() {
		DevLog.iLog(TAG, EditTextHelper.unscrambleString("")+state);
		return (state != 0);
	}

	public void setSavedState(Bundle savedState) {
		DevLog.iLog(TAG, TextDecoder.decodeText("")+(savedState == null));
		this.savedState = savedState;
	}

	public Bundle getSavedState() {
		DevLog.iLog(TAG, TextDecoder.decodeText(""));
		return savedState;
	}
}
