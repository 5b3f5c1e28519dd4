/*
 * Looks up the menu name, version info and arrow views once in a row layout and exposes them
 * through static getters that take the holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

public class MenuViewHolder {

    private TextView menuNameView;
    private TextView versionInfoView;
    private ImageView arrowView;

    public static TextView getMenuNameView(MenuViewHolder owner) {
        return owner.menuNameView;
    }

    public static ImageView getArrowView(MenuViewHolder owner) {
        return owner.arrowView;
    }

    public static TextView getVersionInfoView(MenuViewHolder owner) {
        return owner.versionInfoView;
    }

    /**
     * The casts assume tv_menu_nm and tv_ver_info are TextViews and iv_right_arrow is an
     * ImageView; any other widget type throws ClassCastException.
     */
    public MenuViewHolder(MenuAdapter owner, View dataLayout) {
        this.owner = owner;
        this.menuNameView = (TextView) dataLayout.findViewById(R.id.tv_menu_nm);
        this.versionInfoView = (TextView) dataLayout.findViewById(R.id.tv_ver_info);
        this.arrowView = (ImageView) dataLayout.findViewById(R.id.iv_right_arrow);
    }

    public final MenuAdapter owner;
}
