package unnamed;

public class ConfigArgs {
}
