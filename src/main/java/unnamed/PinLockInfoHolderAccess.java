package unnamed;

public class PinLockInfoHolderAccess {
}
