/*
 * Lets the user switch between three status sections, each with its own row. A tap clears the
 * cached home data, checks that user info is loaded, and asks SetUserStatusPresenter to change to
 * the matching status. On success the screen closes and HomeActivity starts in a new, cleared task
 * with a flag asking it to reload its content.
 */
package com.example.android_mzsz.activity.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ToastYYQ;

public class SelectChapterActivity extends BaseActivity implements View.OnClickListener, ISetUserStatus {
    private LinearLayout llReady;
    private LinearLayout llPregnancy;
    private LinearLayout llBaby;

    private SetUserStatusPresenter presenter;

    @Override
    protected int setBody() {
        return R.layout.activity_select_chapter;
    }

    @Override
    protected int setHeader() {
        return -1;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        presenter = new SetUserStatusPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        llReady = (LinearLayout) findViewById(R.id.ll_ready);
        llPregnancy = (LinearLayout) findViewById(R.id.ll_pregnancy);
        llBaby = (LinearLayout) findViewById(R.id.ll_baby);
        // The back button is looked up by id and closes the screen directly.
        findViewById(R.id.base_activity_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llReady.setOnClickListener(this);
        llPregnancy.setOnClickListener(this);
        llBaby.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        //清除缓存
        CacheBlock.setHomeBean(this, null);

        // The cache is already cleared at this point, even when the user info check below fails
        // and the method returns early.
        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
        if (userInfoBean == null) {
            ToastYYQ.makeText("获取用户信息失败");
            return;
        }
        // Each row id maps to one presenter call; any other id changes nothing.
        switch (v.getId()) {
            case R.id.ll_ready://我在备孕
                presenter.changeReady();
                break;
            case R.id.ll_pregnancy://我在怀孕
                presenter.changePregnancy();
                break;
            case R.id.ll_baby://我有宝宝
                presenter.changeBaby();
                break;
        }
    }

    @Override
    public void setUserInfoSuccess(UserInfoBean userInfoBean) {
        finish();
        Intent intent = new Intent(SelectChapterActivity.this, HomeActivity.class);
        // Unlike the other status screens, this always starts a new task and clears the stack,
        // whether or not HomeActivity already exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //要求刷新首页
        intent.putExtra("requestContent", true);
        startActivity(intent);
    }

    @Override
    public void setUserInfoFailure(int code, String msg) {

    }
}
