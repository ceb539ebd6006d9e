/*
 * Resolves binding layouts in three directions: getDataBinder turns a layout resource id into a
 * bound binding object, getLayoutId turns a root view's tag string into that same id, and
 * convertBrIdToString turns a variable id into its name. The two switches must stay in step,
 * because a layout listed in one but not the other is known to one method and answered with null
 * or 0 by the other. Nothing is stored between calls except the fixed name array, so a single
 * instance can serve every lookup.
 */
package android.databinding;

/**
 * Maps each binding layout of the app to its binding class, as the data binding compiler would
 * generate it for the app's build. DataBindingUtil creates one instance and asks it for the
 * binding of an inflated layout; a layout that is not listed here gets null and stays a plain
 * view.
 */
class DataBinderMapper {
    /**
     * The app's minSdkVersion; at 14 or above ViewDataBinding keeps the binding in the root's
     * dataBinding tag id.
     */
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Each case calls the static bind of one generated binding class on the single root view and
     * returns what it gives. Because every case returns, control never falls through to the next
     * case, and an id that matches no case drops out of the switch to the null below. The
     * bindingComponent is handed on unchanged to whichever bind is chosen.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Every case label must be a compile-time constant, so this switch builds only because the
        // app's R.layout fields are final constants. The ids are unique, so the order of the cases
        // does not change the result.
        switch (layoutId) {
            // The binding class here is AboutWeBinding rather than a name built from
            // activity_about_we, so searching by layout name alone will not find it. The same
            // holds for the service content, setting and splash cases below.
            case com.telbetix.chonggesharebicycle.R.layout.activity_about_we:
                return com.telbetix.chonggesharebicycle.databinding.AboutWeBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_back_deposit:
                return com.telbetix.chonggesharebicycle.databinding.ActivityBackDepositBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_balance_detail:
                return com.telbetix.chonggesharebicycle.databinding.ActivityBalanceDetailBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_bike_bad:
                return com.telbetix.chonggesharebicycle.databinding.ActivityBikeBadBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_bind_new_phone:
                return com.telbetix.chonggesharebicycle.databinding.ActivityBindNewPhoneBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_check_phone:
                return com.telbetix.chonggesharebicycle.databinding.ActivityCheckPhoneBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_coupon_exchange:
                return com.telbetix.chonggesharebicycle.databinding.ActivityCouponExchangeBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_coupon_list:
                return com.telbetix.chonggesharebicycle.databinding.ActivityCouponListBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_credit_score:
                return com.telbetix.chonggesharebicycle.databinding.ActivityCreditScoreBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_cycle_over:
                return com.telbetix.chonggesharebicycle.databinding.ActivityCycleOverBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_exchange_success:
                return com.telbetix.chonggesharebicycle.databinding.ActivityExchangeSuccessBinding.bind(view, bindingComponent);
            // The three flow layouts each map to their own numbered binding class, and none of
            // those classes is shared between them.
            case com.telbetix.chonggesharebicycle.R.layout.activity_flow1:
                return com.telbetix.chonggesharebicycle.databinding.ActivityFlow1Binding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_flow2:
                return com.telbetix.chonggesharebicycle.databinding.ActivityFlow2Binding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_flow3:
                return com.telbetix.chonggesharebicycle.databinding.ActivityFlow3Binding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_guide:
                return com.telbetix.chonggesharebicycle.databinding.ActivityGuideBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_hand_unlocking:
                return com.telbetix.chonggesharebicycle.databinding.ActivityHandUnlockingBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_login:
                return com.telbetix.chonggesharebicycle.databinding.ActivityLoginBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_main:
                return com.telbetix.chonggesharebicycle.databinding.ActivityMainBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_message_center:
                return com.telbetix.chonggesharebicycle.databinding.ActivityMessageCenterBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_modify_bind_phone:
                return com.telbetix.chonggesharebicycle.databinding.ActivityModifyBindPhoneBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_modify_name:
                return com.telbetix.chonggesharebicycle.databinding.ActivityModifyNameBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_my_wallet:
                return com.telbetix.chonggesharebicycle.databinding.ActivityMyWalletBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_qr_scan:
                return com.telbetix.chonggesharebicycle.databinding.ActivityQrScanBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_recharge:
                return com.telbetix.chonggesharebicycle.databinding.ActivityRechargeBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_recommend:
                return com.telbetix.chonggesharebicycle.databinding.ActivityRecommendBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_result:
                return com.telbetix.chonggesharebicycle.databinding.ActivityResultBinding.bind(view, bindingComponent);
            // ServiceContentBinding serves activity_service_content. Renaming the layout changes
            // both this label and the tag string "layout/activity_service_content_0" in
            // getLayoutId, so the two must be edited together.
            case com.telbetix.chonggesharebicycle.R.layout.activity_service_content:
                return com.telbetix.chonggesharebicycle.databinding.ServiceContentBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_setting:
                return com.telbetix.chonggesharebicycle.databinding.SettingBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_splash:
                return com.telbetix.chonggesharebicycle.databinding.SplashBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_trip:
                return com.telbetix.chonggesharebicycle.databinding.ActivityTripBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_unlocking:
                return com.telbetix.chonggesharebicycle.databinding.ActivityUnlockingBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_user_guide:
                return com.telbetix.chonggesharebicycle.databinding.ActivityUserGuideBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_user_info:
                return com.telbetix.chonggesharebicycle.databinding.ActivityUserInfoBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_using_bike:
                return com.telbetix.chonggesharebicycle.databinding.ActivityUsingBikeBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_wait_unlocking:
                return com.telbetix.chonggesharebicycle.databinding.ActivityWaitUnlockingBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.activity_webview:
                return com.telbetix.chonggesharebicycle.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
            // Not only activities are listed: fragment, list item, included and dialog layouts are
            // bound through the same table. A new binding layout of any kind therefore needs a
            // case here and a matching tag case in getLayoutId.
            case com.telbetix.chonggesharebicycle.R.layout.fragment_balance_detail:
                return com.telbetix.chonggesharebicycle.databinding.FragmentBalanceDetailBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.item_message:
                return com.telbetix.chonggesharebicycle.databinding.ItemMessageBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.layout_user_info:
                return com.telbetix.chonggesharebicycle.databinding.LayoutUserInfoBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.subscribe_bike_dialog:
                return com.telbetix.chonggesharebicycle.databinding.SubscribeBikeDialogBinding.bind(view, bindingComponent);
        }
        // Since every case returns, control reaches this line only when layoutId matched none of
        // them, for example 0 or an id of a layout that has no binding.
        return null;
    }

    /**
     * Takes the roots of an inflation that produced several views. The array is ignored, so the
     * answer is null for every layoutId, including the ones the single-view overload accepts.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Only <merge> layouts have several roots, and the app has none.
        return null;
    }

    /**
     * Maps a root view's tag to its layout id. The tag has the form layout/<layout name>_0, so
     * "layout/activity_main_0" returns R.layout.activity_main. The match is exact, so
     * "layout/activity_main" without the suffix, or with any other suffix, returns 0.
     */
    int getLayoutId(String tag) {
        // A switch on a String calls hashCode on it, so a null tag would throw
        // NullPointerException; this check answers null with 0 instead.
        if (tag == null) {
            return 0;
        }
        // A String switch compares by hashCode and then by equals, so a tag must match a case
        // character for character, including case.
        switch (tag) {
            case "layout/activity_about_we_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_about_we;
            case "layout/activity_back_deposit_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_back_deposit;
            case "layout/activity_balance_detail_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_balance_detail;
            case "layout/activity_bike_bad_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_bike_bad;
            case "layout/activity_bind_new_phone_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_bind_new_phone;
            case "layout/activity_check_phone_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_check_phone;
            case "layout/activity_coupon_exchange_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_coupon_exchange;
            case "layout/activity_coupon_list_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_coupon_list;
            case "layout/activity_credit_score_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_credit_score;
            case "layout/activity_cycle_over_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_cycle_over;
            case "layout/activity_exchange_success_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_exchange_success;
            case "layout/activity_flow1_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_flow1;
            case "layout/activity_flow2_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_flow2;
            case "layout/activity_flow3_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_flow3;
            case "layout/activity_guide_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_guide;
            case "layout/activity_hand_unlocking_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_hand_unlocking;
            case "layout/activity_login_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_login;
            case "layout/activity_main_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_main;
            case "layout/activity_message_center_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_message_center;
            case "layout/activity_modify_bind_phone_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_modify_bind_phone;
            case "layout/activity_modify_name_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_modify_name;
            case "layout/activity_my_wallet_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_my_wallet;
            case "layout/activity_qr_scan_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_qr_scan;
            case "layout/activity_recharge_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_recharge;
            case "layout/activity_recommend_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_recommend;
            case "layout/activity_result_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_result;
            case "layout/activity_service_content_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_service_content;
            case "layout/activity_setting_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_setting;
            case "layout/activity_splash_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_splash;
            case "layout/activity_trip_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_trip;
            case "layout/activity_unlocking_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_unlocking;
            case "layout/activity_user_guide_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_user_guide;
            case "layout/activity_user_info_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_user_info;
            case "layout/activity_using_bike_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_using_bike;
            case "layout/activity_wait_unlocking_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_wait_unlocking;
            case "layout/activity_webview_0":
                return com.telbetix.chonggesharebicycle.R.layout.activity_webview;
            case "layout/fragment_balance_detail_0":
                return com.telbetix.chonggesharebicycle.R.layout.fragment_balance_detail;
            case "layout/item_message_0":
                return com.telbetix.chonggesharebicycle.R.layout.item_message;
            case "layout/layout_user_info_0":
                return com.telbetix.chonggesharebicycle.R.layout.layout_user_info;
            case "layout/subscribe_bike_dialog_0":
                return com.telbetix.chonggesharebicycle.R.layout.subscribe_bike_dialog;
        }
        // Resource id 0 is never a valid resource, so callers can read it as "no binding layout
        // for this tag" without confusing it with a real layout.
        return 0;
    }

    /**
     * Indexes sKeys directly, so a variable id is simply its position in the array: id 0 gives
     * "_all".
     */
    String convertBrIdToString(int id) {
        // With two names, only 0 and 1 pass. Any other id, such as -1 or 2, gets null instead of
        // an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Variable names by id: ItemMessageBinding's bean is variable 1.
     */
    private static class InnerBrLookup {
        /**
         * Position i holds the name for id i. Inserting a name before "bean" would make
         * convertBrIdToString(1) return the new name instead, so new names belong at the end.
         */
        static String[] sKeys = new String[]{
                "_all",
                "bean"};
    }
}
