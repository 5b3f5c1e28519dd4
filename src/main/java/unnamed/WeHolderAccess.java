package unnamed;

public class WeHolderAccess {
}
