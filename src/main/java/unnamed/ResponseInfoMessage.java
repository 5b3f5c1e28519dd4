/*
 * Extends LoginResultMessage with request id and request name getters. Their keys come from a
 * ResponseInfoHolder field, which is initialized after super(data) returns.
 */
package unnamed;

import org.json.JSONException;

public class ResponseInfoMessage extends LoginResultMessage {
	private ResponseInfoHolder responseFields = new ResponseInfoHolder(this,null);

	public ResponseInfoMessage(Object data) throws Exception {
		super(data);
	}

	public String getRequestId() throws JSONException {
		return this.getString(ResponseInfoHolder.getRequestIdKey(this.responseFields));
	}

	public String getRequestName() throws JSONException {
		return this.getString(ResponseInfoHolder.getRequestNameKey(this.responseFields));
	}

}
