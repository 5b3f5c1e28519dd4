package unnamed;

public class UrlConfig2Access {
}
