package support;

import java.util.Base64;

/** Bytes as text. */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String fromBytes(byte[] bytes) {
        // Standard Base64 with padding and no line breaks: 3 bytes give 4 characters.
        return Base64.getEncoder().encodeToString(bytes);
    }
}
