/*
 * Builds a tree of service entries from an AvailableServiceTxMessage. The constructor copies
 * fields of the current record, then walks the message's nested service list and builds one child
 * PayItem per record. It also holds string helpers that XOR-decode or cast text.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;

public class PayItem {

	/**
	 * Null until loadItems runs; if getServiceList throws in the constructor it stays null.
	 */
	private ArrayList<PayItem> items;

	private String unavailableMessage;
	private String value;
	private String title;
	private String prodName;
	private String code;
	private boolean available;

	public String getTitle()
	{
		return title;
	}

	public PayItem(AvailableServiceTxMessage msg) throws JSONException {
		setCode(msg.getServiceCode());
		setTitle(msg.getServiceStatus());
		setValue(msg.getServiceName());
		setAvailable(msg.isServiceAvailable());
		setUnavailableMessage(msg.getAvailableAct());
		setProdName(msg.getServiceType());

		// A failure reading the child list is logged and the item keeps its own fields.
		try {
			loadItems(msg.getServiceList());
		} catch (Exception e) {
            ErrorDialogs.logException(e);
		}
	}

	public boolean isAvailable() {
		return available;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public void setUnavailableMessage(String unavailableMessage) {
		this.unavailableMessage = unavailableMessage;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public String getProdName() {
		return prodName;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public String getValue() {
		return value;
	}

	public boolean isValueEmpty() {
		return NoticePopupManager.decodeText("").equals(getValue().toUpperCase());
	}

	public String getUnavailableMessage() {
		return unavailableMessage;
	}

	public boolean isValueBlank() {
		return XorCache.decodeText("").equals(getValue().toUpperCase());
	}

    public void loadItems(AvailableServiceTxMessage msg) throws Exception {
        items = new ArrayList<>();

        // Each pass builds a child from the current record, and that child's constructor recurses
        // into its own service list.
        for (msg.moveFirst(); !msg.isRecvEOR(); msg.moveNext()) {
            items.add(new PayItem(msg));
        }
    }

	//문자열을 뒤에서부터 두 개의 키로 번갈아 XOR 하여 복원
	public static String decodeText(Object encoded) {
		// Throws NullPointerException on null and ClassCastException on a non-String.
		String text = (String) encoded;
		int length = text.length();
		char[] chars = new char[length];
		int index = length - 1;
		// Works back from the last character, which gets 0x19, the one before 0x14, and so on; for
		// length 3, indexes 2 and 0 use 0x19 and index 1 uses 0x14.
		while (index >= 0) {
			chars[index] = (char) (text.charAt(index) ^ 0x19);
			int next = index - 1;
			// Odd lengths end here once index 0 is written; even lengths end when index drops
			// below zero.
			if (next < 0) {
				break;
			}
			chars[next] = (char) (text.charAt(next) ^ 0x14);
			index = next - 1;
		}
		return new String(chars);
	}

	/**
	 * Returns its argument cast to String, unchanged.
	 */
	public static String decode(Object s) {
		return (String) s;
	}
}
