/*
 * Concrete dialog configured with chained setters instead of subclassing. Each setter stores a
 * value in a field, and each base-class hook reads that field back, so configuration must be
 * finished before show. newInstance keeps the FragmentManager that show uses, and the inflated
 * view is passed to an OnViewCreatedListener for binding. Layout, theme and window settings are
 * written to the saved-state Bundle and read back in onCreate. The listener, tag and
 * FragmentManager are not saved, so they are null after recreation.
 */
package com.telbetix.chonggesharebicycle.view.widget.dialog;

import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

public class CustomizedDialog extends BaseCustomizedDialog {
    /**
     * Bundle keys for the saved settings; each must be distinct within this bundle.
     */
    private static final String KEY_THEME_STYLE = "dialog_theme_style";
    private static final String KEY_LAYOUT_RES = "dialog_layout_res";
    private static final String KEY_WIDTH = "dialog_width";
    private static final String KEY_HEIGHT = "dialog_height";
    private static final String KEY_DIM = "dialog_dim";
    private static final String KEY_GRAVITY = "dialog_gravity";
    private static final String KEY_CANCEL_OUTSIDE = "dialog_cancel_outside";
    private static final String KEY_CANCEL_OUTSIDE_EVENT = "dialog_cancel_outside_event";
    private static final String KEY_CANCEL = "dialog_cancel";
    private static final String KEY_ANIM = "dialog_anim";
    private static final String KEY_VERTICAL_MARGIN = "dialog_vertical_margin";

    private FragmentManager fragmentManager;

    @LayoutRes
    private int layoutRes;
    /**
     * super is required in these initializers. A plain call would dispatch to this class's
     * override and read the field still being set, giving 0, false or null instead of the base
     * default.
     */
    private String tag = super.getDialogTag();
    private float dim = super.getDimAmount();
    private int width = super.getDialogWidth();
    private int height = super.getDialogHeight();
    private int gravity = super.getDialogGravity();
    private boolean cancelOutside = super.isCanceledOnTouchOutside();
    private boolean cancelOutsideEvent = super.isCancelOnTouchOutsideEnabled();
    private boolean cancelable = super.isDialogCancelable();
    private int animStyle = super.getWindowAnimations();
    private float verticalMargin = super.getVerticalMargin();
    @StyleRes
    private int themeStyle = 0;

    /**
     * The manager is held for show(). A dialog created with new has a null manager.
     */
    public static CustomizedDialog newInstance(FragmentManager manager) {
        CustomizedDialog dialog = new CustomizedDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fields hold only their initializer values until they are refilled here
        // from the bundle written by onSaveInstanceState.
        if(savedInstanceState!= null){
            themeStyle = savedInstanceState.getInt(KEY_THEME_STYLE);
            layoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES);
            width = savedInstanceState.getInt(KEY_WIDTH);
            height = savedInstanceState.getInt(KEY_HEIGHT);
            gravity = savedInstanceState.getInt(KEY_GRAVITY);
            dim = savedInstanceState.getFloat(KEY_DIM);
            cancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE);
            cancelOutsideEvent = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE_EVENT);
            cancelable = savedInstanceState.getBoolean(KEY_CANCEL);
            animStyle = savedInstanceState.getInt(KEY_ANIM);
            verticalMargin = savedInstanceState.getFloat(KEY_VERTICAL_MARGIN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every key read back in onCreate is written here. A new setting needs a put here and a
        // matching get there.
        outState.putInt(KEY_THEME_STYLE, themeStyle);
        outState.putInt(KEY_LAYOUT_RES, layoutRes);
        outState.putInt(KEY_WIDTH, width);
        outState.putInt(KEY_HEIGHT, height);
        outState.putInt(KEY_GRAVITY, gravity);
        outState.putFloat(KEY_DIM, dim);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, cancelOutside);
        outState.putBoolean(KEY_CANCEL_OUTSIDE_EVENT, cancelOutsideEvent);
        outState.putBoolean(KEY_CANCEL, cancelable);
        outState.putInt(KEY_ANIM, animStyle);
        outState.putFloat(KEY_VERTICAL_MARGIN, verticalMargin);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getTheme() {
        return themeStyle;
    }

    @Override
    public int getWindowAnimations() {
        return animStyle;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public void onDialogViewCreated(View parent,DialogFragment dialog) {
        // With no listener set, the inflated layout is shown without any binding.
        if(listener!= null) listener.onViewCreated(parent,dialog);
    }

    @Override
    protected float getDimAmount() {
        return dim;
    }

    @Override
    protected int getDialogHeight() {
        return height;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return cancelOutside;
    }

    @Override
    protected boolean isCancelOnTouchOutsideEnabled() {
        return cancelOutsideEvent;
    }

    @Override
    protected String getDialogTag() {
        return tag;
    }

    @Override
    protected int getDialogWidth() {
        return width;
    }

    @Override
    protected int getDialogGravity() {
        return gravity;
    }

    @Override
    protected boolean isDialogCancelable() {
        return cancelable;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }

    /**
     * Private, so the manager can only be set through newInstance.
     */
    private CustomizedDialog setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
        return this;
    }

    private OnViewCreatedListener listener;

    public CustomizedDialog setOnViewCreatedListener(OnViewCreatedListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomizedDialog setThemeStyle(@StyleRes int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public CustomizedDialog setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /**
     * This has an effect only while setCancelOutsideEvent is true, because the base class calls
     * setCanceledOnTouchOutside only in that case.
     */
    public CustomizedDialog setCancelOutside(boolean cancel) {
        this.cancelOutside = cancel;
        return this;
    }


    public CustomizedDialog setCancelOutsideEvent(boolean cancel) {
        this.cancelOutsideEvent = cancel;
        return this;
    }

    /**
     * Applied in onActivityCreated, after the outside-touch setting from onCreateView.
     */
    public CustomizedDialog setDialogCancelable(boolean cancel) {
        this.cancelable = cancel;
        return this;
    }

    public CustomizedDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CustomizedDialog setVerticalMargin(float verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    /**
     * Both the lookup and the registration in showDialog use this tag.
     */
    public CustomizedDialog setDialogTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The 0 to 1 range is only annotated; the value is not checked before it goes into dimAmount.
     */
    public CustomizedDialog setDimAmount( @FloatRange(from = 0.0, to = 1.0) float dim) {
        this.dim = dim;
        return this;
    }

    /**
     * Takes a pixel size or MATCH_PARENT (-1) / WRAP_CONTENT (-2) from the base class, since the
     * value is copied directly into the window width.
     */
    public CustomizedDialog setWidth(int widthPx) {
        this.width = widthPx;
        return this;
    }

    public CustomizedDialog setHeight(int heightPx) {
        this.height = heightPx;
        return this;
    }

    /**
     * Uses the manager from newInstance. showDialog first dismisses any existing fragment with the
     * same tag.
     */
    public CustomizedDialog show() {
        showDialog(this.fragmentManager);
        return this;
    }

    /**
     * Defaults to android.R.style.Animation, inherited from the base class.
     */
    public CustomizedDialog setAnimStyle(@StyleRes int animStyle){
        this.animStyle = animStyle;
        return this;
    }

    public interface OnButtonClickListener {
        void onButtonClick(DialogFragment dialog, int position);
    }

    /**
     * Receives the inflated root view and the dialog so the caller can find child views and
     * dismiss the dialog from them.
     */
    public interface OnViewCreatedListener {
        void onViewCreated(View view,DialogFragment dialog);
    }

    public interface OnDialogListener {
        void onDismiss(DialogFragment dialog);
    }


    public interface OnIndexListener {
        void onIndex(int index);
    }
}
