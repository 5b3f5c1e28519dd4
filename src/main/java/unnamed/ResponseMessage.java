package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * Received transaction message that reads three menu lists out of its payload and wraps each one
 * as an AvailableServiceTxMessage.
 */
public class ResponseMessage extends TxMessage {
    private MenuListKeys keys;

    /**
     * The payload is parsed before the key set is created. A parse failure throws, so no
     * half-built message is returned.
     */
    public ResponseMessage(Object object) throws Exception {
        super.initRecvMessage(object);
        keys = new MenuListKeys(this, null);
    }

    /**
     * Each list getter reads the array stored under one menu key. Errors from getArray or from
     * wrapping reach the caller.
     */
    public AvailableServiceTxMessage getArrayA() throws Exception {
        return new AvailableServiceTxMessage(getArray(MenuListKeys.getMainTabMenuKey(keys)));
    }

    public AvailableServiceTxMessage getSettingMenuList() throws Exception {
        return new AvailableServiceTxMessage(getArray(MenuListKeys.getSetMenuKey(keys)));
    }

    public AvailableServiceTxMessage getPayMenuList() throws Exception {
        return new AvailableServiceTxMessage(getArray(MenuListKeys.getPayMenuKey(keys)));
    }
}
