/*
 * Holds a final reference to one ConfigRecvTxMessage; the public constructor ignores its access
 * argument and delegates to the private one.
 */
package unnamed;

public class ModelHolder {
    public final ConfigRecvTxMessage model;

    private ModelHolder(final ConfigRecvTxMessage model) {
        this.model = model;
    }

    public ModelHolder(final ConfigRecvTxMessage model, final ModelHolderAccess access) {
        this(model);
    }
}
