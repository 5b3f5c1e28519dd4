package unnamed;

import java.security.SecureRandom;

// Keeps a string in memory masked with a random 64-byte key.
public class XorCipher {
    private byte[] key = new byte[64];
    public byte[] data = null;

    public XorCipher(String data) {
        generateKey();
        this.data = this.xor(data.getBytes());
    }

    // XORs the bytes with the key, repeating the key as needed.
    private byte[] xor(byte[] data) {
        byte[] output = new byte[data.length];
        byte[] array = data;
        int length = data.length;

        int i=0;
        int keyIndex=0;

        while(i<length)
        {
            output[i] = (byte)(array[i] ^ this.key[keyIndex++] );

            if (keyIndex >= this.key.length) {
                keyIndex = 0;
            }

            i++;
        }

        return output;
    }

    private void generateKey() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(this.key);
    }

    @Override
    public String toString() {
        return new String(this.xor(this.data));
    }

    // Decodes an obfuscated string by XOR-ing characters, alternating two masks from the end.
    public static String unscrambleString(Object object) {
        String input = (String)object;

        int inLength = input.length();
        char[] output = new char[inLength];
        while(--inLength >= 0)
        {
            output[inLength] = (char)(input.charAt(inLength) ^ 90);

            if(--inLength<0)
            {
                break;
            }

            output[inLength] = (char)(input.charAt(inLength) ^ 14);
        }

        return new String(output);
    }
}
