/*
 * Divider drawn to the right of each RecyclerView item, built by a Builder that adds per-position
 * top and bottom spacing to the inherited settings. getDividerBounds returns the divider rectangle
 * for a child, spanning the parent height minus padding and spacing. setItemOffsets reserves room
 * on the child's right side. The thickness comes from the first provider set, checked in the order
 * paint, size, drawable.
 */
package com.telbetix.chonggesharebicycle.view.widget.recycleviewattr;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 垂直的分割线
 */

public class VerticalDivider extends RecycleViewDivider {
    
    /**
     * Copied from the Builder, whose default returns 0 for both top and bottom.
     */
    private VerticalSpacingProvider spacingProvider;

    
    protected VerticalDivider(Builder builder) {
        super(builder);
        spacingProvider = builder.spacingProvider;
    }
    
    @Override
    protected Rect getDividerBounds(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // Child translations are added so the divider follows items moved by animations.
        final int translationX = (int) ViewCompat.getTranslationX(child);
        final int translationY = (int) ViewCompat.getTranslationY(child);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Example: with parent height 800, padding 10 and spacing 20 on each side, top is 30 and
        // bottom is 760, before translation.
        bounds.top = parent.getPaddingTop() + spacingProvider.getTopSpacing(position, parent) + translationY;
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - spacingProvider.getBottomSpacing(position, parent) + translationY;

        final int dividerSize = getDividerSize(position, parent);
        //对 Drawable 或者 paint 不同类型的的分割线的处理，主要是为了将线绘制在中间而不是靠一边
        if (dividerType == DividerType.DRAWABLE) {
            // A drawable fills a band dividerSize wide, starting at the child's right margin edge.
            // Right 200, margin 4 and size 6 give 204 to 210.
            bounds.left = child.getRight() + params.rightMargin + translationX;
            bounds.right = bounds.left + dividerSize;
        } else {
            // A painted line is stroked centered on its path, so the zero-width rectangle sits at
            // the midpoint. Right 200, margin 4 and stroke 6 put the line at 207, covering 204 to
            // 210. Integer division makes size 5 shift it by 2.
            bounds.left = child.getRight() + params.rightMargin + (dividerSize / 2) + translationX;
            bounds.right = bounds.left;
        }
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        //grid 布局最后一列右侧无偏移
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            final int column = layoutManager.getSpanCount();
            // With 3 spans, positions 2, 5 and 8 satisfy position % 3 == 2 and get no offset. This
            // rule treats every item as one column wide.
            if (position % column == column - 1) {
                return;
            }
            outRect.set(0, 0, getDividerSize(position, parent), 0);
        } else {
            // Every non-grid layout reserves divider width to the right of every item.
            outRect.set(0, 0, getDividerSize(position, parent), 0);
        }
    }

    /**
     * A paint's stroke width is truncated to an int. A drawable uses its intrinsic width, which is
     * -1 when it has none.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        int dividerSize;
        if (paintProvider != null) {
            dividerSize = (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            dividerSize = sizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            dividerSize = drawableProvider.dividerDrawable(position, parent).getIntrinsicWidth();
        } else {
            // Reached only when none of the three providers is set.
            throw new RuntimeException("failed to get size");
        }
        return dividerSize;
    }


    /**
     * Per-position insets that shorten the divider from the top and bottom of the parent.
     */
    public interface VerticalSpacingProvider {
        int getTopSpacing(int position, RecyclerView parent);

        int getBottomSpacing(int position, RecyclerView parent);
    }
    public static class Builder extends RecycleViewDivider.Builder<Builder> {
        private VerticalSpacingProvider spacingProvider = new VerticalSpacingProvider() {
            @Override
            public int getTopSpacing(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getBottomSpacing(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * Wraps fixed values in a provider that ignores position and parent.
         */
        public Builder setMargins(final int topMargin, final int bottomMargin) {
            return setSpacingProvider(new VerticalSpacingProvider() {
                @Override
                public int getTopSpacing(int position, RecyclerView parent) {
                    return topMargin;
                }

                @Override
                public int getBottomSpacing(int position, RecyclerView parent) {
                    return bottomMargin;
                }
            });
        }

        public Builder setMargin(int verticalMargin) {
            return setMargins(verticalMargin, verticalMargin);
        }

        /**
         * Dimension resources are converted to whole pixels before use.
         */
        public Builder setMarginsResId(@DimenRes int topMarginId, @DimenRes int bottomMarginId) {
            return setMargins(resources.getDimensionPixelSize(topMarginId),
                    resources.getDimensionPixelSize(bottomMarginId));
        }

        public Builder setMarginResId(@DimenRes int verticalMarginId) {
            return setMarginsResId(verticalMarginId, verticalMarginId);
        }


        public Builder setSpacingProvider(VerticalSpacingProvider spacingProvider) {
            this.spacingProvider = spacingProvider;
            return this;
        }

        public VerticalDivider build() {
            // Runs checkParams first, then copies this Builder's settings into a new divider.
            checkParams();
            return new VerticalDivider(this);
        }

    }
}
