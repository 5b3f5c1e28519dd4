/*
 * Received menu payload that wraps parts of its record: an array into SupportTermsItems and
 * sub-records into SettingsResponseMessage or ResponseMessage, with key names from MenuKeys.
 */
package unnamed;

public class MenuResponse extends RecordMessage {

    private MenuKeys keys = new MenuKeys(this, null);

    public MenuResponse(Object data) throws Exception {
        super(data);
    }

    public SupportTermsItems getMenuArray() throws Exception {
        return new SupportTermsItems(this.getArray(MenuKeys.getSupportTermsKey(keys)));
    }

    /**
     * Uses the empty key from MenuKeys, so what getRecord returns for it decides this result.
     */
    public SettingsResponseMessage getDefaultRecord() throws Exception {
        return new SettingsResponseMessage(this.getRecord(MenuKeys.getBlankKey(keys)));
    }

    public SettingsResponseMessage getSupportRecord() throws Exception {
        return new SettingsResponseMessage(this.getRecord(MenuKeys.getSupportSvcKey(keys)));
    }

    public ResponseMessage getMenuInfoRecord() throws Exception {
        return new ResponseMessage(this.getRecord(MenuKeys.getMenuInfoKey(keys)));
    }
}
