/*
 * Outgoing message for transaction code ZERO_000005 whose one added field is an amount.
 */
package unnamed;

import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountSendMessage extends CardQrSendMessage
{

	public static final String txCode = "ZERO_000005";
	private AmountSendKeys amountKeys = new AmountSendKeys(this, null);

	public AmountSendMessage() throws Exception
	{
		super();
	}

	public void setAmount(String amt) throws JSONException
	{
		// Passes the amount through Convert.strAmount.formatRoundHalfUp and then nonFormat, and
		// stores the result under the key AmountSendKeys supplies.
		mSendMessage.put(AmountSendKeys.getValue(amountKeys), Convert.strAmount.nonFormat(Convert.strAmount.formatRoundHalfUp(amt)));
	}
}
