// Stand-in for the support library class android.support.v7.widget.CardView, over FrameLayout.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card: rounded corners (2dp), the theme's background colour, 2dp elevation, children clipped.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores cardCornerRadius and the other card attributes, unlike the support class.
        float density = getResources().getDisplayMetrics().density;
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        GradientDrawable background = new GradientDrawable();
        background.setColor(attributes.getColor(0, Color.WHITE));
        attributes.recycle();
        background.setCornerRadius(2 * density);
        setBackground(background);
        setElevation(2 * density);
        setClipToOutline(true);
    }
}
