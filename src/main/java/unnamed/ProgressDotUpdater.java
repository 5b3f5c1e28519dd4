/*
 * Runnable that redraws a PayResChkActPopup's progress dots from the popup's current dot index.
 */
package unnamed;

import android.view.ViewGroup;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.popup.PayResChkActPopup;

/**
 * 결제결과 조회 진행 도트 : 현재 순번까지 도트를 표시하고, 끝까지 가면 처음부터 다시 시작한다
 */
public class ProgressDotUpdater implements Runnable {
    public final PayResChkActPopup popup;

    public ProgressDotUpdater(PayResChkActPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        ViewGroup container = PayResChkActPopup.getProgressContainer(popup);
        int dotIndex = PayResChkActPopup.getDotIndex(popup);

        // Once the index reaches the dot count, the dots are reinitialized instead of drawn, so
        // the sequence restarts.
        if (dotIndex >= container.getChildCount()) {
            PayResChkActPopup.initProgressDots(popup);
            return;
        }

        for (int i = 0; i < container.getChildCount(); i++) {
            // Dots up to and including the index are selected: with index 1 and four dots, the
            // first two are selected.
            container.getChildAt(i).findViewById(R.id.iv_progress_dot).setSelected(i <= dotIndex);
        }
    }
}
