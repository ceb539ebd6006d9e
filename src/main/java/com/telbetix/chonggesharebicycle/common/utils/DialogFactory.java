/*
 * Builds and configures CustomizedDialog instances for the app's pop-ups and connects their views
 * to caller callbacks. Each public show method chooses a layout, gravity, size and dim level, then
 * passes a view-created listener to buildDialog or to one of the buildShadowDialog overloads. The
 * package-level bind methods take the inflated view and its DialogFragment, fill in text and
 * attach small OnClickListener classes. Those classes call back into the static click methods
 * here, which either dismiss the fragment or forward a fixed integer index to the caller's
 * listener. Sizes given in dp go through DensityUtils.dpToPx, with the application instance as
 * context.
 */
package com.telbetix.chonggesharebicycle.common.utils;

import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.newview.login.model.UserInfo;
import com.telbetix.chonggesharebicycle.view.widget.dialog.CustomizedDialog;
import com.dorrivex.baselibrary.BaseApplication;

/**
 * All members are static, and the bind and click helpers are package-private so that the listener
 * classes in this package can call them.
 */
public class DialogFactory {

    /**
     * 显示确定、取消弹框
     */
    public static CustomizedDialog showSureCancelDialog(FragmentManager manager, String content, String negativeString,
                                                        String positiveString, final CustomizedDialog.OnDialogListener dialogListener) {
        // The content string is used twice: as the label text in bindSureCancelViews and as the
        // dialog tag. This four-argument buildShadowDialog delegates to buildDialog, so the result
        // is a fixed 280x148dp centred box with no vertical margin.
        return buildShadowDialog(manager, R.layout.pop_sure_cancel, content,
                SureCancelViewCreatedListener.create(content, negativeString, positiveString, dialogListener));
    }

    /**
     * Expects pop_sure_cancel to contain tv_label, btn_cancel and btn_sure; if an id is missing,
     * findViewById returns null and the cast or call on it throws.
     */
    static void bindSureCancelViews(String content, String negativeString, String positiveString, 
                                    CustomizedDialog.OnDialogListener dialogListener, View view,
                                    DialogFragment dialogFragment) {

        ((TextView) view.findViewById(R.id.tv_label)).setText(content);
        ((TextView) view.findViewById(R.id.btn_cancel)).setText(negativeString);
        ((TextView) view.findViewById(R.id.btn_sure)).setText(positiveString);
        view.findViewById(R.id.btn_cancel).setOnClickListener(CancelButtonClickListener.create(dialogFragment));
        view.findViewById(R.id.btn_sure).setOnClickListener(SureButtonClickListener.create(dialogFragment, dialogListener));
    }

    /**
     * 取消按钮 仅仅关闭Dialog
     */
    static void dismissOnCancel(DialogFragment dialogFragment, View v) {
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state, where plain dismiss() would throw IllegalStateException; the clicked view is not
        // used.
        dialogFragment.dismissAllowingStateLoss();
    }

    /**
     * 确定按钮 关闭Dialog并回调监听
     */
    static void dismissOnSure(DialogFragment dialogFragment,
                              CustomizedDialog.OnDialogListener dialogListener, View v) {
        // The dismissal is requested first and the callback runs second, so onDismiss receives a
        // fragment that is already being closed.
        dialogFragment.dismissAllowingStateLoss();
        // A null listener is allowed here; the sure button then only closes the dialog.
        if (dialogListener != null) {
            dialogListener.onDismiss(dialogFragment);
        }
    }

