/*
 * Full-screen, transparent, non-cancelable dialog that plays a frame animation from
 * layout_comm_loading while work runs. The constructor sets up the window and fetches the
 * AnimationDrawable behind iv_loading. showAnimated and showAnimatedWithMessage start the
 * animation and show the dialog only when the context is an Activity that is not finishing.
 * dismissAnimated stops the animation and closes the dialog, so each show call is paired with it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

/*
 * 읽어들이는 중임을 표시하기 위한 대화상자
 */
public class AnimatedLoadingDialog extends Dialog
{

    /**
     * Kept so the show methods can check that the dialog belongs to a live Activity.
     */
    private Context context;
	//애니메이션 드로어블을 재생 또는 중지
    private AnimationDrawable animation;

    public AnimatedLoadingDialog(Context context) {
        super(context);
        this.context = context;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // requestFeature must come before setContentView below, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.layout_comm_loading);
        // The ImageView's background must be an AnimationDrawable, or this cast throws from the
        // constructor.
        animation = (AnimationDrawable) ((ImageView) findViewById(R.id.iv_loading)).getBackground();
	}

    //이를 열때 애니메이션을 기동시킴
    public void showAnimated() {
        try {
            //종료 중이 아닌 액티비티에서만 표시한다.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                //애니메이션 기동
                animation.start();

                //이를 취소할 수 없게 설정
                super.setCancelable(false);
                super.show();
            }
        } catch (Exception e) {
            // Any failure while showing is logged and swallowed, so the caller gets no signal.
            ErrorDialogs.logException(e);
        }
    }

    //이를 열때 애니메이션을 기동시킴
    public void showAnimatedWithMessage(String message) {
        try {
            //종료 중이 아닌 액티비티에서만 표시한다.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                //애니메이션 기동
                animation.start();

                // A null message leaves the text view as it was; an empty one hides it and any
                // other text shows it.
                if (message != null) {
                    TextView tvLoadingMsg = (TextView) findViewById(R.id.tv_loading_text);
                    tvLoadingMsg.setText(message);
                    if (!message.isEmpty()) {
                        tvLoadingMsg.setVisibility(View.VISIBLE);
                    } else {
                        tvLoadingMsg.setVisibility(View.GONE);
                    }
                }

                //이를 취소할 수 없게 설정
                super.setCancelable(false);
                super.show();
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    //애니메이션을 중지함
    public void dismissAnimated() {
        // Does nothing when the dialog is not showing, so repeated calls have no effect.
        if (super.isShowing()) {
            animation.stop();
            super.dismiss();
        }
    }
}
