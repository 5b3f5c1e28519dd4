/*
 * Key holder for a PushSettingSendMessage. PUSH_REG_YN and PUSH_APR_NOTI_YN are literal keys,
 * while regValue and aprValue are empty strings. All are read through static getters that take the
 * instance and are never reassigned.
 */
package unnamed;

public class PushSettings {
    private String pushRegYn = "PUSH_REG_YN";
    private String regValue = "";
    private String pushAprNotiYn = "PUSH_APR_NOTI_YN";
    private String aprValue = "";
    public final PushSettingSendMessage owner;

    private PushSettings(PushSettingSendMessage owner) {
        this.owner = owner;
    }

    /**
     * The marker is ignored; this constructor only gives outside code access to the private one.
     */
    public PushSettings(PushSettingSendMessage owner, PushSettingsAccess marker) {
        this(owner);
    }

    public static String getPushRegYn(PushSettings settings) {
        return settings.pushRegYn;
    }

    public static String getRegValue(PushSettings settings) {
        return settings.regValue;
    }

    public static String getAprValue(PushSettings settings) {
        return settings.aprValue;
    }

    public static String getPushAprNotiYn(PushSettings settings) {
        return settings.pushAprNotiYn;
    }
}
