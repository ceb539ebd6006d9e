package com.telbetix.chonggesharebicycle.view.widget.recycleviewattr;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 用于垂直列表的水平分割线
 */

public class HorizontalDivider extends RecycleViewDivider {

    /**
     * Always comes from the builder. The builder's default returns 0 on both sides.
     */
    private HorizontalSpacingProvider spacingProvider;

    protected HorizontalDivider(Builder builder) {
        super(builder);
        spacingProvider = builder.spacingProvider;
    }

    @Override
    protected Rect getDividerBounds(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        final int translationX = (int) ViewCompat.getTranslationX(child);
        final int translationY = (int) ViewCompat.getTranslationY(child);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // The line spans the parent's padded width minus the per-position spacing. It is shifted
        // by translationX so it follows animated items.
        bounds.left = parent.getPaddingLeft() + spacingProvider.getLeftSpacing(position, parent) + translationX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - spacingProvider.getRightSpacing(position, parent) + translationX;

        int dividerSize = getDividerSize(position, parent);
        //对 Drawable 或者 paint 不同类型的的分割线的处理，主要是为了将线绘制在中间而不是靠一边
        if (dividerType == DividerType.DRAWABLE) {
            // A drawable fills a band dividerSize tall, starting just below the child.
            bounds.top = child.getBottom() + params.bottomMargin + translationY;
            bounds.bottom = bounds.top + dividerSize;
        } else {
            // A paint stroke is centred on its line, so a zero-height line half the size down
            // fills the gap. For example, size 4 with bottom 100 gives top and bottom 102 and a
            // stroke covering 100 to 104.
            bounds.top = child.getBottom() + params.bottomMargin + (dividerSize / 2) + translationY;
            bounds.bottom = bounds.top;
        }
        return bounds;
    }


    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Room for the divider is reserved below every item, including the last.
        outRect.set(0,0,0,getDividerSize(position, parent));
    }

    private int getDividerSize(int position, RecyclerView parent) {
        int dividerSize;
        // A paint provider wins over a size provider, and a size provider wins over a drawable.
        // Stroke width is truncated, so 2.7 becomes 2.
        if (paintProvider != null) {
            dividerSize = (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            dividerSize = sizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            // Drawables without an intrinsic height report -1 here. Setting a size provider takes
            // precedence over this value.
            dividerSize = drawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
        } else {
            // Reached only when no paint, size or drawable provider is set.
            throw new RuntimeException("failed to get size");
        }
        return dividerSize;
    }

    /**
     * 动态左右偏移接口
     */
    public interface HorizontalSpacingProvider {
        int getLeftSpacing(int position, RecyclerView parent);

        int getRightSpacing(int position, RecyclerView parent);
    }

    public static class Builder extends RecycleViewDivider.Builder<Builder> {
        /**
         * With zero spacing on both sides, the line spans the full padded width.
         */
        private HorizontalSpacingProvider spacingProvider = new HorizontalSpacingProvider() {
            @Override
            public int getLeftSpacing(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getRightSpacing(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * 设置左右边距
         */
        public Builder setMargins(final int leftMargin, final int rightMargin) {
            // The same fixed pixel margins apply at every position.
            return setSpacingProvider(new HorizontalSpacingProvider() {
                @Override
                public int getLeftSpacing(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int getRightSpacing(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }

        /**
         * 设置相同的左右边距
         */
        public Builder setMargin(int horizontalMargin) {
            return setMargins(horizontalMargin, horizontalMargin);
        }

        /**
         * Sets left and right margins for divider lines.
         *
         * @param leftMarginId   left margin dimen resource id
         * @param rightMarginId right margin dimen resource id
         * @return this Builder object to allow for chaining of calls to set methods
         */
        public Builder setMarginsResId(@DimenRes int leftMarginId, @DimenRes int rightMarginId) {
            // Resources are resolved once, at call time, and rounded to whole pixels.
            return setMargins(resources.getDimensionPixelSize(leftMarginId),
                    resources.getDimensionPixelSize(rightMarginId));
        }

        /**
         * Sets left and right margins for divider lines.
         *
         * @param horizontalMarginId horizontal margin dimen resource id
         * @return this Builder object to allow for chaining of calls to set methods
         */
        public Builder setMarginResId(@DimenRes int horizontalMarginId) {
            return setMarginsResId(horizontalMarginId, horizontalMarginId);
        }


        /**
         * Sets a custom provider for the left and right margins on a per-position basis.
         *
         * @param spacingProvider left and right margin provider
         * @return this Builder object to allow for chaining of calls to set methods
         */
        public Builder setSpacingProvider(HorizontalSpacingProvider spacingProvider) {
            // Replaces any margins set earlier; the last call wins.
            this.spacingProvider = spacingProvider;
            return this;
        }

        /**
         * Creates an {@linkplain HorizontalDivider HorizontalDivider}
         * based on the current configuration for this Builder.
         */
        public HorizontalDivider build() {
            // Parameters are checked before the divider is constructed.
            checkParams();
            return new HorizontalDivider(this);
        }

    }
}
