package unnamed;

public class IoHolder {
    public final SecondaryTxResponse ioRef;

    private IoHolder(SecondaryTxResponse response) {
        this.ioRef = response;
    }

    public IoHolder(SecondaryTxResponse response, ArrayArgs args) {
        this(response);
    }
}
