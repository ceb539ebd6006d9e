/*
 * Builds the whole bar in code rather than from a layout. The Builder collects title, colour and
 * right-side options, and the private constructor reads them once to create a FrameLayout whose
 * four children lie over each other. Only the title text can change afterwards, through
 * setToolbarTitle, while the icon views are exposed for callers to adjust. Every size derives from
 * one 48dp height converted to pixels by dp, and the bar is returned without a parent for the
 * caller to place.
 */
package com.dorrivex.baselibrary.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivex.baselibrary.R;

/**
 * Title bar of the screens: a back icon on the left, a centred title, and an optional icon and
 * text on the right. Made by its Builder. The back icon acts as the back key of the host
 * activity, so screens that override onBackPressed decide where it leads.
 */
public class CommonToolbar extends Toolbar {
    private final Activity activity;
    private final ImageView leftImageView;
    private final TextView titleView;
    private final ImageView rightImageView;
    private final TextView rightTextView;

    private CommonToolbar(Activity activity, Builder builder) {
        super(activity);
        this.activity = activity;
        // One height drives the bar, the content frame, the square icon slots and the title
        // margins, so changing 48 here resizes all of them together.
        int height = dp(48);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Without this, the Toolbar's own start inset would shift the frame, and the back icon
        // with it, away from the edge.
        setContentInsetsAbsolute(0, 0);
        // A coloured bar gets a white title; the default bar is white with a dark title.
        boolean colored = builder.colorRes != 0;
        setBackgroundColor(colored ? ContextCompat.getColor(activity, builder.colorRes) : Color.WHITE);
        // The right-side text uses the same colour as the title, so both change together with
        // setColor.
        int textColor = colored ? Color.WHITE : Color.rgb(0x32, 0x32, 0x32);

        FrameLayout content = new FrameLayout(activity);
        // A FrameLayout lets the left icon, the centred title and the right views share one row,
        // each placed only by its own gravity.
        addView(content, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        leftImageView = new ImageView(activity);
        leftImageView.setScaleType(ImageView.ScaleType.CENTER);
        leftImageView.setImageResource(R.drawable.abc_ic_ab_back_material);
        leftImageView.setOnClickListener(ToolbarNavClickListener.create(this));
        content.addView(leftImageView, new FrameLayout.LayoutParams(height, height, Gravity.START));

        titleView = new TextView(activity);
        titleView.setTextSize(18);
        titleView.setTextColor(textColor);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // When both are set, titleRes wins and title is ignored. With neither set, the text is
        // null and the title shows empty.
        titleView.setText(builder.titleRes != 0 ? activity.getString(builder.titleRes) : builder.title);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Equal margins of two icon widths keep the title centred while leaving room for the
        // icons. At 48dp each margin is 96dp, so on a 360dp-wide bar the title gets at most 168dp
        // before it is ellipsized.
        titleParams.leftMargin = titleParams.rightMargin = height * 2;
        content.addView(titleView, titleParams);

        rightImageView = new ImageView(activity);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        // Without a resource, the image view is still added, empty and without a listener, and
        // keeps its 48dp slot at the end.
        if (builder.rightImageRes != 0) {
            rightImageView.setImageResource(builder.rightImageRes);
            rightImageView.setOnClickListener(builder.rightImageListener);
        }
        content.addView(rightImageView, new FrameLayout.LayoutParams(height, height, Gravity.END));

        rightTextView = new TextView(activity);
        rightTextView.setTextSize(15);
        rightTextView.setTextColor(textColor);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        // Text is set only for a nonzero resource. Otherwise the view stays empty and, being
        // WRAP_CONTENT, is only as wide as its two 12dp paddings.
        if (builder.rightTextRes != 0) {
            rightTextView.setText(builder.rightTextRes);
            rightTextView.setOnClickListener(builder.rightTextListener);
        }
        content.addView(rightTextView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.END));
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before the cast truncates. At density 1.33,
        // 48dp gives 63.84 + 0.5 = 64.34, so 64 pixels.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reached through ToolbarNavClickListener when the back icon is tapped.
     */
    void onNavigationClick(View v) {
        activity.onBackPressed();
    }

    public ImageView getLeftImgageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    /**
     * Replaces the text set through the builder; no other builder value can be changed after
     * build.
     */
    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Holds plain values until build. For every resource field, 0 means unset, so passing 0 to a
     * setter turns that option off.
     */
    public static class Builder {
        private String title;
        private int titleRes;
        private int colorRes;
        private int rightImageRes;
        private View.OnClickListener rightImageListener;
        private int rightTextRes;
        private View.OnClickListener rightTextListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleRes(@StringRes int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /**
         * Background colour of the bar.
         */
        public Builder setColor(@ColorRes int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /**
         * The listener is installed only together with a nonzero image, so a listener passed with
         * 0 is dropped.
         */
        public Builder setRightImage(@DrawableRes int imageRes, View.OnClickListener listener) {
            this.rightImageRes = imageRes;
            this.rightImageListener = listener;
            return this;
        }

        public Builder setRightIcon(@DrawableRes int imageRes, View.OnClickListener listener) {
            return setRightImage(imageRes, listener);
        }

        public Builder setRightText(@StringRes int textRes, View.OnClickListener listener) {
            this.rightTextRes = textRes;
            this.rightTextListener = listener;
            return this;
        }

        /**
         * Forwards to setRightText, so a second call replaces the first text and listener; the bar
         * holds only one right text.
         */
        public Builder addRightText(@StringRes int textRes, View.OnClickListener listener) {
            return setRightText(textRes, listener);
        }

        /**
         * Each call creates a new bar from the builder's current values, so one builder can
         * produce several bars.
         */
        public CommonToolbar build(Activity activity) {
            return new CommonToolbar(activity, this);
        }
    }
}
