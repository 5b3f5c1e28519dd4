package unnamed;

public class YhTag {
}
