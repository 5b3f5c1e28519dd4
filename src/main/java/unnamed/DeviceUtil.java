/*
 * Static device helpers: a Play Services check, FCM token lookup, and a test of whether the app is
 * in the foreground. The foreground test first rejects a non-interactive screen, then scans
 * running processes for this package at foreground importance. decodeString turns the encoded
 * literals passed to getSystemService into service names.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.List;

/**
 * 디바이스에 대한 유틸모음
 */
public class DeviceUtil {

	/**
	 * makeGooglePlayServicesAvailable returns a Task; this reads isSuccessful at once, so a task
	 * still pending gives false.
	 */
	static public boolean isPlayServicesAvailable(Activity context) {
		return GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(context).isSuccessful();
	}

	/**
	 * FirebaseInstanceId.getToken(String, String) blocks on network I/O. On IOException the error
	 * is logged and the empty initial token is still delivered, so a receiver must treat an empty
	 * obj as failure.
	 */
	public static void fetchFcmToken(String token, String scope, Handler callback) {
		String fcmToken = "";
		try {
			fcmToken = FirebaseInstanceId.getInstance().getToken(token, scope);
		} catch (IOException e) {
			ErrorDialogs.logException(e);
		}
		// With no Handler the fetched token is dropped.
		if (callback == null) {
			return;
		}

		Message msg = new Message();
		msg.obj = fcmToken;
		callback.sendMessage(msg);
	}

	@Deprecated
	public static String getFcmToken() {
		return FirebaseInstanceId.getInstance().getToken();
	}

	/**
	 * 해당 앱이 현재 포그라운드에서 실행 중인지 아닌지를 true, false 로 반환
	 * @param ctx 컨텍스트
	 * @return 포그라운드에서 실행시키면 true, 그렇지 않으면 false
	 */
	public static boolean isAppInForeground(Context ctx) {
		// From API 20 (KITKAT_WATCH) isInteractive replaces the deprecated isScreenOn; either way
		// a screen that is off counts as background.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			final PowerManager manager = (PowerManager) ctx.getSystemService(decodeString(""));
			if (!manager.isInteractive()) {
				// 디바이스가 sleep 상태임, screen off 이면 백그라운드로 강제결정
				return false;
			}
		} else {
			final PowerManager manager = (PowerManager) ctx.getSystemService(EditTextHelper.unscrambleString(""));
			if (!manager.isScreenOn()) {
				return false;
			}
		}

		final ActivityManager activityManager = (ActivityManager) ctx.getSystemService(decodeString(""));
		final List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
		// getRunningAppProcesses can return null, which is treated as not foreground.
		if (runningApps == null) {
			return false;
		}
		// A match needs both foreground importance and a process name equal to the package name,
		// so a secondary process with a suffixed name never matches.
		for (ActivityManager.RunningAppProcessInfo elem : runningApps) {
			if (elem.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& elem.processName.equals(ctx.getPackageName())) {
				return true;
			}
		}

		return false;
	}

	// 끝에서부터 두 키를 번갈아 XOR 하여 문자열을 복원
	public static String decodeString(Object cipherText) {
		String text = (String) cipherText;
		int length = text.length();
		char[] chars = new char[length];
		// Walks from the last character toward the first in pairs: the character at index gets XOR
		// 0x7d and the one before it gets XOR 0x5e. For length 3 that is index 2 with 0x7d, index
		// 1 with 0x5e and index 0 with 0x7d. The key chosen depends on the distance from the end,
		// not on the index. A non-String argument throws ClassCastException at the cast.
		int index = length - 1;
		while (index >= 0) {
			char current = text.charAt(index);
			int next = index - 1;
			chars[index] = (char) (current ^ 0x7d);
			if (next < 0) {
				break;
			}
			index = next - 1;
			chars[next] = (char) (text.charAt(next) ^ 0x5e);
		}
		return new String(chars);
	}

}
