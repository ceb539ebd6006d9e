/*
 * Draws one divider per attached list child and reserves space for each item, leaving the geometry
 * to subclasses. The builder fixes the style once: a paint provider makes every divider a line,
 * and without one the theme's listDivider drawable is used for all of them. onDraw asks
 * getDividerBounds for each child's rectangle and strokes or paints it there; getItemOffsets hands
 * its outRect to setItemOffsets.
 */
package com.telbetix.chonggesharebicycle.view.widget.recycleviewattr;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list dividers: draws a line with a paint, or the theme's list divider drawable
 * when no paint is set, where the subclass's getDividerBounds places it, and reserves the room
 * that its setItemOffsets gives.
 */
public abstract class RecycleViewDivider extends RecyclerView.ItemDecoration {

    protected enum DividerType {
        DRAWABLE, PAINT
    }

    protected DividerType dividerType;
    protected PaintProvider paintProvider;
    protected SizeProvider sizeProvider;
    protected DrawableProvider drawableProvider;

    protected RecycleViewDivider(Builder builder) {
        // A paint that is set wins; only without one is the theme read.
        if (builder.paintProvider != null) {
            dividerType = DividerType.PAINT;
            paintProvider = builder.paintProvider;
        } else {
            dividerType = DividerType.DRAWABLE;
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            final Drawable divider = a.getDrawable(0);
            // The drawable already read from the TypedArray stays usable after recycle returns the
            // array to its pool.
            a.recycle();
            drawableProvider = new DrawableProvider() {
                @Override
                public Drawable dividerDrawable(int position, RecyclerView parent) {
                    // One shared instance serves every position, so onDraw's setBounds moves it to
                    // each child's rectangle just before drawing it.
                    return divider;
                }
            };
        }
    }

    protected abstract Rect getDividerBounds(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children being removed or not yet bound report NO_POSITION and get no divider.
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect bounds = getDividerBounds(position, parent, child);
            if (dividerType == DividerType.PAINT) {
                // The bounds serve as line endpoints, from (left, top) to (right, bottom); a
                // horizontal line needs top equal to bottom, and the paint's stroke gives it
                // thickness.
                c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paintProvider.dividerPaint(position, parent));
            } else {
                Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position can be NO_POSITION (-1) here, and it reaches setItemOffsets unchanged.
        setItemOffsets(outRect, parent.getChildAdapterPosition(view), parent);
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        protected Context context;
        protected Resources resources;
        /**
         * Private, yet the outer class's constructor reads it, as Java allows for nested classes.
         */
        private PaintProvider paintProvider;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Draws every divider with this paint; its stroke width is the divider's size.
         */
        public T setPaint(final Paint paint) {
            paintProvider = new PaintProvider() {
                @Override
                public Paint dividerPaint(int position, RecyclerView parent) {
                    return paint;
                }
            };
            return (T) this;
        }

        public T paint(Paint paint) {
            return setPaint(paint);
        }

        /**
         * Empty here; a hook that a subclass's builder may override.
         */
        protected void checkParams() {
        }
    }
}
