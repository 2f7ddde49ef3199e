// Stand-in for android-async-http's ResponseHandlerInterface (renamed com.d.a.a.r), over httpclient 4.5.14.
package com.d.a.a;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import java.io.IOException;
import java.net.URI;

/**
 * Receives the outcome of a request.
 */
public interface r {
    /** getUseSynchronousMode: true when made on a thread without a Looper. */
    boolean a();

    /** setRequestHeaders. */
    void a(Header[] requestHeaders);

    /** setRequestURI. */
    void a(URI requestUri);

    /** sendResponseMessage: called on the request thread with the response. */
    void a(HttpResponse response) throws IOException;

    /** sendFailureMessage: called on the request thread when no response came (status 0). */
    void b(int statusCode);
}
