package com.example.huilv.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a solid line after each row of a vertical list (orientation 0), or after each column of a
 * horizontal one (any other value), of the given colour and thickness in px. The last two values
 * inset the line from the list's start and end; 0 and 0 give a full-width line.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private int orientation;
    private int height;
    private int start;
    private int end;
    private Paint paint = new Paint();

    public RecyclerViewItemDecoration(int orientation, int color, int height, int start, int end) {
        this.orientation = orientation;
        this.height = height;
        this.start = start;
        this.end = end;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves height px below each item, or right of it, so the line drawn in onDraw sits in
        // its own gap and doesn't cover the item.
        if (orientation == 0) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children now laid out are drawn, and the last one gets a line too.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 0) {
                // Spans the inner width less start and end: width 480, no padding, start 16, end 0
                // draws from x 16 to 480.
                c.drawRect(parent.getPaddingLeft() + start, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - end, child.getBottom() + height, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop() + start,
                        child.getRight() + height, parent.getHeight() - parent.getPaddingBottom() - end, paint);
            }
        }
    }
}
