package unnamed;

import java.util.ArrayList;

import org.json.JSONException;

public class PayItem {

	private ArrayList<PayItem> items;

	private String name;
	private String value;
	private String extra;
	private String prodName;
	private String code;
	private boolean flagged;

	public String getExtra()
	{
		return extra;
	}

	public PayItem(AvailableServiceTxMessage msg) throws JSONException {
		setCode(msg.getServiceCode());
		setExtra(msg.getServiceStatus());
		setValue(msg.getServiceName());
		setFlagged(msg.isServiceAvailable());
		setName(msg.getAvailableAct());
		setProdName(msg.getServiceType());

		try {
			loadItems(msg.getServiceList());
		} catch (Exception e) {
            ErrorDialogs.logException(e);
		}
	}

	public boolean isFlagged() {
		return flagged;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getCode() {
		return code;
	}

	public String getProdName() {
		return prodName;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public String getValue() {
		return value;
	}

	public boolean isValueEmpty() {
		return NoticePopupManager.decodeText("").equals(getValue().toUpperCase());
	}

	public String getName() {
		return name;
	}

	public boolean isValueBlank() {
		return XorCache.decodeText("").equals(getValue().toUpperCase());
	}

    public void loadItems(AvailableServiceTxMessage msg) throws Exception {
        items = new ArrayList<>();

        for (msg.moveFirst(); !msg.isRecvEOR(); msg.moveNext()) {
            PayItem item = new PayItem(msg);
            items.add(item);
        }
    }

	//문자열을 뒤에서부터 두 개의 키로 번갈아 XOR 하여 복원
	public static String decodeText(Object encoded) {
		String text = (String) encoded;
		int length = text.length();
		char[] chars = new char[length];
		int index = length - 1;
		while (index >= 0) {
			chars[index] = (char) (text.charAt(index) ^ 0x19);
			int next = index - 1;
			if (next < 0) {
				break;
			}
			chars[next] = (char) (text.charAt(next) ^ 0x14);
			index = next - 1;
		}
		return new String(chars);
	}

	public static String decode(Object s) {
		return (String) s;
	}
}
