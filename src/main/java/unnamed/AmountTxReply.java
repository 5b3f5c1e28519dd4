/*
 * Reads one received transaction record: each getter takes a JSON key from the AccountInfoHolder
 * bound to this message and reads it with the inherited getString. Getter names and the holder
 * keys they use differ (getTranDate reads the getAcctSeq key, getTranAmount the getMemo key), so
 * callers depend on the getter name, not the key name.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountTxReply extends TxMessage {
    private AccountInfoHolder helper = new AccountInfoHolder(this, null);

    /**
     * Passes the amount text through Convert.strAmount.nonFormat before parsing it as a double. A
     * JSONException while reading is logged and yields 0.
     */
    public double getAmount() throws JSONException {
        try {
            return Double.valueOf(Convert.strAmount.nonFormat(getTranAmount()));
        } catch (JSONException ex) {
            ErrorDialogs.logException(ex);
            return 0;
        }
    }

    public AmountTxReply(Object object) throws Exception {
        super.initRecvMessage(object);
    }

    public String getTranDate() throws JSONException {
        return getString(AccountInfoHolder.getAcctSeq(helper));
    }

    public String getRecordKeyTwo() throws JSONException {
        return getString(AccountInfoHolder.getAcctNoKey(helper));
    }

    public String getRecordKeyThree() throws JSONException {
        return getString(AccountInfoHolder.getBankNameKey(helper));
    }

    public String getTranSeq() throws JSONException {
        return getString(AccountInfoHolder.getAcctNo(helper));
    }

    public String getTranAmount() throws JSONException {
        return getString(AccountInfoHolder.getMemo(helper));
    }

    public String getMemberName() throws JSONException {
        return getString(AccountInfoHolder.getMembNameKey(helper));
    }

    public String getTranType() throws JSONException {
        return getString(AccountInfoHolder.getNote(helper));
    }
}
