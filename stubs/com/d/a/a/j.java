// Stand-in for android-async-http's JsonHttpResponseHandler (renamed com.d.a.a.j), over httpclient 4.5.14.
package com.d.a.a;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;

/**
 * Parses a response body as a JSON object; a(JSONObject) or a(int) then runs on the Looper thread that
 * made this handler.
 */
public abstract class j implements r {
    private final Handler handler;

    public j() {
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
    }

    /** onSuccess with the parsed body. */
    public abstract void a(JSONObject response);

    /** onFailure: HTTP status of 300 or more, unparsable body, or 0 when no response came. */
    public abstract void a(int statusCode);

    @Override
    public boolean a() {
        return handler == null;
    }

    @Override
    public void a(Header[] requestHeaders) {
    }

    @Override
    public void a(URI requestUri) {
    }

    @Override
    public void a(HttpResponse response) throws IOException {
        int status = response.getStatusLine().getStatusCode();
        String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
        if (status >= 300) {
            b(status);
            return;
        }
        try {
            // A JSON array body fails here; the library passes it to its array onSuccess.
            JSONObject json = new JSONObject(body);
            post(() -> a(json));
        } catch (JSONException e) {
            b(status);
        }
    }

    @Override
    public void b(int statusCode) {
        post(() -> a(statusCode));
    }

    private void post(Runnable callback) {
        if (handler == null) {
            callback.run();
        } else {
            handler.post(callback);
        }
    }
}
