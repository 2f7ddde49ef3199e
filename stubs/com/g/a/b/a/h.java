// Stand-in for Universal Image Loader's QueueProcessingType (renamed com.g.a.b.a.h), as int constants.
package com.g.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Order in which queued loads run; only first-in first-out is used.
 */
public final class h {
    public static final int a = QueueProcessingType.FIFO.ordinal();
}
