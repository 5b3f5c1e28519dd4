package unnamed;

public class StringHolder2 {
    private String text;
    public final DataTxMessage wrapper;
    private StringHolder2(DataTxMessage dataTxMessage) {
        this.wrapper = dataTxMessage;
        this.text = "";
    }
    public static String getText(StringHolder2 stringHolder2) {
        return stringHolder2.text;
    }
    public StringHolder2(DataTxMessage dataTxMessage, YhTag yhTag) {
        this(dataTxMessage);
    }
}