    /**
     * 使用说明 维修服务 弹框
     */
    public static CustomizedDialog showServiceDialog(FragmentManager manager, String text,
                                                     final CustomizedDialog.OnButtonClickListener buttonClickListener) {
        // Routes through showLayoutDialog, which gives a centred 300x300dp box that can be
        // cancelled both by back and by an outside touch. The text argument becomes only the
        // dialog tag.
        return showLayoutDialog(manager,
                R.layout.pop_service,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 300f),
                DensityUtils.dpToPx(BaseApplication.getInstance(), 300f),
                true, true, text,
                ServiceViewCreatedListener.create(buttonClickListener));
    }

    /**
     * Only attaches listeners. The four option views must exist in pop_service, or the chained
     * setOnClickListener call throws.
     */
    static void bindServiceViews(CustomizedDialog.OnButtonClickListener buttonClickListener, View view, DialogFragment dialogFragment) {

        view.findViewById(R.id.tv_unlocking).setOnClickListener(ServiceUnlockingClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.bike_bad).setOnClickListener(ServiceBikeBadClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.bike_service_online).setOnClickListener(ServiceOnlineClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.user_guide).setOnClickListener(ServiceGuideClickListener.create(buttonClickListener, dialogFragment));
    }

    /**
     * Each service option forwards the fragment and a fixed index and leaves the dialog open, so
     * the caller decides whether to dismiss. The indices are 1, 2, 4 and 5, with no 3, so a switch
     * on the index must use these values. buttonClickListener is not null-checked, so a null
     * listener throws NullPointerException on the first click rather than when the dialog is
     * built.
     */
    static void serviceOption1Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 1);
    }

    static void serviceOption2Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 2);
    }

    static void serviceOption4Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 4);
    }

    static void serviceOption5Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 5);
    }

    /**
     * 个人信息 弹框
     */
    public static CustomizedDialog showUserDialog(FragmentManager manager, String text,
                                                  UserInfo userInfo,
                                                  final CustomizedDialog.OnButtonClickListener buttonClickListener) {
        // Left-aligned panel, 300dp wide and full height, dimmed at 0.5. The text becomes only the
        // tag, and userInfo is handed on for the header views.
        return buildDialog(manager,
                Gravity.LEFT,
                R.style.base_dialog,
                R.layout.pop_user,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 300f),
                WindowManager.LayoutParams.MATCH_PARENT,
                0.5f, true, true, text,
                UserViewCreatedListener.create(buttonClickListener, userInfo));
    }

    /**
     * Eight clickable areas each get their own listener class. The mappings visible here are
     * layout_content to index 0, tv_user_wallet to 1 and tv_user_promotion to 2;
     * userOption3Clicked to userOption7Clicked cover indices 3 to 7.
     */
    static void bindUserViews(CustomizedDialog.OnButtonClickListener buttonClickListener, UserInfo info, View view, DialogFragment dialogFragment) {

        view.findViewById(R.id.layout_content).setOnClickListener(UserLayoutClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_wallet).setOnClickListener(UserWalletClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_promotion).setOnClickListener(UserPromotionClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_trip).setOnClickListener(UserTripClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_message).setOnClickListener(UserMessageClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_guide).setOnClickListener(UserGuideClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_recommend).setOnClickListener(UserRecommendClickListener.create(buttonClickListener, dialogFragment));
        view.findViewById(R.id.tv_user_setting).setOnClickListener(UserSettingClickListener.create(buttonClickListener, dialogFragment));
        ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_mark = view.findViewById(R.id.tv_mark);
        // With a null info the click listeners are still attached, but the avatar, name and score
        // views keep whatever the layout gives them.
        if (info != null) {
            ImageLoadUtils.loadImage(BaseApplication.getInstance(), info.avatar, iv_avatar);
            tv_user_name.setText(info.getHideMobile());
            // A null credit is shown as the string "0 " (with a trailing space) formatted into
            // user_verify_score; any other credit value is passed unchanged.
            tv_mark.setText(ResourceUtils.getString(R.string.user_verify_score, info.credit == null ? "0 " : info.credit));
        }
    }

    /**
     * Like the service options, these pass the fragment and a fixed index without dismissing.
     * Closing the panel is up to the caller, and buttonClickListener must be non-null.
     */
    static void userOption0Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 0);
    }

    static void userOption1Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 1);
    }

    static void userOption2Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 2);
    }

    static void userOption3Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 3);
    }

    static void userOption4Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 4);
    }

    static void userOption5Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 5);
    }

    static void userOption6Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 6);
    }

    static void userOption7Clicked(CustomizedDialog.OnButtonClickListener buttonClickListener, DialogFragment dialogFragment, View v) {
        buttonClickListener.onButtonClick(dialogFragment, 7);
    }


    public static CustomizedDialog showSmsUnlockDialog(FragmentManager manager, String text,
                                                       final CustomizedDialog.OnButtonClickListener buttonClickListener) {
        // Centred 310x267dp dialog dimmed at 0.5. Both cancel flags are true, and the text becomes
        // the tag.
        return buildDialog(manager,
                Gravity.CENTER,
                R.style.base_dialog,
                R.layout.sms_unlock_dialog,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 310f),
                DensityUtils.dpToPx(BaseApplication.getInstance(), 267f), 0.5f, true, true, text,
                SmsUnlockViewCreatedListener.create());
    }
    static void bindSmsUnlockViews(View view, DialogFragment dialogFragment) {

    }

    /**
     * 余额提示
     */
    public static CustomizedDialog showBalanceDialog(FragmentManager manager, String text, String rechargeAmount, String rewardAmount) {
        // The height follows the content while the width stays at 300dp.
        return buildDialog(manager, Gravity.CENTER,
                R.style.base_dialog,
                R.layout.pop_balance_explain,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 300f), WindowManager.LayoutParams.WRAP_CONTENT, 0.5f, true, true, text,
                BalanceViewCreatedListener.create(rechargeAmount, rewardAmount));
    }

    /**
     * The two amounts are passed to balance_detail in the order recharge, then reward, so the
     * resource's placeholders must expect them in that order.
     */
    static void bindBalanceViews(String recharge, String reward, View view, DialogFragment dialogFragment) {
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText(ResourceUtils.getString(R.string.balance_detail,
                recharge,
                reward));
        // Both buttons end in plain dismiss() rather than dismissAllowingStateLoss(), so they
        // follow the normal fragment state rules.
        view.findViewById(R.id.iv_close).setOnClickListener(BalanceCloseClickListener.create(dialogFragment));
        view.findViewById(R.id.btn_know).setOnClickListener(BalanceKnowClickListener.create(dialogFragment));
    }

    /**
     * dismissOnClose and dismissOnKnow do the same thing; the View argument is not used.
     */
    static void dismissOnClose(DialogFragment dialogFragment, View v) {
        dialogFragment.dismiss();
    }

    static void dismissOnKnow(DialogFragment dialogFragment, View v) {
        dialogFragment.dismiss();
    }


    /**
     * Bottom sheet spanning the full width, with its height taken from the content and a 0.5 dim.
     * The tag is the only text input.
     */
    public static CustomizedDialog showShareDialog(FragmentManager manager, String tag, final CustomizedDialog.OnIndexListener indexListener) {
        return buildDialog(manager,
                Gravity.BOTTOM,
                R.style.base_dialog,
                R.layout.layout_share_dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0.5f, true, true, tag,
                ShareViewCreatedListener.create(indexListener));
    }

    /**
     * Share entries report an index to indexListener and leave the dialog open; only tv_cancel
     * receives the fragment. The mappings visible here are tv_qq to 2, tv_wx_p to 3, tv_wb to 4
     * and tv_qq_zone to 5.
     */
    static void bindShareViews(final CustomizedDialog.OnIndexListener indexListener, View view, DialogFragment dialogFragment) {
        view.findViewById(R.id.tv_wx).setOnClickListener(ShareWechatListener.create(indexListener));
        view.findViewById(R.id.tv_qq).setOnClickListener(ShareQqListener.create(indexListener));
        view.findViewById(R.id.tv_wx_p).setOnClickListener(ShareWechatMomentsListener.create(indexListener));
        view.findViewById(R.id.tv_wb).setOnClickListener(ShareWeiboListener.create(indexListener));
        view.findViewById(R.id.tv_qq_zone).setOnClickListener(ShareQzoneListener.create(indexListener));
        view.findViewById(R.id.tv_cancel).setOnClickListener(ShareCancelClickListener.create(dialogFragment));
    }

    /**
     * indexListener is not null-checked, so a null listener throws on the first share tap. The
     * View argument is ignored.
     */
    static void shareOption1Clicked(final CustomizedDialog.OnIndexListener indexListener, View v) {
        indexListener.onIndex(1);
    }

    static void shareOption2Clicked(final CustomizedDialog.OnIndexListener indexListener, View v) {
        indexListener.onIndex(2);
    }

    static void shareOption3Clicked(final CustomizedDialog.OnIndexListener indexListener, View v) {
        indexListener.onIndex(3);
    }

    static void shareOption4Clicked(final CustomizedDialog.OnIndexListener indexListener, View v) {
        indexListener.onIndex(4);
    }

    static void shareOption5Clicked(final CustomizedDialog.OnIndexListener indexListener, View v) {
        indexListener.onIndex(5);
    }

    /**
     * Only dismisses the dialog; indexListener is not told about the cancel.
     */
    static void dismissOnShareCancel(DialogFragment dialogFragment, View v) {
        dialogFragment.dismiss();
    }

    public static CustomizedDialog showSubscribeBikeDialog(FragmentManager manager, String tag, String address) {
        // Uses the 11-argument buildShadowDialog, so this dialog gets the 0.08 vertical margin and
        // setCancelOutsideEvent(false). It sits at the top at full width with a dim amount of 0.0.
        return buildShadowDialog(manager, Gravity.TOP,
                R.style.base_dialog,
                R.layout.subscribe_bike_dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0.0f, true, true, tag,
                SubscribeBikeViewCreatedListener.create(address));
    }

    /**
     * Only tv_address takes a caller value. tv_free, tv_range and tv_time all receive the same
     * fixed three-span text.
     */
    static void bindSubscribeBikeViews(String address, View view, DialogFragment dialogFragment) {
        TextView tv_free = view.findViewById(R.id.tv_free);
        TextView tv_range = view.findViewById(R.id.tv_range);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_address = view.findViewById(R.id.tv_address);
        tv_address.setText(address);
        // Each span pairs a literal with a colour resource and a size: 20 for the first span and
        // 15 for the other two.
        ColorfulTextUtils.ColorfulSpan colorfulSpan_1 = ColorfulTextUtils.createSpan("0.5 ", R.color.ec1a1c, 20);
        ColorfulTextUtils.ColorfulSpan colorfulSpan_3 = ColorfulTextUtils.createSpan("元\n", R.color.ec1a1c, 15);
        ColorfulTextUtils.ColorfulSpan colorfulSpan_5 = ColorfulTextUtils.createSpan("30分钟", R.color.g969696, 15);
        ColorfulTextUtils.applySpans(tv_free, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_range, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_time, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
    }


    /**
     * Bottom, full-width, content-height dialog with a 0.5 dim. No caller data is passed in, so
     * what it shows comes from the layout and the fixed spans.
     */
    public static CustomizedDialog showCyclingOverDialog(FragmentManager manager, String tag) {
        return buildDialog(manager, Gravity.BOTTOM,
                R.style.base_dialog,
                R.layout.cycling_over_dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0.5f, true, true, tag,
                CyclingOverViewCreatedListener.create());
    }

    static void bindCyclingOverViews(View view, DialogFragment dialogFragment) {
        TextView tv_free = view.findViewById(R.id.tv_free);
        TextView tv_range = view.findViewById(R.id.tv_range);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_energySaving_emissionReduction = view.findViewById(R.id.tv_energy_saving_emission_reduction);
        TextView tv_sports = view.findViewById(R.id.tv_sports);

        // All five text views receive the same three spans, sized 17, 22 and 15, and none of the
        // text comes from the caller.
        ColorfulTextUtils.ColorfulSpan colorfulSpan_1 = ColorfulTextUtils.createSpan("骑行费用\n", R.color.g323232, 17);
        ColorfulTextUtils.ColorfulSpan colorfulSpan_3 = ColorfulTextUtils.createSpan("1.0 ", R.color.ec1a1c, 22);
        ColorfulTextUtils.ColorfulSpan colorfulSpan_5 = ColorfulTextUtils.createSpan("元", R.color.ec1a1c, 15);
        ColorfulTextUtils.applySpans(tv_free, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_range, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_time, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_energySaving_emissionReduction, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
        ColorfulTextUtils.applySpans(tv_sports, colorfulSpan_1, colorfulSpan_3, colorfulSpan_5);
    }

    /**
     * 固定宽度、不可取消的居中弹窗
     */
    public static CustomizedDialog showSmallDialog(FragmentManager manager, @LayoutRes int layout, String text, CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // Passes false for both cancelOutside and cancelable, so the dialog is built with both
        // cancel flags off. Closing it is left to views wired by onViewCreatedListener.
        return buildDialog(manager, Gravity.CENTER,
                R.style.base_dialog,
                layout,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 300f), WindowManager.LayoutParams.WRAP_CONTENT, 0.5f, false, false, text, onViewCreatedListener);
    }

    /**
     * 固定宽高(280x148dp)的居中弹窗
     */
    public static CustomizedDialog buildShadowDialog(FragmentManager manager, @LayoutRes int layout, String text, CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // This overload delegates to buildDialog, so unlike the 11-argument buildShadowDialog it
        // sets no vertical margin and never calls setCancelOutsideEvent.
        return buildDialog(manager, Gravity.CENTER,
                R.style.base_dialog,
                layout,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 280f),
                DensityUtils.dpToPx(BaseApplication.getInstance(), 148f),
                0.5f, true, true, text,
                onViewCreatedListener);
    }

    public static CustomizedDialog showLayoutDialog(FragmentManager manager,
                                                    @LayoutRes int layout,
                                                    int width,
                                                    int height,
                                                    boolean cancelable,
                                                    boolean cancelOutside,
                                                    String text,
                                                    CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // The method receives cancelable before cancelOutside but forwards them in buildDialog's
        // order (cancelOutside, then cancelable); keep that swap if either signature changes.
        // Gravity is fixed to centre and the dim to 0.5.
        return buildDialog(manager,
                Gravity.CENTER,
                R.style.base_dialog,
                layout, width, height, 0.5f, cancelOutside, cancelable, text,
                onViewCreatedListener);
    }

    /**
     * The two booleans arrive as cancelOutside, then cancelable, the reverse of showLayoutDialog's
     * parameter order. dimAmount is annotated to the range 0.0 to 1.0, and most callers here pass
     * 0.5.
     */
    public static CustomizedDialog buildDialog(FragmentManager manager,
                                               int gravity,
                                               @StyleRes int style,
                                               @LayoutRes int layout,
                                               int width,
                                               int height,
                                               @FloatRange(from = 0.0, to = 1.0) float dimAmount,
                                               boolean cancelOutside,
                                               boolean cancelable,
                                               String text,
                                               CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // Each setter returns the CustomizedDialog, so the last call in the chain yields the
        // configured instance. The text is applied only as the dialog tag.
        return CustomizedDialog.newInstance(manager)
                .setGravity(gravity)
                .setWidth(width)
                .setHeight(height)
                .setThemeStyle(style)
                .setLayoutRes(layout)
                .setDimAmount(dimAmount)
                .setOnViewCreatedListener(onViewCreatedListener)
                .setDialogTag(text)
                .setCancelOutside(cancelOutside)
                .setDialogCancelable(cancelable);
    }

    /**
     * 带垂直边距的Dialog
     */
    public static CustomizedDialog buildShadowDialog(FragmentManager manager,
                                                     int gravity,
                                                     @StyleRes int style,
                                                     @LayoutRes int layout,
                                                     int width,
                                                     int height,
                                                     @FloatRange(from = 0.0, to = 1.0) float dimAmount,
                                                     boolean cancelOutside,
                                                     boolean cancelable,
                                                     String text,
                                                     CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // Same chain as buildDialog, with a fixed vertical margin of 0.08 and
        // setCancelOutsideEvent(false) appended last. The two cancel flags are still taken from
        // the arguments.
        return CustomizedDialog.newInstance(manager)
                .setGravity(gravity)
                .setWidth(width)
                .setHeight(height)
                .setThemeStyle(style)
                .setLayoutRes(layout)
                .setDimAmount(dimAmount)
                .setOnViewCreatedListener(onViewCreatedListener)
                .setDialogTag(text)
                .setCancelOutside(cancelOutside)
                .setDialogCancelable(cancelable)
                .setVerticalMargin(0.08f)
                .setCancelOutsideEvent(false);
    }


    public static CustomizedDialog buildAnimDialog(FragmentManager manager,
                                                   int gravity,
                                                   @StyleRes int style,
                                                   @StyleRes int animStyle,
                                                   @LayoutRes int layout,
                                                   int width,
                                                   int height,
                                                   @FloatRange(from = 0.0, to = 1.0) float dimAmount,
                                                   boolean cancelOutside,
                                                   boolean cancelable,
                                                   String text,
                                                   CustomizedDialog.OnViewCreatedListener onViewCreatedListener) {
        // Differs from buildDialog only in the setAnimStyle call, placed between the theme and
        // layout setters.
        return CustomizedDialog.newInstance(manager)
                .setGravity(gravity)
                .setWidth(width)
                .setHeight(height)
                .setThemeStyle(style)
                .setAnimStyle(animStyle)
                .setLayoutRes(layout)
                .setDimAmount(dimAmount)
                .setOnViewCreatedListener(onViewCreatedListener)
                .setDialogTag(text)
                .setCancelOutside(cancelOutside)
                .setDialogCancelable(cancelable);

    }
}
