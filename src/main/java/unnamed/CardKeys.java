package unnamed;

/*
 * 카드 요청 데이터를 위한 키 키 세트
 */
public class CardKeys
{

    /**
     * 사용 구분 키
     */
    private String useTypeKey;
    /**
     * 카드번호 키
     */
    private String cardNoKey;
	public final CardUseTypeSendMessage owner;

    private CardKeys(CardUseTypeSendMessage owner)
	{
		this.owner = owner;
        useTypeKey = "USE_TP";
        cardNoKey = "CARD_NO";
    }

    public CardKeys(CardUseTypeSendMessage owner, CardKeysAccess access)
	{
		this(owner);
    }

    public static String getUseTypeKey(CardKeys k) {
        return k.useTypeKey;
    }
    public static String getCardNoKey(CardKeys k) {
        return k.cardNoKey;
    }
}
