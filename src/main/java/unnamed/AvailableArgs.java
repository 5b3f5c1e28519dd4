package unnamed;

public class AvailableArgs {
}
