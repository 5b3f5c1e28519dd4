package unnamed;

public class ZfTag {
}
