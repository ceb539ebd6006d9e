/*
 * Holds optional size and colour ranges and applies each one to a SpannableStringBuilder only when
 * its fields are set.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanStyle {

    /**
     * -1 marks a field as unset. Each apply method returns without effect if any of its three
     * fields is negative or if its start exceeds its end.
     */
    public int colorStart = -1;
    public int colorEnd = -1;
    public int colorRes = -1;

    public int sizeStart = -1;
    public int sizeEnd = -1;
    public float sizeDp = -1f;


    void applySizeSpan(Context context, SpannableStringBuilder builder) {
        if (sizeDp < 0 || sizeStart < 0 || sizeEnd < 0 || sizeStart > sizeEnd) {
            return;
        }
        // Example: sizeDp 14, sizeStart 2 and sizeEnd 5 size characters 2 to 4 at the pixel value
        // DensityUtils.dp2px returns for 14. SPAN_EXCLUSIVE_INCLUSIVE extends the span to text
        // inserted at its end but not at its start.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(context, sizeDp));
        builder.setSpan(sizeSpan, sizeStart, sizeEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    void applyColorSpan(Context context, SpannableStringBuilder builder) {
        if (colorRes < 0 || colorStart < 0 || colorEnd < 0 || colorStart > colorEnd) {
            return;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CompatUtils.getColorCompat(context, colorRes));
        builder.setSpan(colorSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
