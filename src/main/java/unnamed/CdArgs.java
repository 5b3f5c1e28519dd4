package unnamed;

public class CdArgs {
}
