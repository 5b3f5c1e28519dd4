/*
 * Holds the title and icon views of one menu row, looked up once in the constructor, and fills
 * them from a PayItem in bind. The icon is chosen by comparing the item's code with decoded
 * strings in order. The first match sets a drawable background, and an unmatched code hides the
 * icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

public class MenuItemViewHolder {

    private TextView titleView;

    private ImageView iconView;
    public final MenuHost owner;

    /**
     * Each comparison calls equals on the decoded string, so a null code matches no branch and the
     * icon is hidden.
     */
    public void bind(PayItem payItem) {

        if (XorCipher.unscrambleString("").equals(payItem.getCode())) {
            this.iconView.setBackgroundResource(R.drawable.img_gift);
        } else if (DialogHelper.decodeString("").equals(payItem.getCode())) {
            this.iconView.setBackgroundResource(R.drawable.img_voucher);
        } else if (XorCipher.unscrambleString("").equals(payItem.getCode())) {
            this.iconView.setBackgroundResource(R.drawable.logo_zero_pay);
        } else if (DialogHelper.decodeString("").equals(payItem.getCode())) {
            this.iconView.setBackgroundResource(R.drawable.img_map);
        } else {
            this.iconView.setVisibility(View.GONE);
        }

        this.titleView.setText(payItem.getTitle());
    }

    /**
     * Wrapper class for the individual pay/menu item views.
     */
    public MenuItemViewHolder(MenuHost menuHost, View view) {
        this.owner = menuHost;
        // The row view must contain tv_menu_nm and iv_menu_icon. If either id is absent,
        // findViewById returns null and bind fails on it.
        this.titleView = (TextView) view.findViewById(R.id.tv_menu_nm);
        this.iconView = (ImageView) view.findViewById(R.id.iv_menu_icon);
    }
}
