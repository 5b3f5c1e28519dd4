/*
 * Holds the key names for the card fields of a PayMethodRecords owner. Each static getter takes an
 * instance and returns one key.
 */
package unnamed;

public class CardFields {
	public final PayMethodRecords owner;
	private String emptyKey = "";
	private String cardNoKey = "CARD_NO";
	private String firstExtraKey = "";
	private String secondExtraKey = "";
	private String thirdExtraKey = "";
	private String fourthExtraKey = "";

	private CardFields(PayMethodRecords owner) {
		this.owner = owner;
	}

	public static String getEmptyKeyValue(CardFields owner) {
		return owner.emptyKey;
	}

	/**
	 * The marker is unused; this constructor delegates to the private one, which only stores the
	 * owner.
	 */
	public CardFields(PayMethodRecords owner, CardMarker marker) {
		this(owner);
	}

	public static String getCardNoKey(CardFields owner) {
		return owner.cardNoKey;
	}

	public static String getFieldOneKey(CardFields owner) {
		return owner.firstExtraKey;
	}

	public static String getFieldTwoKey(CardFields owner) {
		return owner.secondExtraKey;
	}

	/**
	 * The numbering does not line up: getFieldFourKey returns thirdExtraKey, and getFieldSixKey
	 * below returns fourthExtraKey.
	 */
	public static String getFieldFourKey(CardFields owner) {
		return owner.thirdExtraKey;
	}

	public static String getFieldSixKey(CardFields owner) {
		return owner.fourthExtraKey;
	}

}
