/*
 * Holds the key names for a StatusResponseMessage's push and lock settings, including push
 * registration, approval notification and lock flags. Each static getter takes an instance and
 * returns one key.
 */
package unnamed;

public class PushSettingFields {
	public final StatusResponseMessage owner;
	private String pushRegKey = "PUSH_REG_YN";
	/**
	 * The numbered extra keys are read through getters whose names do not follow the numbering:
	 * first by getCodeKeyValue, second by getDataBlockKeyValue, third by getNoticeTextKeyValue,
	 * fourth by getPayloadKeyValue, fifth by getRawCodeKeyValue and sixth by
	 * getResultFlagKeyValue.
	 */
	private String firstExtraKey = "";
	private String pushAprNotiKey = "PUSH_APR_NOTI_YN";
	private String secondExtraKey = "";
	private String thirdExtraKey = "";
	private String fourthExtraKey = "";
	private String lockKey = "LOCK_YN";
	private String fifthExtraKey = "";
	private String sixthExtraKey = "";

	private PushSettingFields(StatusResponseMessage owner) {
		this.owner = owner;
	}

	public static String getLockKeyValue(PushSettingFields owner) {
		return owner.lockKey;
	}

	public static String getResultFlagKeyValue(PushSettingFields owner) {
		return owner.sixthExtraKey;
	}

	/**
	 * The marker is unused; this constructor delegates to the private one, which only stores the
	 * owner.
	 */
	public PushSettingFields(StatusResponseMessage owner, PushSettingMarker marker) {
		this(owner);
	}

	public static String getPushAprNotiKeyValue(PushSettingFields owner) {
		return owner.pushAprNotiKey;
	}

	public static String getPushRegKeyValue(PushSettingFields owner) {
		return owner.pushRegKey;
	}

	public static String getPayloadKeyValue(PushSettingFields owner) {
		return owner.fourthExtraKey;
	}

	public static String getDataBlockKeyValue(PushSettingFields owner) {
		return owner.secondExtraKey;
	}

	public static String getCodeKeyValue(PushSettingFields owner) {
		return owner.firstExtraKey;
	}

	public static String getNoticeTextKeyValue(PushSettingFields owner) {
		return owner.thirdExtraKey;
	}

	public static String getRawCodeKeyValue(PushSettingFields owner) {
		return owner.fifthExtraKey;
	}

}
