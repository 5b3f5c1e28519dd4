/*
 * Turns BiometricPrompt authentication events into ResultCallback calls and logs each under the
 * owning BiometricHelper's tag. Success calls onSuccess, and user or negative-button cancellation
 * calls onCancel. Any other error calls onError with its code and text, while a single rejected
 * attempt is only logged.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import com.brilalin.sws.log.DevLog;

public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricHelper owner;

    public final ResultCallback listener;

    public BiometricCallback(BiometricHelper owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        DevLog.devLog(BiometricHelper.getTag(this.owner), AppException.decodeString("") + authenticationResult
                .toString());
        this.listener.onSuccess();
    }

    /**
     * BiometricPrompt reports a rejected attempt here while the prompt stays open, so the listener
     * is not told.
     */
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        DevLog.eLog(BiometricHelper.getTag(this.owner), NoticePopupManager.decodeText(""));
    }

    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        DevLog.eLog(BiometricHelper.getTag(this.owner), NoticePopupManager.decodeText("") + errString + AppException.decodeString("") + errorCode + NoticePopupManager.decodeText(""));
        // Dismissing the prompt and pressing its negative button are both treated as a cancel, not
        // an error.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            this.listener.onCancel();
        } else {
            // Every other code, such as a lockout, reaches onError with the message converted to a
            // String.
            this.listener.onError(errorCode, errString.toString());
        }
    }
}
