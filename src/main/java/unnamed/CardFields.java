package unnamed;

public class CardFields {
	public final ResponseMessage2 owner;
	private String emptyKey = "";
	private String cardNoKey = "CARD_NO";
	private String firstExtraKey = "";
	private String secondExtraKey = "";
	private String thirdExtraKey = "";
	private String fourthExtraKey = "";

	private CardFields(ResponseMessage2 owner) {
		this.owner = owner;
	}

	public static String getEmptyKeyValue(CardFields owner) {
		return owner.emptyKey;
	}

	public CardFields(ResponseMessage2 owner, CardMarker marker) {
		this(owner);
	}

	public static String getCardNoKey(CardFields owner) {
		return owner.cardNoKey;
	}

	public static String getFirstExtraKey(CardFields owner) {
		return owner.firstExtraKey;
	}

	public static String getSecondExtraKey(CardFields owner) {
		return owner.secondExtraKey;
	}

	public static String getThirdExtraKey(CardFields owner) {
		return owner.thirdExtraKey;
	}

	public static String getFourthExtraKey(CardFields owner) {
		return owner.fourthExtraKey;
	}

}
