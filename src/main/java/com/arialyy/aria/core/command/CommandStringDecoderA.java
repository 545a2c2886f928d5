/*
 * Static helpers that rebuild strings: decodeChars XORs a slice of shorts with a key, and
 * decodeString reads hex character pairs into bytes.
 */
package com.arialyy.aria.core.command;

import com.arialyy.aria.exception.AriaExceptionMaskConstants;

import java.io.ByteArrayOutputStream;

public class CommandStringDecoderA {
    public static int seed = -129;

    /**
     * Each short is XORed with xorKey and cast to char, e.g. 70 ^ 7 = 65, 'A'; an offset + count
     * beyond data.length throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constant() {
        // The value depends on AriaExceptionMaskConstants.seed.
        return AriaExceptionMaskConstants.seed ^ 305;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexDigits = "";
        String randomDigits = hexDigits;
        // hexDigits ends as "0123456789abcde", with no 'f', so indexOf gives -1 for 'f' and
        // uppercase; each key entry is a random 0 to 9 XORed with i.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            randomDigits = new StringBuffer().append(randomDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each character pair makes one byte, e.g. "4a" gives 4 << 4 | 10 = 74; an odd length
        // throws on the final pair.
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(pos)) << 4) | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // never exits: guard is set back to "a" on every pass
        String guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        int length = guard.length();
        int keyLength = randomDigits.length();
        for (int j = 0; j < length; j++) {
            byteArray[j] ^= randomDigits.charAt(j % keyLength);
        }
        // does not end once the array holds more than one byte
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
