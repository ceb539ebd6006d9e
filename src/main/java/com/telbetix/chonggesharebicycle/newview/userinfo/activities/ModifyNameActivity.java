/*
 * Edits the user's nickname. The current name arrives as the "nick_name" extra, is decoded as HTML
 * and fills the input. Save trims the input and shows a toast if it is empty; otherwise it sends
 * only the new nickname through ProfilePresenter.updateProfile. Any presenter callback to
 * onItemClick closes the screen.
 */
package com.telbetix.chonggesharebicycle.newview.userinfo.activities;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telbetix.chonggesharebicycle.R;
import com.telbetix.chonggesharebicycle.base.BaseActivity;
import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.utils.ResourceUtils;
import com.telbetix.chonggesharebicycle.databinding.ActivityModifyNameBinding;
import com.telbetix.chonggesharebicycle.newview.login.presenter.ProfilePresenter;
import com.dorrivex.baselibrary.utils.ToastUtils;
import com.dorrivex.baselibrary.widget.CommonToolbar;

import java.io.File;

/**
 * 功能：修改昵称
 */

public class ModifyNameActivity extends BaseActivity<ProfilePresenter, ActivityModifyNameBinding> implements ItemActionCallback {
    /**
     * Set only when save is tapped, with the trimmed input.
     */
    private String nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected CommonToolbar createToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(ResourceUtils.getString(R.string.user_modify_name))
                .addRightText(R.string.save, this::onSaveClick)
                .build(this);
    }

    void onSaveClick(View view) {
        nickName = binding.etNewNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort("您输入的昵称为空!!!");
        } else {
            Log.v("ModifyNameActivity", binding.etNewNickname.getText().toString());
            // Every argument except the nickname is null, and the File cast picks which
            // updateProfile overload is called.
            presenter.updateProfile((File) null, nickName, null, null, null);
        }
    }

    @Override
    protected void initViews() {
        // This local name hides the field, so the field stays unset until save.
        String nickName = getIntent().getStringExtra("nick_name");
        if (!TextUtils.isEmpty(nickName)) {
            binding.etNewNickname.setText(Html.fromHtml(nickName));
            try {
                // The cursor uses the raw length, which can exceed the decoded text, for example
                // "&amp;" (5 characters) shows as 1. The catch keeps that mismatch from crashing
                // the screen.
                binding.etNewNickname.setSelection(nickName.length());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onItemClick(int type, Object object) {
        // The type and object are ignored, so any callback, whatever its kind, closes the screen.
        finish();
    }

    @Override
    public void onItemLongClick(int type, Object object) {

    }
}
