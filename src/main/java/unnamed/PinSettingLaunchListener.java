/*
 * Dialog button listener that starts PIN transaction setup. It does so only when the positive
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.kangwon.ui.pin.tran.PinTranSettingActivity;

public class PinSettingLaunchListener implements DialogInterface.OnClickListener {
    public final PinSettingPrompt activityHolder;

    public PinSettingLaunchListener(PinSettingPrompt activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int option) {
        // Negative, neutral and any other buttons return without doing anything.
        if (option != DialogInterface.BUTTON_POSITIVE) {
            return;
        } else {
            Intent intent = new Intent(PinSettingPrompt.getContext(this.activityHolder), PinTranSettingActivity.class);
            // The register action code is passed as the intent's action string.
            // PinTranSettingActivity reads it to choose registration mode.
            intent.setAction(String.valueOf(ActionCodes.PIN_REGISTER));
            PinSettingPrompt.getContext(this.activityHolder).startActivity(intent);
        }
    }
}
