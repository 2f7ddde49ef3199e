// Stand-in for android-async-http's AsyncHttpClient (renamed com.d.a.a.b), over httpclient 4.5.14.
package com.d.a.a;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The parts the app's inlined get(url, handler) uses: client, context and the executor requests run on.
 */
public class b {
    public final DefaultHttpClient a = new DefaultHttpClient();
    public final HttpContext b = new BasicHttpContext();
    public final ExecutorService c = Executors.newCachedThreadPool();
    /** URL encoding enabled: spaces in URLs become %20. */
    public boolean e = true;
}
