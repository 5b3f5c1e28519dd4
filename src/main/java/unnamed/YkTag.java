package unnamed;

public class YkTag {
}
