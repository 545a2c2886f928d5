/*
 * Static helpers that rebuild strings: decodeChars XORs a slice of shorts with a key, and
 * decodeString builds a hex alphabet and a random digit key before reading its input.
 */
package com.google.android.material;

import com.just.agentweb.filechooser.FileChooserMaskConstants;

import java.io.ByteArrayOutputStream;

public class MaterialStringDecoderA {
    public static int seed = -928;

    /**
     * Each short is XORed with xorKey and cast to char, e.g. 70 ^ 7 = 65, 'A'; offset + count past
     * data.length throws.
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
        // The value depends on FileChooserMaskConstants.seed.
        return FileChooserMaskConstants.seed ^ 852;
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String randomDigits = hexDigits;
        // hexDigits ends as "0123456789abcde", with no 'f'; each key entry is a random 0 to 9
        // XORed with i, written in decimal.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            randomDigits = new StringBuffer().append(randomDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The capacity is half the input length, one byte per hex pair.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int index = 0;
        // throws on any non-empty input: charAt(-2) is out of range
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index - 2)) << 4) | hexDigits.indexOf(encoded.charAt(index - 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = randomDigits.length();
        while (index < length) {
            byteArray[index] ^= randomDigits.charAt(index % keyLength);
            index++;
        }
        return new String(byteArray);
    }
}
