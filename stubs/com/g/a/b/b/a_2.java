// Stand-in for Universal Image Loader's BaseImageDecoder (renamed com.g.a.b.b.a): hands on to UIL 1.9.5.
package com.g.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * Decodes downloaded images into bitmaps.
 */
public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
