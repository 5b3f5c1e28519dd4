package unnamed;

import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountSendMessage extends SendTxMessage2
{

	public static final String txCode = "ZERO_000005";
	private ValueHolder2 amountKeys = new ValueHolder2(this, null);

	public AmountSendMessage() throws Exception
	{
		super();
	}

	public void setAmount(String amt) throws JSONException
	{
		mSendMessage.put(ValueHolder2.getValue(amountKeys), Convert.strAmount.nonFormat(Convert.strAmount.formatRoundHalfUp(amt)));
	}
}
