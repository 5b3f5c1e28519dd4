/*
 * Holds an account's id, name and email read from a JSON object, and adds two static string
 * helpers, one of which restores text by XOR-ing characters from the end.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 아이디, 이름 등의 정보
 *
 */
public class AccountInfo {
	private String accountId;
	private String name;
	private String email;

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Compares the stored name with a decoded constant; a null name gives false.
	 */
	public boolean matchesName() {
		return PayItem.decodeText("").equals(getName());
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	/**
	 * Id and name use getString, so a missing key throws JSONException; email uses optString and
	 * falls back to a default instead.
	 */
	public AccountInfo(JSONObject object) throws JSONException {
		setAccountId(object.getString(DeviceUtil.decodeString("")));
		setName(object.getString(PayItem.decodeText("")));
		setEmail(object.optString(DeviceUtil.decodeString("")));
	}

	// 뒤에서부터 두 개의 XOR 키를 번갈아 적용하여 문자열을 복원한다
	public static String decodeText(Object o) {
		// For a length of 3, index 2 is XOR-ed with 0x14, index 1 with 0x60 and index 0 with 0x14;
		// a non-String argument throws ClassCastException.
		String s = (String) o;
		int length = s.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char charAt = s.charAt(i);
			int next = i - 1;
			chars[i] = (char) (charAt ^ 0x14);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (s.charAt(next) ^ 0x60);
		}
		return new String(chars);
	}

	public static String decodeXor(Object s) {
		return (String) s;
	}

}
