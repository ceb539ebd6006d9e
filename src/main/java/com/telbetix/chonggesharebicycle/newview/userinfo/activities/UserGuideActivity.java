/*
 * Lists guide entries for the customer service screen and opens one on tap. initialize attaches a
 * GuideAdapter over an empty list and asks the presenter to load the guides. When data arrives
 * through the ItemActionCallback onItemClick, it is converted to a List<Guide>, kept in guides and
 * handed to the adapter. A row tap goes through the adapter's onItemClick, which sends that guide,
 * with key_from set to from_guide, to ServiceContentActivity.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityUserGuideBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.activities.ServiceContentActivity;
import com.telbetix.chonggesharebicycle.newview.aboutwe.model.Guide;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter.GuidePresenter;
import com.telbetix.chonggesharebicycle.newview.userinfo.activities.adapter.GuideAdapter;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends BaseActivity<GuidePresenter, ActivityUserGuideBinding>
        implements ItemActionCallback, MultiItemTypeAdapter.OnItemClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.customer_service))
                .build(this);
    }

    private GuideAdapter adapter;

    @Override
    protected void initialize() {
        ((ActivityUserGuideBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on an empty list, so it has no rows until data has arrived.
        adapter = new GuideAdapter(this, R.layout.item_guide, new ArrayList<>());
        ((ActivityUserGuideBinding) binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        presenter.loadGuides();
    }

    /**
     * Null until the first onItemClick with data. onItemClick(View, ...) indexes it by row position, which lines
     * up because the adapter is filled from this same list.
     */
    private List<Guide> guides;

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("guide", guides.get(position));
        bundle.putString("key_from", "from_guide");
        ActivityNavigator.startActivity(this, ServiceContentActivity.class, bundle, false);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }


    /**
     * type is ignored; any non-null payload is treated as the guide list, and a null one keeps the
     * current list.
     */
    @Override
    public void onItemClick(int type, Object object) {
        if (object != null) {
            // The object arrives untyped. Writing it to JSON and reading it back with a TypeToken
            // rebuilds it as a List<Guide>; for example, a list of field maps becomes Guide
            // instances.
            Gson gson = new Gson();
            guides = gson.fromJson(gson.toJson(object), new TypeToken<List<Guide>>() {
            }.getType());
            adapter.setData(guides);
        }

    }

    @Override
    public void onItemLongClick(int type, Object object) {
    }
}
