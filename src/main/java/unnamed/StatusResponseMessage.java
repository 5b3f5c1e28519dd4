/*
 * Reads a status reply whose key names come from a PushSettingFields helper. Each raw getter
 * returns the string stored under one key. Each boolean check upper-cases that string and compares
 * it with a decoded literal, so the case of the received value does not matter. Push limit times
 * are split into hour and minute by character position.
 */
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

    public String getPushLimitStartHour() throws JSONException {
        // The first two characters are the hour. For "0930", the hour is "09" and the minute is
        // "30". A value shorter than two characters throws StringIndexOutOfBoundsException.
        return getPushLimitStartTime().substring(0, 2);
    }

    public String getPushLimitStartMinute() throws JSONException {
        // substring(2) returns everything after the first two characters, so "09300" would give
        // "300".
        return getPushLimitStartTime().substring(2);
    }

    public boolean isResultOk() throws JSONException {
        // Because the value is upper-cased first, a lower-case reply matches as well.
        return KeyStringDecoder.decode("").equals(getResultFlag().toUpperCase());
    }

    public String getPushLimitEndTime() throws JSONException {
        return getString(PushSettingFields.getCodeKeyValue(helper));
    }

    public String getPushAprNotiYn() throws JSONException {
        return getString(PushSettingFields.getPushAprNotiKeyValue(helper));
    }

    public String getBioAuthYn() throws JSONException {
        return getString(PushSettingFields.getNoticeTextKeyValue(helper));
    }

    public String getResultFlag() throws JSONException {
        return getString(PushSettingFields.getResultFlagKeyValue(helper));
    }

    public String getPushLimitStartTime() throws JSONException {
        return getString(PushSettingFields.getRawCodeKeyValue(helper));
    }

    public String getPushLimitYn() throws JSONException {
        return getString(PushSettingFields.getPayloadKeyValue(helper));
    }

    public boolean isLockOn() throws JSONException {

        // The lock, approval-notice and push-limit checks compare against BiometricHelper's
        // decoded literal. The result, biometric and push-registration checks use
        // KeyStringDecoder's instead.
        return BiometricHelper.decode("").equals(getLockYn().toUpperCase());
    }

    public String getPushLimitEndMinute() throws JSONException {
        return getPushLimitEndTime().substring(2);
    }

    public String getPushRegYn() throws JSONException {
        return getString(PushSettingFields.getPushRegKeyValue(helper));
    }

    public String getMarketingYn() throws JSONException {
        return getString(PushSettingFields.getDataBlockKeyValue(helper));
    }

    public String getLockYn() throws JSONException {
        return getString(PushSettingFields.getLockKeyValue(helper));
    }

    /**
     * Same two-character split as the start time, applied to the end time.
     */
    public String getPushLimitEndHour() throws JSONException {
        return getPushLimitEndTime().substring(0, 2);
    }

    public boolean isBioAuthOn() throws JSONException {
        return KeyStringDecoder.decode("").equals(getBioAuthYn().toUpperCase());
    }

    public boolean isPushRegOn() throws JSONException {
        return KeyStringDecoder.decode("").equals(getPushRegYn().toUpperCase());
    }

    public boolean isPushAprNotiOn() throws JSONException {
        return BiometricHelper.decode("").equals(getPushAprNotiYn().toUpperCase());
    }

    public boolean isPushLimitOn() throws JSONException {
        return BiometricHelper.decode("").equals(getPushLimitYn().toUpperCase());
    }
}
