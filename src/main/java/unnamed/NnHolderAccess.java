package unnamed;

public class NnHolderAccess {
}
