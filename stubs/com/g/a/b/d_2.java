// Stand-in for Universal Image Loader's DisplayImageOptions (renamed com.g.a.b.d): hands on to UIL 1.9.5.
package com.g.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Built display options, made by e_2.
 */
public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
