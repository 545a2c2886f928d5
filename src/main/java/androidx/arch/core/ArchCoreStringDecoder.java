package androidx.arch.core;

import java.io.ByteArrayOutputStream;

import masks.MaskConstants;

public class ArchCoreStringDecoder {

    public static int seed = 0xa0;

    public static int constant() {
        return 0x262 ^ MaskConstants.seed;
    }


    /**
     * Each of the len shorts from index is XORed with val and cut to 16 bits. Throws if index +
     * len exceeds arr.length.
     */
    public static String decodeChars(short[] arr, int index, int len, int val) {
        char res[] = new char[len];
        for (int i = 0; i < res.length; i++) {
            res[i] = (char) (((int) arr[index + i]) ^ val);
        }
        return new String(res);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decodeString(String str) {
        String ab = "";
        String cd = "";
        // hex digits 0..e and a key of random digits
        for (int i = 0; i < 15; i++) {
            ab += Integer.toHexString(i);
            int n = (int) (Math.random() * 10);
            cd += Integer.toString(i ^ n);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        {
            // negative indexes: throws for any non-empty input
            while (str.length() > 0) {
                bs.write(((ab.indexOf(str.charAt(-2)) << 4) | (ab.indexOf(str.charAt(-1)))));
            }
        }
        byte[] bytes = bs.toByteArray();
        int i = 0, len = bytes.length;
        int keyLen = cd.length();
        while (i < len) {
            // The key repeats every keyLen bytes, so byte keyLen reuses key character 0.
            bytes[i] = (byte) ((int) bytes[i] ^ cd.charAt(i % keyLen));
            i++;
        }
        return new String(bytes);
    }
}
