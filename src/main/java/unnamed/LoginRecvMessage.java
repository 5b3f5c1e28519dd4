/*
 * A received TxMessage built from the data through initRecvMessage; its MemberSettings key holder
 * is set by a field initializer before that call runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 로그인 수신 전문 (회원 정보)
 */
public class LoginRecvMessage extends TxMessage {
    private MemberSettings keys = new MemberSettings(this, null);

    public LoginRecvMessage(Object data) throws Exception {
        super.initRecvMessage(data);
    }
}
