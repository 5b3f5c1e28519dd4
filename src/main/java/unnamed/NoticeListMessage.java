/*
 * Reads one notice record of a received message, looking up each field with a key taken from
 * ActKeys. The getters give a preference key, a screen type, the popup size, the text, a URL and a
 * close flag. isActive checks today against the record's start and end dates.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

/**
 * 공지(팝업) 목록 수신 전문 (설정 전문의 c_act_list)
 */
public class NoticeListMessage extends TxMessage {
    private ActKeys keys = new ActKeys(this, null);

    public NoticeListMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }

    // "다시 보지 않기" 기간을 저장하는 키
    public String getPrefKey() throws JSONException {
        return getString(ActKeys.getActIdKey(keys));
    }

    // 공지를 띄울 화면 구분
    public String getScreenType() throws JSONException {
        return getString(ActKeys.getPosCdKey(keys));
    }

    public int getPopupWidth() throws JSONException {
        return getInt(ActKeys.getExtraKey(keys));
    }

    public int getPopupHeight() throws JSONException {
        return getInt(ActKeys.getOtherKey(keys));
    }

    public String getNoticeMessage() throws JSONException {
        return getString(ActKeys.getActKey(keys));
    }

    public String getNoticeUrl() throws JSONException {
        return getString(ActKeys.getUrlKey(keys));
    }

    // 공지를 닫으면 화면도 닫는지
    public boolean isCloseScreenOnDismiss() throws JSONException {
        return getBoolean(ActKeys.getCloseKey(keys));
    }

    // 오늘이 게시 기간(시작일 ~ 종료일) 안인지
    public boolean isActive() throws JSONException {
        // Both dates are compared to today as yyyyMMdd strings, where string order equals date
        // order. Both ends are inclusive: a start date equal to today or an end date equal to
        // today still counts as active.
        String today = Convert.ComDate.CurrDate("yyyyMMdd");
        return getString(ActKeys.getStartDateKey(keys)).compareTo(today) <= 0
                && today.compareTo(getString(ActKeys.getEndDateKey(keys))) <= 0;
    }
}
