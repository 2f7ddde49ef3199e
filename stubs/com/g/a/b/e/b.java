// Stand-in for Universal Image Loader's ImageViewAware (renamed com.g.a.b.e.b): hands on to UIL 1.9.5.
package com.g.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * The ImageView a loaded image is shown in.
 */
public class b extends ImageViewAware {
    public b(ImageView imageView) {
        super(imageView);
    }
}
