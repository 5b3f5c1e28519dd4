package unnamed;

public class UnicodeCodes {

	public static final int CODE_2100 = 0x2100;
	public static final int CODE_2200 = 0x2200;
	public static final int CODE_2400 = 0x2400;
	public static final int CODE_2101 = 0x2101;
	public static final int CODE_2111 = 0x2111;
	public static final int CODE_2300 = 0x2300;
	public static final int CODE_2113 = 0x2113;
	public static final int CODE_2112 = 0x2112;
	public static final int CODE_2000 = 0x2000;
	public static final int CODE_2501 = 0x2501;
	public static final int CODE_2110 = 0x2110;
	public static final int CODE_2500 = 0x2500;
	public static final int CODE_2502 = 0x2502;

}
