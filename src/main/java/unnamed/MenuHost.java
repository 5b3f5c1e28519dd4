/*
 * Fills a container with one inflated row per record of an AvailableServiceTxMessage and sends row
 * clicks to a NoticeDialogController. setItems walks the records with the message's own cursor and
 * wraps each one in a PayItem. Each row carries that PayItem as its tag, and onClick passes the
 * tag to the controller's show method.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrora.bizzeropay.kangwon.R;

/**
 * 메인 화면의 결제 메뉴 (PAY_MNU_LIST) 목록
 */
public class MenuHost implements View.OnClickListener {

    private final ViewGroup container;
    private final NoticeDialogController noticeController;

    public MenuHost(ViewGroup container, NoticeDialogController noticeController) {
        this.container = container;
        this.noticeController = noticeController;
    }

    public void setItems(AvailableServiceTxMessage list) throws Exception {
        // Clearing first makes a repeated setItems call replace the rows instead of adding to
        // them.
        container.removeAllViews();
        for (list.moveFirst(); !list.isRecvEOR(); list.moveNext()) {
            PayItem item = new PayItem(list);
            View row = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_pay_menu, container, false);
            new MenuItemViewHolder(this, row).bind(item);
            row.setTag(item);
            row.setOnClickListener(this);
            container.addView(row);
        }
    }

    // 메뉴의 공지를 먼저 보인 후 메뉴로 이동
    @Override
    public void onClick(View v) {
        noticeController.show((PayItem) v.getTag());
    }
}
