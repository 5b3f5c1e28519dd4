package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 상태 응답 클래스
 */
public class StatusResponseMessage extends TxMessage {
    private PushSettingFields helper = new PushSettingFields(this, null);

    public StatusResponseMessage(Object recvObj) throws Exception {
        super.initRecvMessage(recvObj);
    }

    public String getRawCodePrefix() throws JSONException {
        return getRawCode().substring(0, 2);
    }

    public String getRawCodeSuffix() throws JSONException {
        return getRawCode().substring(2);
    }

    public boolean isResultOk() throws JSONException {
        return KeyStringDecoder.decode("").equals(getResultFlag().toUpperCase());
    }

    public String getCode() throws JSONException {
        return getString(PushSettingFields.getCodeKeyValue(helper));
    }

    public String getDetailCode() throws JSONException {
        return getString(PushSettingFields.getPushAprNotiKeyValue(helper));
    }

    public String getNoticeText() throws JSONException {
        return getString(PushSettingFields.getNoticeTextKeyValue(helper));
    }

    public String getResultFlag() throws JSONException {
        return getString(PushSettingFields.getResultFlagKeyValue(helper));
    }

    public String getRawCode() throws JSONException {
        return getString(PushSettingFields.getRawCodeKeyValue(helper));
    }

    public String getPayload() throws JSONException {
        return getString(PushSettingFields.getPayloadKeyValue(helper));
    }

    public boolean isHeaderOk() throws JSONException {

        return BiometricHelper.decode("").equals(getStatusFlag().toUpperCase());
    }

    public String getCodeSuffix() throws JSONException {
        return getCode().substring(2);
    }

    public String getExtraInfo() throws JSONException {
        return getString(PushSettingFields.getPushRegKeyValue(helper));
    }

    public String getDataBlock() throws JSONException {
        return getString(PushSettingFields.getDataBlockKeyValue(helper));
    }

    public String getStatusFlag() throws JSONException {
        return getString(PushSettingFields.getLockKeyValue(helper));
    }

    public String getCodePrefix() throws JSONException {
        return getCode().substring(0, 2);
    }

    public boolean isNoticeOk() throws JSONException {
        return KeyStringDecoder.decode("").equals(getNoticeText().toUpperCase());
    }

    public boolean isExtraInfoOk() throws JSONException {
        return KeyStringDecoder.decode("").equals(getExtraInfo().toUpperCase());
    }

    public boolean isDetailCodeOk() throws JSONException {
        return BiometricHelper.decode("").equals(getDetailCode().toUpperCase());
    }

    public boolean isPayloadOk() throws JSONException {
        return BiometricHelper.decode("").equals(getPayload().toUpperCase());
    }
}
