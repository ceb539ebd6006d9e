/*
 * Base DialogFragment that turns a set of overridable hooks into dialog and window settings at
 * fixed lifecycle points. onCreate applies a no-title style with the subclass theme. onCreateView
 * strips the title feature, sets outside-touch cancel, inflates the subclass layout and hands the
 * view to onDialogViewCreated. onActivityCreated sets cancelability, and onStart writes dim, size,
 * gravity, animation and vertical margin into the window attributes. Subclasses must supply
 * getTheme and getLayoutRes; every other hook has a default.
 */
package com.telbetix.chonggesharebicycle.view.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseCustomizedDialog extends DialogFragment {
    /**
     * These equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so they can go straight
     * into the window's width and height.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;
    public static final float DEFAULT_DIM = 0.4f;

    @Override
    public void onStart() {
        super.onStart();
        // setAttributes is what makes the edited copy of the parameters take effect on the window.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = getDimAmount();
            attributes.width = getDialogWidth();
            attributes.height = getDialogHeight();
            attributes.gravity = getDialogGravity();
            attributes.windowAnimations = getWindowAnimations();
            attributes.verticalMargin = getVerticalMargin();
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 means none, so the default style is kept and the title is removed only
        // through requestFeature in onCreateView.
        if (getTheme() != 0) {
            setStyle(STYLE_NO_TITLE, getTheme());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the window content is set, which is why it comes before
        // the inflated view is returned.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // When this hook returns false, the dialog keeps the platform default for canceling on
        // outside touch.
        if (isCancelOnTouchOutsideEnabled()) {
            getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        onDialogViewCreated(view,this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default is false, so the back key does not close the dialog unless a subclass
        // overrides isDialogCancelable.
        getDialog().setCancelable(isDialogCancelable());
    }

    @Override
    public abstract int getTheme();

    @LayoutRes
    public abstract int getLayoutRes();

    protected float getDimAmount() {
        return DEFAULT_DIM;
    }


    protected int getDialogWidth() {
        return WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return WRAP_CONTENT;
    }



    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    protected boolean isCancelOnTouchOutsideEnabled() {
        return true;
    }

    protected boolean isDialogCancelable() {
        return false;
    }

    protected String getDialogTag() {
        return null;
    }


    public void showDialog(FragmentManager manager) {
        // Any fragment already registered under this tag is dismissed first, allowing state loss
        // so no exception is thrown after state was saved. A repeated call therefore replaces the
        // dialog rather than stacking a second one. The cast assumes that fragment is a
        // DialogFragment.
        Fragment fragment = manager.findFragmentByTag(getDialogTag());
        if (fragment != null) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        show(manager, getDialogTag());
    }

    protected int getWindowAnimations() {
        return android.R.style.Animation;
    }

    protected float getVerticalMargin() {
        return 0;
    }

    public abstract void onDialogViewCreated(View view,DialogFragment dialog);
}
