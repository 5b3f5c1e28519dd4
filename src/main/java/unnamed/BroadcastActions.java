/*
 * Constant action strings, all under one common prefix, naming login completion, message
 * completion, push receipt, auto logout and main-screen refresh.
 */
package unnamed;

public class BroadcastActions {

	public static final String ACTION_CMPL_LOGIN = "com.selrora.bizzeropay.action_cmpl_login";
	public static final String ACTION_CMPL_MSG = "com.selrora.bizzeropay.action_cmpl_msg";
    public static final String ACTION_RECEIVE_PUSH = "com.selrora.bizzeropay.action_receive_push";
    public static final String ACTION_AUTO_LOGOUT = "com.selrora.bizzeropay.action_auto_logout";
    public static final String ACTION_REFRESH_MAIN = "com.selrora.bizzeropay.action_refresh_main";
}
