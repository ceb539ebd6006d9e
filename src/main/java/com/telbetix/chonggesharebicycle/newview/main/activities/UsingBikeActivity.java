/*
 * Shows the bike in use, with a live riding time, cost and distance. A one-minute ticker asks the
 * presenter for the current ride. Each reply in success resets the riding seconds from the server
 * and restarts a one-second ticker, which adds a second and redraws the info text from that reply.
 * Between replies the clock is counted locally, and each reply sets it back to the server's value.
 * Both tickers deliver on the main thread and are disposed in onDestroy.
 */
package com.telbetix.chonggesharebicycle.newview.main.activities;

import android.text.TextUtils;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.RequestCallback;
import com.telbetix.chonggesharebicycle.common.utils.ColorfulTextUtils;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.common.utils.TimeFormatter;
import com.telbetix.chonggesharebicycle.databinding.ActivityUsingBikeBinding;
import com.telbetix.chonggesharebicycle.newview.bikefault.presenter.BikeFaultPresenter;
import com.telbetix.chonggesharebicycle.newview.main.model.Riding;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UsingBikeActivity extends BaseActivity<BikeFaultPresenter, ActivityUsingBikeBinding> implements RequestCallback {

    /**
     * The per-second redraw ticker for the latest reply. Each success replaces it, so only one
     * runs at a time.
     */
    private Disposable refreshDisposable;
    /**
     * The reload ticker, created in initialize and kept until onDestroy.
     */
    private Disposable tickDisposable;
    /**
     * Seconds ridden, as shown in the text. Each reply sets it from riding_time, and each tick
     * adds one.
     */
    private int ridingSeconds;
    /**
     * The latest formatted riding time, rebuilt on every tick.
     */
    private String timeText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_using_bike;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder().setTitle(ResourceUtils.getString(R.string.using_info)).build(this);
    }

    @Override
    protected void initialize() {
        // reload the riding info once a minute
        tickDisposable = io.reactivex.Observable.interval(0L, 60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        presenter.loadRiding();
                    }
                });
    }

    @Override
    public void success(int type, Object object) {
        // The old ticker is stopped first, so two tickers never add to the same counter.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
        // The reply is converted to Riding here and again on every redraw, each time from the same
        // object.
        binding.tvBikeNumber.setText(ResourceUtils.formatString(R.string.using_bike, JsonUtils.convert(object, Riding.class).bike_sn));
        ridingSeconds = JsonUtils.convert(object, Riding.class).riding_time;

        // With a zero initial delay the first tick runs at once. A riding_time of 120 therefore
        // shows as 121 straight away, then 122 a second later.
        refreshDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> refreshRidingInfo(object, aLong));
    }

    /**
     * Builds a six-part coloured text. Time, cost and distance each get a grey 14-size label
     * followed by a red value. The values come from the reply captured when this ticker started.
     */
    void refreshRidingInfo(Object object, Long aLong) throws Exception {
        ridingSeconds += 1;
        timeText = TimeFormatter.format(ridingSeconds);
        ColorfulTextUtils.ColorfulSpan timeNormal = ColorfulTextUtils.span(ResourceUtils.getString(R.string.using_info_time), R.color.g323232, 14);
        // The newline after the value puts the next label on its own line.
        ColorfulTextUtils.ColorfulSpan timeHighLight = ColorfulTextUtils.span(timeText + "\n", R.color.e93b3c, 24);
        ColorfulTextUtils.ColorfulSpan freeNormal = ColorfulTextUtils.span(ResourceUtils.getString(R.string.using_info_free), R.color.g323232, 14);

        ColorfulTextUtils.ColorfulSpan freeHighLight;
        // The placeholder text is used only when the string form of cost is empty. Otherwise the
        // amount appears as ¥, then the cost, then 元.
        if (TextUtils.isEmpty(String.valueOf(JsonUtils.convert(object, Riding.class).cost)))
            freeHighLight = ColorfulTextUtils.span(ResourceUtils.getString(R.string.using_info_free_calculate), R.color.e93b3c, 15);
        else
            freeHighLight = ColorfulTextUtils.span("¥" + JsonUtils.convert(object, Riding.class).cost + "元\n", R.color.e93b3c, 15);

        ColorfulTextUtils.ColorfulSpan rangeNormal = ColorfulTextUtils.span(ResourceUtils.getString(R.string.using_info_range), R.color.g323232, 14);
        // distance is filled into a format resource and shown in the same large size as the time.
        ColorfulTextUtils.ColorfulSpan rangeHighLight = ColorfulTextUtils.span(ResourceUtils.formatString(R.string.using_info_range_content, JsonUtils.convert(object, Riding.class).distance), R.color.e93b3c, 24);
        ColorfulTextUtils.setText(binding.tvUsingInfo, new ColorfulTextUtils.ColorfulSpan[]{timeNormal, timeHighLight, freeNormal, freeHighLight, rangeNormal, rangeHighLight});
    }

    @Override
    public void complete(int type, Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshDisposable is null until the first reply arrives. tickDisposable is set in
        // initialize.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        tickDisposable.dispose();
    }
}
