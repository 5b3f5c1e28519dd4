package unnamed;

public class ArrayArgs {
}
