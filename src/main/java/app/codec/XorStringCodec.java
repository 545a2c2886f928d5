/*
 * Static helpers that turn encoded data back into text. decodeChars XORs each short in a slice
 * with a key. decode parses a hex string into bytes, builds a mask of random digits and XORs a
 * prefix of the bytes with that mask before making a String. magic combines a constant with
 * LottieMaskConstants.seed, and hashOf returns the argument's hashCode.
 */
package app.codec;

import com.airbnb.lottie.LottieMaskConstants;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
   public static int key = -391;

   public static int magic() {
      return 0x3a5 ^ LottieMaskConstants.seed;
   }

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static String decodeChars(short[] arr, int start, int length, int k) {
      char[] chars = new char[length];

      // Each char is the short at start + i XORed with k, keeping the low 16 bits; e.g. 0x62 ^
      // 0x03 gives 0x61.
      for(int i = 0; i < length; ++i) {
         chars[i] = (char)(arr[start + i] ^ k);
      }

      return new String(chars);
   }

   public static String decode(String input) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      // hexDigits ends up as "0" through "e". Mask entries are random 0-9 values XORed with i and
      // appended as numbers, so 9 ^ 5 adds "12".
      for(int i = 0; i < 15; ++i) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for(int i = 0; i < input.length(); i += 2) {
         // Each character pair becomes one byte, high nibble first: "4a" gives 74. An odd-length
         // input throws StringIndexOutOfBoundsException.
         stream.write(hexDigits.indexOf(input.charAt(i)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      String spin = "a";

      // spin is set back to "a" on every pass, so this loop never ends
      while(spin.length() > 0) {
         spin = "";
         if("".length() == 0) {
            spin = "a";
         }
      }

      int length = spin.length();
      int maskLength = mask.length();

      // Only the first spin.length() bytes are XORed, each with the mask character at i modulo the
      // mask length.
      for(int i = 0; i < length; ++i) {
         bytes[i] ^= mask.charAt(i % maskLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }
}
