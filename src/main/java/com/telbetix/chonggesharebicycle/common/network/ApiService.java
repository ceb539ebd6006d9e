/*
 * Declares the server requests as Retrofit methods, each returning an RxJava Observable of the
 * ApiResponse envelope; RetrofitClient builds the implementation and presenters pass each result
 * through ResultTransformer. {id}, {sn} and {type} are filled from the @Path arguments, @Query
 * values go into the URL and @Field values into a form body. Retrofit leaves a null @Query or
 * @Field value out of the request, so updateProfile sends only the fields given and getRecords
 * with a null type asks for all types. getRecords and getBalance read the same path, the first
 * with paging.
 */
package com.telbetix.chonggesharebicycle.common.network;

import com.telbetix.chonggesharebicycle.common.network.api.ApiResponse;
import com.telbetix.chonggesharebicycle.newview.main.model.HistoryTrip;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's API. The method names are the ones the presenters call; the comments say what each
 * request does. Results arrive untyped (Gson maps and lists) and the screens map them onto their
 * models. A File field is sent as the file's bytes in Base64.
 */
public interface ApiService {

    // ---- messages, guides and rule pages ----

    /** One page of the message centre: Message. */
    @GET("messages")
    Observable<ApiResponse<Object>> getMessages(@Query("page") int page);

    /** One message: Message.MessagesBean.DataBean. */
    @GET("messages/{id}")
    Observable<ApiResponse<Object>> getMessage(@Path("id") int id);

    /** The user guides: a list of Guide. */
    @GET("guides")
    Observable<ApiResponse<Object>> getGuides();

    /** A rule page by type ("credit", "term", "coupon"): Guide. */
    @GET("pages/{type}")
    Observable<ApiResponse<Object>> getRulePage(@Path("type") String type);

    // ---- user ----

    /** Sends an SMS code to the mobile. */
    @FormUrlEncoded
    @POST("sms/code")
    Observable<ApiResponse<Object>> sendCode(@Field("mobile") String mobile, @Field("crypt") String crypt);

    /** Logs in with the SMS code: Login. */
    @FormUrlEncoded
    @POST("login")
    Observable<ApiResponse<Object>> login(@Field("mobile") String mobile, @Field("code") String code,
                                          @Field("device_token") String deviceToken);

    /** Checks the SMS code sent to the user's mobile for a scene: Crypt, whose value vouches for it. */
    @FormUrlEncoded
    @POST("sms/verify")
    Observable<ApiResponse<Object>> verifyCode(@Field("code") String code, @Field("scene") String scene);

    /** Changes what is given (all null re-reads the user): UserInfo. */
    @FormUrlEncoded
    @POST("user/profile")
    Observable<ApiResponse<Object>> updateProfile(@Field("avatar") File avatar, @Field("nickname") String nickname,
                                                  @Field("mobile") String mobile, @Field("code") String code,
                                                  @Field("crypt") String crypt);

    /** Replaces the avatar: UserInfo. */
    @FormUrlEncoded
    @POST("user/avatar")
    Observable<ApiResponse<Object>> uploadAvatar(@Field("avatar") File avatar);

    /** Real-name verification: UserInfo. */
    @FormUrlEncoded
    @POST("user/identity")
    Observable<ApiResponse<Object>> submitIdentity(@Field("country") String country, @Field("realname") String realname,
                                                   @Field("number") String number, @Field("front") File front,
                                                   @Field("back") File back);

    /** One page of the credit log: Credit. */
    @GET("credits")
    Observable<ApiResponse<Object>> getCredits(@Query("page") int page);

    // ---- bikes, reservation and rides ----

    /** The free bikes within distance metres: Bike. */
    @GET("bikes/nearby")
    Observable<ApiResponse<Object>> getNearby(@Query("longitude") double longitude, @Query("latitude") double latitude,
                                              @Query("distance") int distance);

    /** One bike: Bike.BikesBean. */
    @GET("bikes/{sn}")
    Observable<ApiResponse<Object>> getBike(@Path("sn") String sn);

