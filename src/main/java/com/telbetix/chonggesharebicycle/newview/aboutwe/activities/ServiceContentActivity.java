/*
 * Shows one HTML page in a WebView, chosen by the key_from extra of the launching intent.
 * createToolbar reads that extra and, for guides, the serialized Guide. It stores both in fields
 * that initViews reads afterwards. Guides render at once from the intent. Rule pages and
 * message-center entries are requested through the presenter by key or id. onItemClick takes a
 * typed payload, then replaces the toolbar title and the WebView content.
 */
package com.telbetix.chonggesharebicycle.newview.aboutwe.activities;

import android.text.TextUtils;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.databinding.ServiceContentBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.model.Guide;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.telbetix.chonggesharebicycle.newview.userinfo.contract.presenter.ServiceContentPresenter;
import com.dorrivex.baselibrary.widget.CommonToolbar;

public class ServiceContentActivity extends BaseActivity<ServiceContentPresenter, ServiceContentBinding> implements ItemActionCallback {

    /**
     * Set only in createToolbar and read again in initViews, so initViews depends on createToolbar
     * having run first.
     */
    private String fromKey;

    /**
     * Kept so that onItemClick can retitle the toolbar after content arrives.
     */
    private CommonToolbar toolbar;

    /**
     * Filled only when the source is from_guide; for every other source it stays null.
     */
    private Guide guide;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_content;
    }

    @Override
    protected CommonToolbar createToolbar() {
        fromKey = getIntent().getStringExtra("key_from");
        // The title stays empty for every source but from_guide. Other pages get a title only if
        // onItemClick later sets one.
        String title = "";
        switch (fromKey) {
            case "from_guide":
                guide = (Guide) getIntent().getSerializableExtra("guide");
                title = guide.title;
                break;
        }

        toolbar = new CommonToolbar.Builder()
                .setTitle(title)
                .build(this);

        return toolbar;
    }

    @Override
    protected void initViews() {
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        if (TextUtils.equals("from_guide", fromKey)) {
            // The guide's HTML string is rendered directly with a null base URL, so relative links
            // inside it have no page to resolve against.
            binding.webView.loadDataWithBaseURL(null, guide.content, "text/html", "utf-8", null);
        }

        // The other sources load their content from the server
        switch (fromKey) {
            case "from_credit_rule":
                // The three rule sources differ only in the key passed to loadRulePage: credit,
                // term or coupon.
                presenter.loadRulePage("credit");
                break;
            case "from_user_protocol":
                presenter.loadRulePage("term");
                break;
            case "from_coupon_help":
                presenter.loadRulePage("coupon");
                break;
            case "from_message_center":
                // A missing extra yields -1, which is passed to loadMessage unchanged.
                int id = getIntent().getIntExtra("id", -1);
                presenter.loadMessage(id);
                break;
        }
    }

    @Override
    public void onItemClick(int type, Object o) {

        // Type 2 delivers a message-center entry, anything else a guide
        if (2 == type) {
            // The payload arrives as a plain Object and is converted by JsonUtils into the typed
            // bean before its title and HTML content are read.
            Message.MessagesBean.DataBean dataBean = JsonUtils.fromObject(o, Message.MessagesBean.DataBean.class);
            toolbar.setToolbarTitle(dataBean.title);
            binding.webView.loadDataWithBaseURL(null, dataBean.content, "text/html", "utf-8", null);
        } else {
            Guide guide = JsonUtils.fromObject(o, Guide.class);
            toolbar.setToolbarTitle(guide.title);
            binding.webView.loadDataWithBaseURL(null, guide.content, "text/html", "utf-8", null);
        }
    }

    /**
     * Long clicks are deliberately ignored on this screen.
     */
    @Override
    public void onItemLongClick(int type, Object item) {

    }
}
