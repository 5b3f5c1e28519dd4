/*
 * Values are stored only as XOR output under a 64-byte random key, one per instance. putValue and
 * getValue run the same xorBytes step, since XOR with the same key twice gives back the input.
 * clearAll drops every entry and replaces the key.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

// Stores String values as XOR-encrypted byte arrays keyed by string key names
public class XorCache {

    private byte[] xorKey = new byte[64];
    private HashMap<String, byte[]> entries = new HashMap<>();

    public XorCache() {
        generateKey();
    }

    /**
     * The key repeats cyclically: input byte 70 uses key byte 6 (70 mod 64).
     */
    private final byte[] xorBytes(byte[] src) {
        byte[] result = new byte[src.length];
        int keyIdx = 0;
        for (int i2 = 0; i2 < src.length; ++i2) {
            result[i2] = (byte)(src[i2] ^ xorKey[keyIdx++]);
            if (keyIdx >= xorKey.length) {
                keyIdx = 0;
            }
        }
        return result;
    }

    /**
     * Returns null for a missing key. Bytes turn back into text with the platform default charset,
     * matching getBytes in putValue.
     */
    public String getValue(String key) {
        byte[] ciphertext = entries.get(key);
        if (ciphertext != null) {
            return new String(xorBytes(ciphertext));
        }
        return null;
    }

    public void removeValue(String key) {
        entries.remove(key);
    }

    /**
     * A null value removes the key instead of storing it, so getValue then returns null.
     */
    public void putValue(String key, String plain) {
        if (plain == null) {
            entries.remove(key);
            return;
        }
        entries.put(key, xorBytes(plain.getBytes()));
    }

    private final void generateKey() {
        new SecureRandom().nextBytes(xorKey);
    }

    /**
     * Entries are cleared before the new key is made, so stored bytes are never read back with a
     * key other than the one that produced them.
     */
    public void clearAll() {
        entries.clear();
        generateKey();
    }

    /**
     * Returns the map's live key view, so removing a key from it also removes that entry.
     */
    public Set<String> getKeys() {
        return entries.keySet();
    }

    // XOR string decoder, alternating two key chars from the end
    public static String decodeText(Object obj) {
        String encoded = (String) obj;
        int len = encoded.length();
        char[] chars = new char[len];
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x28);
            if (i - 1 >= 0) {
                chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x3d);
            } else {
                break;
            }
        }
        return new String(chars);
    }

    public static String decodeString(Object s) {
        return (String) s;
    }
}
