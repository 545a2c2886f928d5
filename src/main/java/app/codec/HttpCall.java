/*
 * Declares the steps of one HTTP exchange over an okhttp3 Connection. These cover writing request
 * headers and body, flushing and finishing the request, reading response headers with or without
 * an expected continue, and opening the response body source, plus cancel.
 */
package app.codec;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface HttpCall {
   void cancel();

   void finishRequest();

   void writeRequestHeaders(Request request) throws IOException;

   Connection connection();

   long reportedContentLength(Response response);

   Sink createRequestBody(Request request, long contentLength);

   void flushRequest();

   Source openResponseBodySource(Response response);

   Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
}
