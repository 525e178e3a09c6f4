// Stand-in for the SimpleRatingBar of com.iarcuschin, which is not served here:
// a plain view with the members the app calls; it draws five boxes, filled up to the rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRatingBar extends View {

    private float rating;
    private final Paint paint = new Paint();

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Always five boxes in this stub; the library draws as many stars as its numberOfStars
        // attribute sets.
        float box = Math.min(getHeight(), getWidth() / 6f), gap = box / 4;
        for (int i = 0; i < 5; i++) {
            float left = i * (box + gap);
            paint.setColor(0xFFE0E0E0);
            canvas.drawRect(left, 0, left + box, box, paint);
            paint.setColor(0xFFFFA000);
            canvas.drawRect(left, 0, left + box * Math.max(0, Math.min(1, rating - i)), box, paint);
        }
    }
}
