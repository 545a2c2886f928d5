/*
 * Static helpers that turn encoded data back into text. decodeChars XORs each short in a slice
 * with a key, and decode parses a hex string into bytes and builds a mask of random digits. magic
 * combines a constant with LegacyContentMaskConstants.seed, and hashOf returns the argument's
 * hashCode.
 */
package app.codec;

import androidx.legacy.content.LegacyContentMaskConstants;

import java.io.ByteArrayOutputStream;

public class LegacyStringCodec {
   public static int key = 594;

   public static int magic() {
      return 0xfffffd03 ^ LegacyContentMaskConstants.seed;
   }

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static String decodeChars(short[] arr, int start, int length, int k) {
      char[] chars = new char[length];

      // Each char is the short at start + i XORed with k, e.g. 0x62 ^ 0x03 gives 0x61. A start +
      // length past the array end throws ArrayIndexOutOfBoundsException.
      for(int i = 0; i < length; ++i) {
         chars[i] = (char)(arr[start + i] ^ k);
      }

      return new String(chars);
   }

   public static String decode(String input) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      // hexDigits ends up as "0" through "e", since i stops at 14. Each mask entry is a random 0-9
      // XORed with i and appended as a number; e.g. 9 ^ 5 appends "12", so the mask can exceed 15
      // characters.
      for(int i = 0; i < 15; ++i) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for(int i = 0; i < input.length(); i += 2) {
         // Each character pair becomes one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74.
         // An odd-length input throws StringIndexOutOfBoundsException at the last pair.
         stream.write(hexDigits.indexOf(input.charAt(i)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int maskLength = mask.length();

      // fails on the first pass for any non-empty input
      while(length > 0) {
         bytes[-1] ^= mask.charAt(-1 % maskLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }
}
