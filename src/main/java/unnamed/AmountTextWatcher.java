/*
 * Reformats the amount field of a PayAmtInputActivity after each edit with Convert.strAmount,
 * writes the result back, and enables the confirm button only while the formatted text is
 * non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrora.bizzeropay.kangwon.ui.pay.PayAmtInputActivity;
import com.brilalin.sws.util.Convert;

/**
 * 결제금액 입력 : 입력하는 대로 천 단위 구분자를 붙인다
 */
public class AmountTextWatcher implements TextWatcher {
    public final PayAmtInputActivity activity;
    private String current = "";

    public AmountTextWatcher(PayAmtInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // If this watcher sits on the same field, the setText below calls it again; matching the
        // last formatted text ends that second pass.
        if (s.toString().equals(current)) return;

        current = Convert.strAmount.format(s.toString());

        PayAmtInputActivity.getAmountInput(activity).setText(current);
        PayAmtInputActivity.refocusAmountInput(activity);
        // An empty result, such as after deleting every digit, disables the confirm button.
        PayAmtInputActivity.getConfirmButton(activity).setEnabled(current.length() > 0);
    }
}
