package unnamed;

public class fg {
}
