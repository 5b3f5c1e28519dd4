/*
 * Caches a pay-method row's name text, remaining-limit text and selection icon, found once by id,
 * so PayMethodAdapter can refill recycled rows without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.kangwon.R;

public class PayMethodViewHolder
{

	private TextView methodName;
	private TextView residueLimit;
	private ImageView selectedIcon;
	public final PayMethodAdapter adapter;

	private PayMethodViewHolder(PayMethodAdapter adapter, View view)
	{
		this.adapter = adapter;
		methodName = (TextView) view.findViewById(R.id.tv_pay_method_nm);
		residueLimit = (TextView) view.findViewById(R.id.tv_pay_residue_limit_amt);
		selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
	}

	/**
	 * The access argument is ignored; any of the three ids missing from the view leaves that field
	 * null.
	 */
	public PayMethodViewHolder(PayMethodAdapter adapter, View view, PayMethodAdapterAccess access)
	{
		this(adapter, view);
	}

    public static TextView getMethodName(PayMethodViewHolder p) {
        return p.methodName;
    }

    public static ImageView getSelectedIcon(PayMethodViewHolder p) {
        return p.selectedIcon;
    }

    public static TextView getResidueLimit(PayMethodViewHolder p) {
        return p.residueLimit;
    }
}
