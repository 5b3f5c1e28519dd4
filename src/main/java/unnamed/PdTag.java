package unnamed;

public class PdTag {
}
