/*
 * Card type codes: CORP, CARD and an empty type.
 */
package unnamed;

public class CardTypes {
    public static final String EMPTY_TYPE = "";
    public static final String CORP_TYPE = "CORP";
    public static final String CARD_TYPE = "CARD";
}
