/*
 * Builds styled TextView text from ColorfulSpan pieces, each carrying its own colour resource and
 * size in dp, and sets a drawable beside a text by side number. The pieces are joined first and
 * then styled by character range, so each piece keeps exactly its own slice. The create, span and
 * setX methods are aliases of createSpan, applySpans and setCompoundDrawable.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Text made of pieces with their own colour and size, and a drawable beside a text.
 */
public class ColorfulTextUtils {

    /**
     * One piece of text: a colour resource and a size in dp.
     */
    public static class ColorfulSpan {
        final String text;
        final int colorRes;
        final int sizeDp;

        ColorfulSpan(String text, int colorRes, int sizeDp) {
            // String.valueOf turns a null text into the four characters "null", so a missing value
            // shows rather than throws.
            this.text = String.valueOf(text);
            this.colorRes = colorRes;
            this.sizeDp = sizeDp;
        }
    }

    public static ColorfulSpan createSpan(String text, @ColorRes int colorRes, int sizeDp) {
        return new ColorfulSpan(text, colorRes, sizeDp);
    }

    public static ColorfulSpan create(String text, @ColorRes int colorRes, int sizeDp) {
        return createSpan(text, colorRes, sizeDp);
    }

    public static ColorfulSpan span(String text, @ColorRes int colorRes, int sizeDp) {
        return createSpan(text, colorRes, sizeDp);
    }

    /**
     * Shows the pieces one after another, each in its colour and size.
     */
    public static void applySpans(TextView textView, ColorfulSpan... spans) {
        Context context = textView.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // All the text goes in before any styling, so every range below already lies inside the
        // builder.
        for (ColorfulSpan span : spans) {
            builder.append(span.text);
        }
        int start = 0;
        for (ColorfulSpan span : spans) {
            SpanStyle style = new SpanStyle();
            // Colour and size cover the same range: the pieces "12" and "km" give 0 to 2 and then
            // 2 to 4.
            style.colorStart = style.sizeStart = start;
            style.colorEnd = style.sizeEnd = start + span.text.length();
            style.colorRes = span.colorRes;
            style.sizeDp = span.sizeDp;
            style.applySizeSpan(context, builder);
            style.applyColorSpan(context, builder);
            // The next piece starts where this one ended; an empty piece leaves start unchanged
            // and covers an empty range.
            start = style.colorEnd;
        }
        // With no pieces, the TextView is set to empty text.
        textView.setText(builder);
    }

    public static void setColorfulText(TextView textView, ColorfulSpan... spans) {
        applySpans(textView, spans);
    }

    public static void setSpans(TextView textView, ColorfulSpan... spans) {
        applySpans(textView, spans);
    }

    public static void setText(TextView textView, ColorfulSpan... spans) {
        applySpans(textView, spans);
    }

    /**
     * Puts the drawable on one side of the text, replacing the drawables it had: side 0 left,
     * 1 right, 2 top, 3 bottom.
     */
    public static void setCompoundDrawable(TextView textView, @DrawableRes int drawableRes, int side) {
        // A side outside 0 to 3 leaves all four at 0, which removes every drawable from the text.
        int left = side == 0 ? drawableRes : 0;
        int right = side == 1 ? drawableRes : 0;
        int top = side == 2 ? drawableRes : 0;
        int bottom = side == 3 ? drawableRes : 0;
        // Android's argument order is left, top, right, bottom, unlike the order the values are
        // computed in above.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setDrawable(TextView textView, @DrawableRes int drawableRes, int side) {
        setCompoundDrawable(textView, drawableRes, side);
    }

    public static void setLeftDrawable(TextView textView, @DrawableRes int drawableRes, int side) {
        setCompoundDrawable(textView, drawableRes, side);
    }
}
