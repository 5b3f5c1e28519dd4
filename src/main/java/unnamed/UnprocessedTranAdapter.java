/*
 * Feeds list rows from one AmountTxReply. getCount uses its length, and getItem calls
 * move(position) so that the message's getters read that record. getView recycles row views, keeps
 * a TranViewHolder in each view's tag, and fills type, name, date and amount text from the
 * selected record.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.kangwon.R;

import org.json.JSONException;

/**
 * Unprocessed transaction list adapter (item_unprocess_tran).
 */
public class UnprocessedTranAdapter extends BaseAdapter {

    private Context context;
    private AmountTxReply records;

    public UnprocessedTranAdapter(Context context, AmountTxReply records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        // A failure reading the length is logged and treated as an empty list.
        try {
            return records.getLength();
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
            return 0;
        }
    }

    /**
     * Returns the shared message, not a copy. Its fields must be read before the next getItem call
     * moves it to another position.
     */
    @Override
    public AmountTxReply getItem(int position) {
        records.move(position);
        return records;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any failure while binding is logged, and the row view is returned with whatever fields
        // were filled before the failure.
        try {
            TranViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_unprocess_tran, null);
                holder = new TranViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (TranViewHolder) convertView.getTag();
            }

            AmountTxReply msg = getItem(position);

            TranViewHolder.getTypeView(holder).setText(msg.getTranType());
            TranViewHolder.getNameView(holder).setText(msg.getMemberName());
            TranViewHolder.getDateView(holder).setText(msg.getTranDate());
            TranViewHolder.getAmountView(holder).setText(msg.getTranAmount());
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        return convertView;
    }
}
