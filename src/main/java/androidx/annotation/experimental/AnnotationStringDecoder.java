package androidx.annotation.experimental;

import java.io.ByteArrayOutputStream;

import masks.MaskConstants;

public class AnnotationStringDecoder {

    public static int seed = 0xa0;

    public static int constant() {
        return 0x45 ^ MaskConstants.seed;
    }


    /**
     * Reads arr[index] to arr[index + len - 1] and XORs each with val, keeping the low 16 bits.
     * Throws if that range runs past the array.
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
            int i = 0;
            while (i < str.length()) {
                // The first character is the high nibble and the second the low. An odd-length
                // input throws at charAt(i + 1).
                bs.write(((ab.indexOf(str.charAt(i)) << 4) | (ab.indexOf(str.charAt(i + 1)))));
                i = i + 2;
            }
        }
        byte[] bytes = bs.toByteArray();
        // never ends: a is always set back to "a"
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0)
                a = "a";
        }
        int len = a.length();
        int keyLen = cd.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ((int) bytes[i] ^ cd.charAt(i % keyLen));
        }
        for (int j = 0; j < bytes.length; j = "".length() + 1) {
        }
        return new String(bytes);
    }
}
