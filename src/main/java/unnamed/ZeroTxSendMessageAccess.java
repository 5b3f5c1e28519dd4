package unnamed;

public class ZeroTxSendMessageAccess {
}
