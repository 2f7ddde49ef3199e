// Stand-in for android-async-http's AsyncHttpRequest (renamed com.d.a.a.g), over httpclient 4.5.14.
package com.d.a.a;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

/**
 * One request, run on the client's executor; the response goes to the handler.
 */
public class g implements Runnable {
    private final AbstractHttpClient client;
    private final HttpContext context;
    private final HttpUriRequest request;
    private final r handler;

    public g(AbstractHttpClient client, HttpContext context, HttpUriRequest request, r handler) {
        this.client = client;
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            handler.a(client.execute(request, context));
        } catch (IOException e) {
            // Fails at once on IOException; the library retries first.
            handler.b(0);
        }
    }
}
