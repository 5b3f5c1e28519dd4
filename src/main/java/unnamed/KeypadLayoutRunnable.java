/*
 * Checks whether the keypad is taller than the space below the input container and, if so, shrinks
 * the container and scrolls the ScrollView to its top.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.selrora.bizzeropay.kangwon.R;
import com.brilalin.sws.util.ComUtil;

public class KeypadLayoutRunnable implements Runnable {

    @Override
    public void run() {
        View layout = owner.activity.findViewById(R.id.ll_edit_container);
        View keypadLayout = owner.activity.findViewById(R.id.keypadContainer);

        ScrollView scrollView = (ScrollView) owner.activity.findViewById(R.id.scrollInputView);
        final int displayHeight = ComUtil.getDisplayHeight(owner.activity);
        int keypadH = keypadLayout.getHeight();
        int layoutBottom = layout.getBottom();
        // emptyH is the space below the container; with a 1920 display, a bottom of 1400 and a
        // keypad of 600, emptyH is 520, so the container is resized to 1320 high.
        int emptyH = displayHeight - layoutBottom;
        // 키패드가 입력 영역을 가리면 높이를 줄이고 입력 영역으로 스크롤한다
        if (emptyH < keypadH) {
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayHeight - keypadH));
            scrollView.smoothScrollTo(0, layout.getTop());
        }

    }

    public final KeypadShowRunnable owner;

    public KeypadLayoutRunnable(KeypadShowRunnable owner) {
        this.owner = owner;
    }
}
