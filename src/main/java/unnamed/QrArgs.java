package unnamed;

public class QrArgs {
}
