/*
 * After the rows are drawn, finds the adapter position of the first child, asks
 * StickyHeaderInterface which header that row belongs to, measures and lays out that header view
 * at the list width, and paints it at the top. If another header row lies partly under the drawn
 * header, the drawn header is shifted up by the overlap, so the incoming header appears to push it
 * away. The interface supplies positions and views; the decoration keeps no other state.
 */
package com.alrovik.common;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the rows at the top of the list drawn over them (a "sticky" header); the
 * next header pushes it up as it arrives.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        /** Position of the header the row at itemPosition belongs to, or -1 when none. */
        int getHeaderPositionForItem(int itemPosition);

        boolean isHeader(int itemPosition);

        /** A view showing the header at headerPosition. */
        View getHeaderView(int headerPosition, RecyclerView parent);
    }

    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The first child is taken as the top row; with no children there is nothing to draw over.
        View topChild = parent.getChildAt(0);
        if (topChild == null) return;
        int topPosition = parent.getChildAdapterPosition(topChild);
        // NO_POSITION means the child is not tied to an adapter item, for example while it is
        // being removed, so no header is drawn this frame.
        if (topPosition == RecyclerView.NO_POSITION) return;
        int headerPosition = listener.getHeaderPositionForItem(topPosition);
        if (headerPosition == -1) return;

        View header = listener.getHeaderView(headerPosition, parent);
        // The width is fixed to the list's width, and the height is unbounded so the header takes
        // its own natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // getChildMeasureSpec removes the list's padding from the available space before
        // measuring: the width fills what is left and the height wraps the content.
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is laid out at 0,0, so it is drawn from the list's top-left corner.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next header, when it reaches the bottom of this one, pushes this one up.
        int offset = 0;
        // Looks for the first header row other than the top row whose top lies strictly between 0
        // and the header's height; for example, with a header 60 tall and a next header at top 40,
        // the offset is 40 - 60 = -20.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != topPosition && position != RecyclerView.NO_POSITION && listener.isHeader(position)
                    && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        // Saving and restoring the canvas keeps the translation from affecting anything drawn
        // after the header.
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
