// Stand-in for Universal Image Loader's IoUtils (renamed com.g.a.c.c): hands on to UIL 1.9.5.
package com.g.a.c;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class c {
    /** copyStream: copies in chunks of bufferSize; false when the listener stopped the copy. */
    public static boolean a(InputStream is, OutputStream os, IoUtils.CopyListener listener, int bufferSize)
            throws IOException {
        return IoUtils.copyStream(is, os, listener, bufferSize);
    }
}
