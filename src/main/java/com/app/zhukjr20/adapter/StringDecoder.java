/*
 * Static helpers rebuild strings from numeric data. xorChars XORs a slice of a short array with
 * one key. decode reads two characters per byte and XORs the bytes with a key stream built on each
 * call. Two small helpers return a hash code and a constant XORed with
 * CollectionMaskConstants.seed.
 */
package com.app.zhukjr20.adapter;

import androidx.collection.CollectionMaskConstants;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -996;

    /**
     * Each short is XORed with key and cast to char, so with key 1 a stored 0x42 becomes 0x43,
     * 'C'.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encodedString) {
        int index = 0;
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyStream += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedString.length() / 2);
        for (int i = 0; i < encodedString.length(); i += 2) {
            // The first character's index in alphabet gives the high four bits and the second's
            // gives the low four, so an odd-length input throws on charAt(i + 1).
            int value = alphabet.indexOf(encodedString.charAt(i)) << 4 | alphabet.indexOf(encodedString.charAt(i + 1));
            baos.write(value);
        }
        byte[] encodedBytes = baos.toByteArray();

        int length = encodedBytes.length;
        int keyLength = keyStream.length();
        for (int i = 0; i < length; i++) {
            // The key stream repeats by i % keyLength, so byte 20 uses the same key character as
            // byte 5 when the stream is 15 long.
            encodedBytes[i] ^= keyStream.charAt(i % keyLength);
        }

        // index stays at 1, so this never ends once there are two or more bytes
        for (; index < encodedBytes.length; index = "".length() + 1) {
        }

        return new String(encodedBytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int maskedValue() {
        return 0x26 ^ CollectionMaskConstants.seed;
    }

}
