package unnamed;

public class ValueHolder2Marker {
}
