/*
 * Holds the key names for the affiliate fields of the ResultMessage passed in at construction,
 * such as affiliate name, ID, representative name and QR code. Each static getter takes an
 * instance and returns one of its key strings.
 */
package unnamed;

public class AffiliateFields {
	public final ResultMessage owner;
	private String affiliateNameKey = "AFLT_NM";
	private String qrCodeKey = "QR_CODE";
	private String affiliateCodeKey = "";
	private String reprNameKey = "REPR_NM";
	private String onceMaxAmountKey = "";
	private String affiliateIdKey = "AFLT_ID";
	private String emptyKey = "";

	private AffiliateFields(ResultMessage owner) {
		this.owner = owner;
	}

	public static String getReprName(AffiliateFields owner) {
		return owner.reprNameKey;
	}

	/**
	 * The marker argument is ignored; it only selects this public constructor, which delegates to
	 * the private one that stores the owner.
	 */
	public AffiliateFields(ResultMessage owner, AffiliateMarker marker) {
		this(owner);
	}

	public static String getEmptyKeyValue(AffiliateFields owner) {
		return owner.emptyKey;
	}

	public static String getQrCode(AffiliateFields owner) {
		return owner.qrCodeKey;
	}

	public static String getAffiliateName(AffiliateFields owner) {
		return owner.affiliateNameKey;
	}

	public static String getAffiliateId(AffiliateFields owner) {
		return owner.affiliateIdKey;
	}

	public static String getAffiliateCode(AffiliateFields owner) {
		return owner.affiliateCodeKey;
	}

	/**
	 * Returns the field declared as onceMaxAmountKey, whatever the getter's name suggests.
	 */
	public static String getUnusedKey(AffiliateFields owner) {
		return owner.onceMaxAmountKey;
	}

}
