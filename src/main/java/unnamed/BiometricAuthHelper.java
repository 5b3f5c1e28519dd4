/*
 * Wraps androidx BiometricPrompt for a FragmentActivity. The constructor stores the activity,
 * creates a Handler and an executor built from this helper, and prepares a prompt builder with a
 * title and negative-button text. Each authenticate call builds a fresh PromptInfo and
 * BiometricPrompt from that builder and starts authentication, with or without a CryptoObject.
 */
package unnamed;

import android.os.Handler;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.selrora.bizzeropay.kangwon.R;

import java.util.concurrent.Executor;

public class BiometricAuthHelper {
    private FragmentActivity activity;
    private Executor executor;
    private Handler handler;
    private BiometricPrompt.PromptInfo.Builder promptInfoBuilder;

    public BiometricAuthHelper(FragmentActivity activity) {
        // The title and the cancel-button text come from string resources.
        this(activity, activity.getString(R.string.title_bio_auth), activity.getString(R.string.btn_cancel));
    }

    private void configurePrompt(String title, String description) {
        promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
        promptInfoBuilder.setTitle(title);
        // The second argument becomes the negative button text, not a description.
        // PromptInfo.Builder.build throws if the negative text is empty and device credentials are
        // not allowed.
        promptInfoBuilder.setNegativeButtonText(description);
    }

    public static Handler getHandler(BiometricAuthHelper helper) {
        return helper.handler;
    }

    public BiometricAuthHelper(FragmentActivity activity, String title, String description) {
        this.activity = activity;
        // A Handler made without a Looper binds to the calling thread's looper. The helper must
        // therefore be constructed on a thread that has a Looper, such as the main thread.
        this.handler = new Handler();
        this.executor = new MainThreadExecutor(this);
        configurePrompt(title, description);
    }

    public void authenticate(BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, callback);
    }

    public void authenticate(BiometricPrompt.CryptoObject crypto, BiometricPrompt.AuthenticationCallback callback) {
        BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, callback);

        // The one-argument authenticate arrives here with null, which selects the overload that
        // takes no CryptoObject.
        if (crypto == null) {
            biometricPrompt.authenticate(promptInfo);
        } else {
            biometricPrompt.authenticate(promptInfo, crypto);
        }
    }

    // Decodes a string whose characters were XOR-masked with two alternating keys, starting from the end
    public static String xorString(Object obj){String text=(String)obj;int length=text.length();int i;char[]chars=new char[length];for(i=length-1;i>=0;){chars[i]=(char)(text.charAt(i)^10);i--;if(i>=0){chars[i]=(char)(text.charAt(i)^110);i--;}}return new String(chars);}
}
