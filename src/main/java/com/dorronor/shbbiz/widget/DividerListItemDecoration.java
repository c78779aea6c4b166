/*
 * The Builder turns a dimension resource and a colour resource into pixels and a colour. The
 * decoration then reserves that height below each row but the last, and paints a rectangle across
 * the padded width in that space.
 */
package com.dorronor.shbbiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of one height and colour below every row but the last.
 */
public class DividerListItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider height in pixels; it is zero if setHeight was never called, which leaves no gap.
     */
    private final int height;
    private final Paint paint = new Paint();

    private DividerListItemDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // e.g. with 5 items, positions 0 to 3 get the gap and position 4 gets none; a view whose
        // position is -1 (NO_POSITION) also gets the gap.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Skips the last attached child, whichever item it holds; each rectangle starts at the
        // child's bottom, inside the space that getItemOffsets reserved below it.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(int dimenId) {
            height = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        public Builder setColorResource(int colorId) {
            // getColor(int) resolves the colour without a theme; the colour stays 0, fully
            // transparent, if this is never called.
            color = context.getResources().getColor(colorId);
            return this;
        }

        public DividerListItemDecoration build() {
            return new DividerListItemDecoration(height, color);
        }
    }
}
