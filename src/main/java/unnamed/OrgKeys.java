package unnamed;

public class OrgKeys
{

    /**
     * 소속 타입 키
     */
    private String orgTypeKey;
    /**
     * 소속명 키
     */
    private String orgNameKey;
    /**
     * 레코드 키
     */
    private String recordKey;
	public final PayMethodListRecvMessage owner;

    private OrgKeys(PayMethodListRecvMessage owner)
	{
		this.owner = owner;
        orgTypeKey = "ORG_TP";
        orgNameKey = "ORG_NM";
        recordKey = "REC";
    }

    public OrgKeys(PayMethodListRecvMessage owner, PayMethodListRecvMessageAccess access)
	{
		this(owner);
    }

    public static String getOrgTypeKey(OrgKeys o) {
        return o.orgTypeKey;
    }
    public static String getOrgNameKey(OrgKeys o) {
        return o.orgNameKey;
    }
    public static String getRecordKey(OrgKeys o) {
        return o.recordKey;
    }
}
