/*
 * List adapter that shows PayMethodData rows with a name and a formatted remaining-limit amount,
 * and tracks at most one selected row. toggleSelection changes selectedPosition and calls
 * notifyDataSetChanged so getView redraws the highlight; getSelectedItem reads it back. The list
 * is kept by reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.data.pay.PayMethodData;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import java.util.ArrayList;

public class PayMethodAdapter extends BaseAdapter
{

	private final String tag = getClass().getSimpleName();
    private Context context;
    private ArrayList<PayMethodData> items;
	/**
	 * -1 means nothing is selected; any other value is an index into items.
	 */
	private int selectedPosition = -1;

    public PayMethodAdapter(Context context, ArrayList<PayMethodData> items)
	{
		super();
        this.context = context;
        this.items = items;
		selectedPosition = -1;
    }

    @Override
    public int getCount()
	{
        return items.size();
    }

    @Override
    public PayMethodData getItem(int position)
	{
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
	{
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
	{
		// Logs the position and whether convertView is null, each after a prefix string from a
		// decode helper.
		DevLog.iLog(tag, SessionTimer.decodeText("") + position);
		DevLog.iLog(tag, AccountInfo.decodeXor("") + (convertView == null));

		try {
			PayMethodViewHolder holder;
			// Inflates and tags a new row only when no recycled view is given; otherwise reuses
			// the holder from its tag, skipping repeated findViewById calls.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_method, null);
				holder = new PayMethodViewHolder(this, convertView, null);
				convertView.setTag(holder);
			} else {
				holder = (PayMethodViewHolder) convertView.getTag();
			}

			PayMethodData item = getItem(position);

			//선택한 아이템 표시
			if (position == selectedPosition) {
				convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e4e4e4));
				holder.getSelectedIcon(holder).setVisibility(View.VISIBLE);
			} else {
				convertView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
				holder.getSelectedIcon(holder).setVisibility(View.GONE);
			}

			holder.getMethodName(holder).setText(item.getPayMethodName());
            // Formats the amount with Convert.strAmount.format, inserts it into residue_limit_amt
            // and appends the amt_won string.
            holder.getResidueLimit(holder).setText(String.format(context.getString(R.string.residue_limit_amt), Convert.strAmount.format(item.getResidueLimitAmount())) + context.getString(R.string.amt_won));
		} catch (Exception e) {
            ErrorDialogs.logException(e);
		}

		return convertView;
    }

	//위치를 인자로 받아 선택된 아이템을 토글하는 함수
	public void toggleSelection(int position) {
		DevLog.iLog(tag, SessionTimer.decodeText("") + position);
		DevLog.iLog(tag, AccountInfo.decodeXor("") + selectedPosition);
		//선택한 아이템의 position값과 같다면 초기화
        if (selectedPosition == position) {
            selectedPosition = -1;
        }
		else
		{
			selectedPosition = position;
		}
		notifyDataSetChanged(); //바뀐 내용 업데이트
    }

	//선택한 아이템이 존재하는지 유무를 반환하는 함수
	public boolean hasSelection() {
		DevLog.iLog(tag, SessionTimer.decodeText("") + selectedPosition);
		return selectedPosition != -1;
    }

	//선택한 아이템을 반환하는 함수
	//선택한 아이템이 없을시 null값 리턴
	public PayMethodData getSelectedItem()
	{
		DevLog.iLog(tag, AccountInfo.decodeXor("") + selectedPosition);
        if (hasSelection())
			return getItem(selectedPosition);
		else
			return null;
    }
}
