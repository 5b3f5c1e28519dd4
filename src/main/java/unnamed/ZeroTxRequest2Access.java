package unnamed;

public class ZeroTxRequest2Access {
}
