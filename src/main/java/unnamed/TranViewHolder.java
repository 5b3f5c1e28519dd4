/*
 * Caches the four TextViews of one transaction row for an UnprocessedTranAdapter, looked up once
 * when the holder is built so binding needs no repeated findViewById calls. The views are read
 * through static getters that take the holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

public class TranViewHolder {
    private TextView typeView;

    private TextView nameView;

    private TextView dateView;

    private TextView amountView;

    public final UnprocessedTranAdapter owner;

    public static TextView getNameView(TranViewHolder holder) {
        return holder.nameView;
    }

    public static TextView getDateView(TranViewHolder holder) {
        return holder.dateView;
    }

    public static TextView getAmountView(TranViewHolder holder) {
        return holder.amountView;
    }

    public static TextView getTypeView(TranViewHolder holder) {
        return holder.typeView;
    }

    /**
     * item must be the row layout holding tv_tran_type, tv_name, tv_tran_date and tv_tran_amt;
     * findViewById leaves a field null for any id it cannot find.
     */
    public TranViewHolder(UnprocessedTranAdapter owner, View item) {
        this.owner = owner;
        this.typeView = (TextView) item.findViewById(R.id.tv_tran_type);
        this.nameView = (TextView) item.findViewById(R.id.tv_name);
        this.dateView = (TextView) item.findViewById(R.id.tv_tran_date);
        this.amountView = (TextView) item.findViewById(R.id.tv_tran_amt);
    }
}
