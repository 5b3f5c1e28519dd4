package unnamed;

public class LnTag {
}
