package unnamed;

public class re {
}
