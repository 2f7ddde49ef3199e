// Stand-in for Universal Image Loader's HashCodeFileNameGenerator (renamed com.g.a.a.a.b.b): hands on to UIL 1.9.5.
package com.g.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Names each disk cache file after the hash code of the image URI.
 */
public class b extends HashCodeFileNameGenerator {
}
