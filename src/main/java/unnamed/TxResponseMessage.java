package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TxResponseMessage extends TxMessage {
    private TransferInfo keys = new TransferInfo(this, null);

    public TxResponseMessage(Object obj) throws Exception {
        super.initRecvMessage(obj);
    }

    public String getCodeA() throws JSONException {
        return getString(TransferInfo.getName(keys));
    }

    public String getCodeB() throws JSONException {
        return getString(TransferInfo.getToken(keys));
    }

    public String getCodeC() throws JSONException {
        return getString(TransferInfo.getCode(keys));
    }

    public String getCodeAPrefix() throws JSONException {
        return getCodeA().substring(0, 2);
    }

    public String getCodeASuffix() throws JSONException {
        return getCodeA().substring(2);
    }

    public String getCodeBPrefix() throws JSONException {
        return getCodeB().substring(0, 2);
    }

    public String getCodeBSuffix() throws JSONException {
        return getCodeB().substring(2);
    }

    public boolean isCodeCTrue() throws JSONException {
        return KeyStringDecoder.decode("").equals(getCodeC().toUpperCase());
    }
}
