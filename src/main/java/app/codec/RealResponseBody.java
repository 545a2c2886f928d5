/*
 * Wraps an already-open BufferedSource as an okhttp3 ResponseBody. It reports the content length
 * given at construction and the content type parsed lazily from a header string.
 */
package app.codec;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
   public final BufferedSource source;
   public final String mediaTypeString;
   public final long contentLength;

   public RealResponseBody(String mediaTypeString, long contentLength, BufferedSource source) {
      this.mediaTypeString = mediaTypeString;
      this.contentLength = contentLength;
      this.source = source;
   }

   @Override
   public final long contentLength() {
      return this.contentLength;
   }

   @Override
   public final MediaType contentType() {
      MediaType mediaType = null;
      String value = this.mediaTypeString;
      if(value != null) {
         try {
            // A null or unparsable string yields a null content type; parse's
            // IllegalArgumentException is caught rather than passed to the caller.
            mediaType = MediaType.Companion.parse(value);
         } catch (IllegalArgumentException e) {
            // not a valid media type: report none
         }
      }

      return mediaType;
   }

   @Override
   public final BufferedSource source() {
      return this.source;
   }
}
