/*
 * Wraps the AndroidX BiometricManager in a process-wide singleton that reports whether biometric
 * authentication can run, turns its status codes into string resources, and starts a prompt
 * through BiometricAuthHelper. getInstance must be called before anything else, because it stores
 * the context that the constructor and the message methods read. authenticateWith checks
 * availability and then takes one of two paths. It either starts authentication with a
 * BiometricCallback that wraps the caller's ResultCallback, or it passes the status code and its
 * message straight to that callback. The class also carries two static string helpers that touch
 * no instance state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.kangwon.R;

public class BiometricHelper {
    private static BiometricHelper instance;
    /**
     * Created once, from the application context of whichever context reaches the first
     * getInstance call.
     */
    private static BiometricManager biometricManager;
    /**
     * Replaced on every getInstance call, so messages are resolved with the context passed most
     * recently.
     */
    private static Context appContext;
    private final String tag = BiometricHelper.class.getSimpleName();

    public int canAuthenticate() {
        return biometricManager.canAuthenticate();
    }

    private BiometricHelper() {
        biometricManager = BiometricManager.from(appContext.getApplicationContext());
    }

    public static String getTag(BiometricHelper biometricHelper) {
        return biometricHelper.tag;
    }

    /**
     * Both missing and unavailable hardware map to the same message, and having no enrolled
     * biometrics maps to another; any other code, including BIOMETRIC_SUCCESS, yields null.
     */
    public String getErrorMessage(int i2) {
        if (i2 == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }
        if (i2 == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }
        if (i2 == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            return appContext.getString(R.string.msg_err_not_register_bio);
        }
        return null;
    }

    /**
     * appContext is set before the check because the constructor reads it. The null check is
     * repeated inside the class lock so two threads racing on the first call still create one
     * instance.
     */
    public static BiometricHelper getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            synchronized (BiometricHelper.class) {
                if (instance == null) {
                    instance = new BiometricHelper();
                }
            }
        }
        return instance;
    }

    public String getAvailabilityMessage() {
        // Below API 23 (M) the manager is not queried, and the hardware message is returned
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return appContext.getString(R.string.msg_err_not_bio_support_hw);
        }
        return getErrorMessage(canAuthenticate());
    }

    public boolean isAvailable() {
        return canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public boolean authenticate(FragmentActivity fragmentActivity, ResultCallback resultCallback) {
        return authenticateWith(new BiometricAuthHelper(fragmentActivity), resultCallback);
    }

    /**
     * Returns true only when a prompt was started. Otherwise onError receives the status code and
     * its message, which is null for codes getErrorMessage does not map, and false is returned.
     */
    public boolean authenticateWith(BiometricAuthHelper biometricAuthHelper, ResultCallback resultCallback) {
        if (isAvailable()) {
            biometricAuthHelper.authenticate(null, new BiometricCallback(this, resultCallback));
            return true;
        }
        // The status is queried a second time here, so the code reported is the one current at
        // this moment.
        int canAuthenticate = canAuthenticate();
        resultCallback.onError(canAuthenticate, getErrorMessage(canAuthenticate));
        return false;
    }

    // Undoes the alternating two-key XOR applied to obfuscated strings
    public static String xorDecode(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i2 = length - 1;
        // Walks from the last char toward the first in pairs: the current index is XORed with 0x1a
        // and the one before it with 0x7d. For length 3, indexes 2 and 0 use 0x1a and index 1 uses
        // 0x7d; an empty string yields an empty result.
        while (i2 >= 0) {
            char charAt = str.charAt(i2);
            int prev = i2 - 1;
            chars[i2] = (char) (charAt ^ 0x1a);
            // This exit is reached only for odd lengths, once index 0 has been handled as the 0x1a
            // half of a pair.
            if (prev < 0) {
                break;
            }
            i2 = prev - 1;
            chars[prev] = (char) (str.charAt(prev) ^ 0x7d);
        }
        return new String(chars);
    }

    /**
     * Returns the argument cast to String; a non-String argument throws ClassCastException.
     */
    public static String decode(Object s) {
        return (String) s;
    }

}