    /** The fault reports of a bike. */
    @GET("bikes/{sn}/faults")
    Observable<ApiResponse<Object>> getBikeFaults(@Path("sn") String sn);

    /** Unlocks the bike and starts a ride: UnLock. "1002" when the wallet can't cover it. */
    @POST("bikes/{sn}/unlock")
    Observable<ApiResponse<Object>> unlockBike(@Path("sn") String sn);

    /** Reserves the bike: Reserve. */
    @POST("bikes/{sn}/reserve")
    Observable<ApiResponse<Object>> reserveBike(@Path("sn") String sn);

    /** Cancels the reservation. */
    @POST("reservation/cancel")
    Observable<ApiResponse<Object>> cancelReservation();

    /** Rings the reserved bike: Reserve. */
    @POST("reservation/ring")
    Observable<ApiResponse<Object>> ringBike();

    /** The user's riding status: Riding. */
    @GET("ride")
    Observable<ApiResponse<Object>> getRiding();

    /** The lock of the user's bike: BikeStatus (1 open, 0 none open). */
    @GET("ride/lock")
    Observable<ApiResponse<Object>> getLockStatus();

    /** One page of finished rides. */
    @GET("rides")
    Observable<ApiResponse<HistoryTrip>> getHistoryTrips(@Query("page") int page);

    /** One ride with its track: TripDetail. */
    @GET("rides/{id}")
    Observable<ApiResponse<Object>> getTripDetail(@Path("id") int id);

    /** The last finished ride: ScheduleLast. */
    @GET("rides/last")
    Observable<ApiResponse<Object>> getLastRide();

    // ---- fault reports ----

    @FormUrlEncoded
    @POST("faults")
    Observable<ApiResponse<Object>> reportFault(@Field("bike_sn") String bikeSn, @Field("type") String type,
                                                @Field("subtype") int subtype, @Field("memo") String memo);

    @Multipart
    @POST("faults")
    Observable<ApiResponse<Object>> reportFaultWithPhoto(@Part("bike_sn") String bikeSn, @Part("type") String type,
                                                         @Part("subtype") int subtype, @Part("memo") String memo,
                                                         @Part MultipartBody.Part photo);

    // ---- wallet, deposit and coupons ----

    /** System settings: SystemSettings (the deposit). */
    @GET("settings")
    Observable<ApiResponse<Object>> getSettings();

    /** The wallet with one page of its records, of a type ("CONSUME", "RECHARGE") or all: Wallet. */
    @GET("wallet")
    Observable<ApiResponse<Object>> getRecords(@Query("page") int page, @Query("type") String type);

    /** The wallet: Wallet. */
    @GET("wallet")
    Observable<ApiResponse<Object>> getBalance();

    /** The recharge amounts on offer: RechargeList. */
    @GET("recharge/amounts")
    Observable<ApiResponse<Object>> getRechargeAmounts();

    /** A WeChat order for a deposit ("BOND") or a recharge ("CHARGE"): PayParam. */
    @FormUrlEncoded
    @POST("pay/wechat")
    Observable<ApiResponse<Object>> createWeChatOrder(@Field("type") String type, @Field("amount") String amount);

    /** An Alipay order for a deposit ("BOND") or a recharge ("CHARGE"): the signed order string. */
    @FormUrlEncoded
    @POST("pay/alipay")
    Observable<ApiResponse<Object>> createAlipayOrder(@Field("type") String type, @Field("amount") String amount);

    /** Refunds the deposit. */
    @FormUrlEncoded
    @POST("deposit/refund")
    Observable<ApiResponse<Object>> refundDeposit(@Field("reason") String reason);

    /** One page of the user's coupons: Coupon. */
    @GET("coupons")
    Observable<ApiResponse<Object>> getCoupons(@Query("page") int page);

    /** Exchanges a code for a coupon: CouponItem. */
    @FormUrlEncoded
    @POST("coupons/exchange")
    Observable<ApiResponse<Object>> exchangeCoupon(@Field("code") String code);
}
