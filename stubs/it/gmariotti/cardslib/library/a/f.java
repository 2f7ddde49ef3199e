// Stand-in for cardslib's CardArrayAdapter, renamed it.gmariotti.cardslib.library.a.f: builds the
// card views (thumbnail + inner title); a horizontal fling removes a swipeable card, a tap clicks it.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Adapter of cards for a {@link it.gmariotti.cardslib.library.view.CardListView}. */
public class f extends ArrayAdapter<a_2> {
    /** Thumbnails already taken from their sources, by tag. */
    private final Map<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

    public f(Context context, List<a_2> cards) {
        super(context, 0, cards);
    }

    /** Enables undo; this stand-in shows no undo bar. */
    public void b() {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final a_2 card = getItem(position);
        Context context = getContext();
        int pad = dp(16);
        final LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, pad, pad, pad);
        ImageView thumb = new ImageView(context);
        Bitmap bitmap = thumbnail(card);
        if (bitmap != null) {
            thumb.setImageBitmap(bitmap);
        }
        view.addView(thumb, new LinearLayout.LayoutParams(dp(48), dp(48)));
        FrameLayout inner = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.icon_request_main_inner_title);
        inner.addView(title);
        LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        innerParams.leftMargin = pad;
        view.addView(inner, innerParams);
        card.a(inner, title);
        final GestureDetector detector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent event) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        if (card.clickListener != null) {
                            card.clickListener.a(card, view);
                        }
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent down, MotionEvent up, float vx, float vy) {
                        if (!card.i || Math.abs(vx) <= Math.abs(vy)) {
                            return false;
                        }
                        remove(card);
                        if (card.swipeListener != null) {
                            card.swipeListener.a(card);
                        }
                        return true;
                    }
                });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        return view;
    }

    private Bitmap thumbnail(a_2 card) {
        if (card.thumbnail == null || card.thumbnail.source == null) {
            return null;
        }
        q source = card.thumbnail.source;
        String tag = source.a();
        Bitmap bitmap = tag != null ? thumbnails.get(tag) : null;
        if (bitmap == null) {
            bitmap = source.b();
            if (tag != null && bitmap != null) {
                thumbnails.put(tag, bitmap);
            }
        }
        return bitmap;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
