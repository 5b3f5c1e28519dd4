package unnamed;

public class CdHolder {
    public final ConfigUpdateMessage holder;
    private String emptyValue;

    private CdHolder(ConfigUpdateMessage holder) {
        this.emptyValue = "";
        this.holder = holder;
    }

    public CdHolder(ConfigUpdateMessage holder, CdArgs args) {
        this(holder);
    }

    public static String getEmptyValue(CdHolder holder) {
        return holder.emptyValue;
    }
}
