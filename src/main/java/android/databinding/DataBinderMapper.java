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

    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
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
            case com.telbetix.chonggesharebicycle.R.layout.fragment_balance_detail:
                return com.telbetix.chonggesharebicycle.databinding.FragmentBalanceDetailBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.item_message:
                return com.telbetix.chonggesharebicycle.databinding.ItemMessageBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.layout_user_info:
                return com.telbetix.chonggesharebicycle.databinding.LayoutUserInfoBinding.bind(view, bindingComponent);
            case com.telbetix.chonggesharebicycle.R.layout.subscribe_bike_dialog:
                return com.telbetix.chonggesharebicycle.databinding.SubscribeBikeDialogBinding.bind(view, bindingComponent);
        }
        return null;
    }

    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Only <merge> layouts have several roots, and the app has none.
        switch (layoutId) {
        }
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch (code) {
            case -2067739293: {
                if (tag.equals("layout/activity_recharge_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_recharge;
                }
                break;
            }
            case -1973343800: {
                if (tag.equals("layout/activity_credit_score_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_credit_score;
                }
                break;
            }
            case -1881166511: {
                if (tag.equals("layout/item_message_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.item_message;
                }
                break;
            }
            case -1808470603: {
                if (tag.equals("layout/activity_service_content_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_service_content;
                }
                break;
            }
            case -1739431159: {
                if (tag.equals("layout/activity_cycle_over_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_cycle_over;
                }
                break;
            }
            case -1697503837: {
                if (tag.equals("layout/activity_exchange_success_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_exchange_success;
                }
                break;
            }
            case -1467435369: {
                if (tag.equals("layout/activity_modify_bind_phone_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_modify_bind_phone;
                }
                break;
            }
            case -1398886442: {
                if (tag.equals("layout/activity_setting_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_setting;
                }
                break;
            }
            case -1345427767: {
                if (tag.equals("layout/activity_flow1_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_flow1;
                }
                break;
            }
            case -1345426806: {
                if (tag.equals("layout/activity_flow2_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_flow2;
                }
                break;
            }
            case -1345425845: {
                if (tag.equals("layout/activity_flow3_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_flow3;
                }
                break;
            }
            case -1169851638: {
                if (tag.equals("layout/activity_hand_unlocking_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_hand_unlocking;
                }
                break;
            }
            case -1122809831: {
                if (tag.equals("layout/activity_result_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_result;
                }
                break;
            }
            case -1058842032: {
                if (tag.equals("layout/activity_balance_detail_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_balance_detail;
                }
                break;
            }
            case -764234449: {
                if (tag.equals("layout/fragment_balance_detail_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.fragment_balance_detail;
                }
                break;
            }
            case -735639836: {
                if (tag.equals("layout/activity_unlocking_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_unlocking;
                }
                break;
            }
            case -355782462: {
                if (tag.equals("layout/activity_back_deposit_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_back_deposit;
                }
                break;
            }
            case -325383064: {
                if (tag.equals("layout/activity_user_info_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_user_info;
                }
                break;
            }
            case -270085539: {
                if (tag.equals("layout/activity_coupon_list_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_coupon_list;
                }
                break;
            }
            case -237232145: {
                if (tag.equals("layout/activity_login_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_login;
                }
                break;
            }
            case -217176586: {
                if (tag.equals("layout/activity_modify_name_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_modify_name;
                }
                break;
            }
            case -206318910: {
                if (tag.equals("layout/activity_guide_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_guide;
                }
                break;
            }
            case -70790350: {
                if (tag.equals("layout/activity_my_wallet_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_my_wallet;
                }
                break;
            }
            case 423753077: {
                if (tag.equals("layout/activity_main_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_main;
                }
                break;
            }
            case 428515517: {
                if (tag.equals("layout/activity_check_phone_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_check_phone;
                }
                break;
            }
            case 528363389: {
                if (tag.equals("layout/subscribe_bike_dialog_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.subscribe_bike_dialog;
                }
                break;
            }
            case 581218697: {
                if (tag.equals("layout/activity_bind_new_phone_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_bind_new_phone;
                }
                break;
            }
            case 639858913: {
                if (tag.equals("layout/activity_trip_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_trip;
                }
                break;
            }
            case 759448931: {
                if (tag.equals("layout/activity_bike_bad_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_bike_bad;
                }
                break;
            }
            case 829615010: {
                if (tag.equals("layout/activity_coupon_exchange_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_coupon_exchange;
                }
                break;
            }
            case 1018803516: {
                if (tag.equals("layout/activity_about_we_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_about_we;
                }
                break;
            }
            case 1077178691: {
                if (tag.equals("layout/layout_user_info_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.layout_user_info;
                }
                break;
            }
            case 1083443576: {
                if (tag.equals("layout/activity_using_bike_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_using_bike;
                }
                break;
            }
            case 1223038783: {
                if (tag.equals("layout/activity_webview_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_webview;
                }
                break;
            }
            case 1225873732: {
                if (tag.equals("layout/activity_user_guide_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_user_guide;
                }
                break;
            }
            case 1247128713: {
                if (tag.equals("layout/activity_message_center_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_message_center;
                }
                break;
            }
            case 1554753026: {
                if (tag.equals("layout/activity_recommend_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_recommend;
                }
                break;
            }
            case 1573928931: {
                if (tag.equals("layout/activity_splash_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_splash;
                }
                break;
            }
            case 1890382608: {
                if (tag.equals("layout/activity_wait_unlocking_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_wait_unlocking;
                }
                break;
            }
            case 1905461409: {
                if (tag.equals("layout/activity_qr_scan_0")) {
                    return com.telbetix.chonggesharebicycle.R.layout.activity_qr_scan;
                }
                break;
            }
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Variable names by id: ItemMessageBinding's bean is variable 1.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
                "_all",
                "bean"};
    }
}
