package unnamed;

/**
 * 키 값 리스너
 */
public interface KeyValueListener {
    void onEntry(String key, String value);
}
