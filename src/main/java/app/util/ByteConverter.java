/*
 * Builds big-endian 32-bit ints from byte arrays and copies int words between arrays.
 */
package app.util;

public abstract class ByteConverter {
    public static final int ZERO = 0;

    /**
     * Bytes 0x01 0x02 0x03 0x04 at offset give 0x01020304. The & 255 masks keep negative bytes
     * from sign-extending into the higher bits.
     */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        return ((bytes[offset + 3] & 255) << 0) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    public static void readBigEndianInts(int[] target, int index, byte[] bytes, int offset) {
        target[index] = ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | ((bytes[offset + 3] & 255) << 0);
    }

    public static void copyWords(int start, int byteCount, int[] target, int[] source) {
        // Number of 4-byte words, rounded up.
        int wordCount = (byteCount / 4) + (byteCount % 4 == 0 ? 0 : 1);
        // With byteCount 10, wordCount is 2 + 1 = 3, so source[start] through source[start + 2] go
        // into target[0..2].
        for (int i = 0; i < wordCount; i++) {
            target[i] = source[start + i];
        }
    }
}
