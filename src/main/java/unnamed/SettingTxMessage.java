/*
 * Outgoing config message with code constant CFG_000003 that carries a new PIN and its
 * confirmation, each under a key name from LabelHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * CFG_000003 송신 전문
 */
public class SettingTxMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000003";
    public SettingTxMessage() throws Exception
    {
        super.initSendMessage();
    }

    public void setNewPinConfirm(final String value) throws JSONException
    {
        // The confirmation goes under LabelHolder's detail name and the new PIN under its label
        // name, so the two are separate JSON members.
        this.mSendMessage.put(LabelHolder.getDetail(this.keys), value);
    }

    public void setNewPin(final String value) throws JSONException
    {
        this.mSendMessage.put(LabelHolder.getLabel(this.keys), value);
    }

    private LabelHolder keys = new LabelHolder(this, null);
}
