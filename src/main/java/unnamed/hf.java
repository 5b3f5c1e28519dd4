package unnamed;

public class hf {
}
