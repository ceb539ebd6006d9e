/*
 * Shows web content in a WebView built in code, for one of two sources chosen by the "key_from"
 * intent extra: a message from the message center or a guide. createToolbar reads that extra into
 * fromType and loads the matching Serializable extra, and initData and loadContent then read
 * fromType and guide as createToolbar left them. A guide's HTML is loaded at once from the extra,
 * while a message is requested from the presenter by its id, and onItemClick shows a message's
 * content when it is called with that data. A loading dialog covers page loads, and both it and
 * the WebView are released in onDestroy.
 */
package com.telbetix.chonggesharebicycle.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ActivityManager;
import com.telbetix.chonggesharebicycle.common.utils.ActivityNavigator;
import com.telbetix.chonggesharebicycle.common.utils.JsonUtils;
import com.telbetix.chonggesharebicycle.common.utils.ShareHelper;
import com.telbetix.chonggesharebicycle.databinding.ActivityWebviewBinding;
import com.telbetix.chonggesharebicycle.newview.aboutwe.model.Guide;
import com.telbetix.chonggesharebicycle.newview.main.presenter.MessagePresenter;
import com.telbetix.chonggesharebicycle.newview.main.activities.MainActivity;
import com.telbetix.chonggesharebicycle.newview.main.model.Message;
import com.dorrivex.baselibrary.widget.CommonToolbar;
import com.dorrivex.baselibrary.widget.LoadingDialog;

public class WebViewActivity extends BaseActivity<MessagePresenter, ActivityWebviewBinding> implements
        ItemActionCallback, ShareHelper.ShareLoadingListener {

    /**
     * Created in initWebView rather than taken from the layout, so it is null until initData has
     * run.
     */
    private WebView webView;
    /**
     * Shared by setupWebViewClient and its page callbacks, created once and reused, then dismissed
     * in onDestroy.
     */
    private LoadingDialog progressDialog;
    /**
     * Set from the "key_from" extra in createToolbar; any value other than the two handled ones
     * gives a toolbar with an empty title and loads nothing.
     */
    private String fromType = "";

    /**
     * Only set when fromType is "from_guide"; loadContent reads its content.
     */
    private Guide guide;
    /**
     * Only set for "from_message_center"; the share button reads its title, cover and link.
     */
    private Message.MessagesBean.DataBean messageData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected CommonToolbar createToolbar() {
        fromType = getIntent().getStringExtra("key_from");
        String title = "";
        CommonToolbar commonToolbar;
        // Each known source reads its own extra; the message case also adds a share icon on the
        // right that calls onShareClick.
        switch (fromType) {
            case "from_message_center":
                messageData = (Message.MessagesBean.DataBean) getIntent().getSerializableExtra("message_center");
                commonToolbar = new CommonToolbar.Builder().setTitle(messageData.title)
                        .setRightIcon(R.mipmap.icon_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onShareClick(v);
                            }
                        }).build(this);
                break;

            // The guide's title goes into title and the default branch below builds the toolbar
            // with it; for any other source title stays empty.
            case "from_guide": {
                guide = (Guide) getIntent().getSerializableExtra("guide");
                title = guide.title;
            }
            // falls through to build the toolbar with the guide title
            default:
                commonToolbar = new CommonToolbar.Builder().setTitle(title).build(this);
        }
        return commonToolbar;
    }

    private void onShareClick(View v) {
        // This activity is passed both as the context and as the ShareLoadingListener, so
        // onLoadingStart and onLoadingEnd show and hide the base loading dialog while sharing
        // runs.
        ShareHelper.share(this, this, messageData.title, messageData.cover, messageData.link);
    }

    @Override
    protected void initData() {
        initWebView();
    }

    private void initWebView() {
        // Built with the application context instead of the activity, and added sized -1 by -1,
        // which is MATCH_PARENT in both directions.
        webView = new WebView(getApplicationContext());
        binding.rootLayout.addView(webView, -1, -1);
        // Settings and the client are set before loadContent, so the first page already uses them
        // and raises the loading dialog.
        configWebSettings();
        setupWebViewClient();
        loadContent();
    }


    private void loadContent() {
        switch (fromType) {
            case "from_message_center":
                // The message id comes from the "id" extra, or -1 when it is missing; nothing is
                // loaded into the WebView here.
                presenter.loadMessage(getIntent().getIntExtra("id", -1));
                break;

            case "from_guide":
                // The guide HTML gets "about:blank" as its base URL, so relative links in it have
                // no site to resolve against.
                webView.loadDataWithBaseURL("about:blank", guide.content, "text/html", "utf-8", null);
                break;

            default:
                break;
        }
    }

    private void configWebSettings() {
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        // Caching is off both here and through LOAD_NO_CACHE below, so each load goes to the
        // network.
        webSettings.setAppCacheEnabled(false);
        // Wide viewport together with overview mode scales the page to the screen width, and
        // SINGLE_COLUMN reflows text into one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void setupWebViewClient() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        // Shown at once, before any page starts, and hidden again by onPageFinished or
        // onReceivedError.
        progressDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows loads in this same WebView; returning true tells the
                // WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The same dialog instance is reused for each page that starts.
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(WebViewActivity.this);
                }
                progressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // This overload also reports failures of subresources such as images, so any
                // failed request hides the dialog, even while the main page is still loading.
                super.onReceivedError(webView, request, error);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // When ActivityManager reports no other activities, back opens MainActivity instead of
        // closing this screen, so leaving here does not exit the app.
        if (!ActivityManager.getInstance().hasOtherActivities()) {
            ActivityNavigator.startActivity(this, MainActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView was added in code, so it goes here, with its native resources, and so does
        // its loading dialog, whose window would leak.
        binding.rootLayout.removeView(webView);
        webView.destroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingStart() {
        // Called by ShareHelper around a share, through the listener passed in onShareClick.
        showLoadingDialog();
    }

    @Override
    public void onLoadingEnd() {
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(int position, Object data) {
        // The data is converted to a DataBean and only its content field is shown, as plain HTML.
        webView.loadDataWithBaseURL(null, JsonUtils.convert(data, Message.MessagesBean.DataBean.class).content, "text/html", "utf-8", null);
    }

    @Override
    public void onItemLongClick(int position, Object data) {

    }
}
