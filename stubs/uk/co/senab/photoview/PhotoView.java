// Stand-in for chrisbanes' PhotoView (uk.co.senab.photoview.PhotoView): a plain ImageView (no
// pinch zoom).
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image view for the full wallpaper. */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
