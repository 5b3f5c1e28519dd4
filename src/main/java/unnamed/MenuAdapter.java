/*
 * Backs the settings menu list and handles taps on it. setItems turns each record of an
 * AvailableServiceTxMessage into a PayItem, replaces the old list and notifies the view; getView
 * shows each item's title through a MenuViewHolder; onItemClick maps the item's code to one of
 * four settings screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.pin.lock.PinLockSettingActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.MemberOutActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.SettingTranPinActivity;
import com.selrora.bizzeropay.kangwon.ui.setting.push.SettingPushActivity;

import java.util.ArrayList;

/**
 * 메인 화면의 설정 메뉴 (SET_MNU_LIST) 목록
 */
public class MenuAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final ArrayList<PayItem> items = new ArrayList<>();

    public void setItems(AvailableServiceTxMessage list) throws Exception {
        // Clearing first means repeated calls replace the menu instead of appending to it.
        items.clear();
        // The cursor runs from moveFirst until isRecvEOR reports the end, and each PayItem is
        // built from the message at its current position, before moveNext.
        for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
            items.add(new PayItem(list));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever setItems changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no view is recycled; its holder is stored as the tag, so
        // reused rows get it back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_setting_menu, parent, false);
            convertView.setTag(new MenuViewHolder(this, convertView));
        }
        MenuViewHolder holder = (MenuViewHolder) convertView.getTag();
        MenuViewHolder.getMenuNameView(holder).setText(items.get(position).getTitle());
        return convertView;
    }

    // 메뉴 코드에 따라 설정 화면을 연다
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = parent.getContext();
        String code = items.get(position).getCode();
        Intent intent;
        // The code is checked in order against four decoded constants; the first match wins, and
        // an unknown code returns without opening anything.
        if (DialogHelper.decodeString("").equals(code)) {
            intent = new Intent(context, SettingTranPinActivity.class);
        } else if (DialogHelper.decodeString("").equals(code)) {
            intent = new Intent(context, PinLockSettingActivity.class);
            // Only the PIN lock screen receives an action, ActionCodes.PIN_UPDATE as a string.
            intent.setAction(String.valueOf(ActionCodes.PIN_UPDATE));
        } else if (DialogHelper.decodeString("").equals(code)) {
            intent = new Intent(context, SettingPushActivity.class);
        } else if (DialogHelper.decodeString("").equals(code)) {
            intent = new Intent(context, MemberOutActivity.class);
        } else {
            return;
        }
        context.startActivity(intent);
    }
}
