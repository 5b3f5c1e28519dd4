/*
 * Builds the outgoing push-limit-time message, where each put method writes one value into
 * mSendMessage under a key from PushLimitTimeSendKeys. Each of the four pair methods runs both
 * arguments through Convert.pubCharL with length 2 and a decoded pad string. It joins the two
 * results and stores them through putStartTime. putLimitFlag chooses one of two decoded strings by
 * its boolean and stores it through putLimitYn.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class PushLimitTimeSendMessage extends TxMessage {
    public static final String CONFIG_CODE = "CFG_000007";
    private PushLimitTimeSendKeys helper;

    public PushLimitTimeSendMessage() throws Exception {
        this.helper = new PushLimitTimeSendKeys(this, null);
        super.initSendMessage();
    }

    public void putStringPair(String str, String str2) throws JSONException {
        // Inserting at index 0 of an empty builder and then appending puts the first argument's
        // text before the second's.
        putStartTime(new StringBuilder().insert(0, Convert.pubCharL(str, 2, FileUtil.xorDecode("")))
                .append(Convert.pubCharL(str2, 2, PermissionUtil.decodeText(""))).toString());
    }

    public void putIntPair(int i2, int i3) throws JSONException {
        putStartTime(new StringBuilder().insert(0, Convert.pubCharL(i2, 2, FileUtil.xorDecode("")))
                .append(Convert.pubCharL(i3, 2, PermissionUtil.decodeText(""))).toString());
    }

    public void putLimitYn(String str) throws JSONException {
        this.mSendMessage.put(PushLimitTimeSendKeys.getSecondFieldKey(this.helper), str);
    }

    public void putStringPairAlt(String str, String str2) throws JSONException {
        putStartTime(new StringBuilder().insert(0, Convert.pubCharL(str, 2, FileUtil.xorDecode("")))
                .append(Convert.pubCharL(str2, 2, PermissionUtil.decodeText(""))).toString());
    }

    public void putLimitFlag(boolean z) throws JSONException {
        String xorDecode;
        if (z) {
            xorDecode = FileUtil.xorDecode("");
        } else {
            xorDecode = PermissionUtil.decodeText("");
        }
        putLimitYn(xorDecode);
    }

    public void putEndTime(String str) throws JSONException {
        this.mSendMessage.put(PushLimitTimeSendKeys.getFirstFieldKey(this.helper), str);
    }

    public void putIntPairAlt(int i2, int i3) throws JSONException {
        putStartTime(new StringBuilder().insert(0, Convert.pubCharL(i2, 2, FileUtil.xorDecode("")))
                .append(Convert.pubCharL(i3, 2, PermissionUtil.decodeText(""))).toString());
    }

    public void putStartTime(String str) throws JSONException {
        this.mSendMessage.put(PushLimitTimeSendKeys.getPayloadKey(this.helper), str);
    }
}
