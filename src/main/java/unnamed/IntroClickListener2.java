package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.kangwon.ui.IntroActivity;

public class IntroClickListener2 implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroClickListener2(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        this.activity.onDialogConfirmed();
    }
}
