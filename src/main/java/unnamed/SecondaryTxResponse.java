package unnamed;

public class SecondaryTxResponse extends RecvMessageBase {
    private IoHolder fields = new IoHolder(this,null);

    public SecondaryTxResponse(Object data) throws Exception {
        super(data);
    }
}
