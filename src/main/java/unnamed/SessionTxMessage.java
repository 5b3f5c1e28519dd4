/*
 * Builds an outgoing message holding a session id, a security flag and a token under literal keys
 * such as C_SESSION_ID and C_TOKEN. initSendMessage runs in the constructor before any setter.
 */
package unnamed;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SessionTxMessage extends TxMessage {
    private SecurityInfoFields helper = new SecurityInfoFields(this, null);

    public SessionTxMessage() throws Exception {
        super.initSendMessage();
    }

    public void setSessionId(String sessionId) throws JSONException {
        mSendMessage.put("C_SESSION_ID", sessionId);
    }

    public void setSecurityYn(String yn) throws JSONException {
        mSendMessage.put("C_SECURITY_YN", yn);
    }

    /**
     * The boolean picks one of two decoded texts. setSecurityYn then stores it under
     * C_SECURITY_YN, so both setters write the same field.
     */
    public void setSecurityFlag(boolean on) throws JSONException {
        String value = on ? JexBaseWebAction.decode("") : BiometricAuthHelper.xorString("");
        setSecurityYn(value);
    }

    public void setToken(String token) throws JSONException {
        mSendMessage.put("C_TOKEN", token);
    }

    public static final String blankKey = "";

    public void setRawValue(String value) throws JSONException {
        mSendMessage.put("", value);
    }
}
