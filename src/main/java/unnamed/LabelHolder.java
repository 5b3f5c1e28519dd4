/*
 * Pairs a label and a detail string for a SettingTxMessage, both set empty at construction with no
 * setters, and read through static getters.
 */
package unnamed;

public class LabelHolder {
    public final SettingTxMessage owner;
    private String label;
    private String detail;

    private LabelHolder(SettingTxMessage owner) {
        this.owner = owner;
        this.label = "";
        this.detail = "";
    }

    public LabelHolder(SettingTxMessage owner, SettingTxMessageAccess access) {
        this(owner);
    }

    public static String getLabel(LabelHolder holder) {
        return holder.label;
    }

    public static String getDetail(LabelHolder holder) {
        return holder.detail;
    }
}
