/*
 * Timer that schedules a CountdownTask once a minute and keeps a remaining count with a starting
 * value to reset to. Static accessors expose the remaining count and the Callback to other
 * classes. restartCountdown resets the count, and stopTimer cancels the timer, after which it
 * cannot be started again.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.Timer;

/*
 * 타이머 서비스
 */
public class SessionTimer extends Timer
{

	/**
	 * Used as both delay and period, so the first tick comes one minute after startTimer.
	 */
	private final int periodMillis = 60000;
    private Callback listener;
	//기준 카운트
    private int timeoutMillis;
	//현재 카운트
    private long remainingMillis;

    public SessionTimer(int count, Callback callback)
	{
        // The same count is the reset target for restartCountdown and the starting remaining
        // value.
        timeoutMillis = count;
        remainingMillis = count;
        listener = callback;
    }

    //타이머 취소
	public void stopTimer()
	{
		DevLog.eLog("APP_LOG", AppException.decodeString(""));
        super.cancel();
    }

    //1분 주기로 카운트다운 작업 예약
	public void startTimer()
	{
		DevLog.iLog("APP_LOG", AppException.decodeString(""));
		try {
            // After stopTimer, Timer rejects new tasks with IllegalStateException, which is caught
            // and logged here.
            super.scheduleAtFixedRate(new CountdownTask(this), periodMillis, periodMillis);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    //현재 카운트 초기화
    public void restartCountdown() {
        DevLog.iLog("APP_LOG", ErrorDialogs.unscrambleText(""));
        remainingMillis = timeoutMillis;
    }

    public static long getRemainingMillis(SessionTimer st) {
        return st.remainingMillis;
    }

    public static long setRemainingMillis(SessionTimer st, long value) {
        st.remainingMillis = value;
        return value;
    }

    public static Callback getListener(SessionTimer st) {
        return st.listener;
    }

    //문자열을 뒤에서부터 두 개의 키로 번갈아 XOR 하여 복원
    public static String decodeText(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // Same back-to-front alternation as PayItem.decodeText, with 0x5c on the last character
        // and 0x2b on the one before.
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ 0x5c);
            int next = index - 1;
            if (next < 0) {
                break;
            }
            chars[next] = (char) (text.charAt(next) ^ 0x2b);
            index = next - 1;
        }
        return new String(chars);
    }

    public static String decode(Object s) {
        return (String) s;
    }
}
