package unnamed;

public class tj {
}
