/*
 * Outgoing TxMessage whose three setters write values into the send message under key names taken
 * from its MemberIdHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RequestMessage extends TxMessage {
    public static final String defaultValue = "";
    private MemberIdHolder keys = new MemberIdHolder(this, null);

    public RequestMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * Each setter pairs one holder key with the value given; only the key differs between them.
     */
    public void setMemberCode(String value) throws JSONException {
        this.mSendMessage.put(MemberIdHolder.getMemberCd(this.keys), value);
    }

    /**
     * The push token goes under the holder's getBlankB key, and setThirdValue below uses
     * getBlankA.
     */
    public void setPushToken(String value) throws JSONException {
        this.mSendMessage.put(MemberIdHolder.getBlankB(this.keys), value);
    }

    public void setThirdValue(String value) throws JSONException {
        this.mSendMessage.put(MemberIdHolder.getBlankA(this.keys), value);
    }
}
