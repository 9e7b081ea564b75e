/*
 * Lists the user's babies and, depending on an intent flag, lets the user either pick the current
 * baby or edit baby entries. initValue fixes the mode and builds the adapter and two presenters;
 * initData asks BabyListPresenter for the list, and babyListSuccess replaces the adapter data. In
 * select mode the row holder calls changeBaby, which sends the chosen baby through
 * SetUserStatusPresenter; on success the baby is stored in StatusBlock, this screen closes and
 * HomeActivity is brought up. The add button and edit rows open BabyAddActivity for a result, and
 * the list is reloaded when that result code matches.
 */
package com.example.android_mzsz.activity.baby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.baby.adapter.MyBabyAdapter;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.user.info.BabyAddActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.baby.MyBabyBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.StatusBlock;
import com.example.android_mzsz.frame.presenter.baby.BabyListPresenter;
import com.example.android_mzsz.frame.presenter.baby.view.IBabyList;
import com.example.android_mzsz.frame.presenter.user.SetUserStatusPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetUserStatus;
import com.example.android_mzsz.frame.utils.ActivityUtils;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * 类的用途:我的宝宝
 */

public class MyBabyActivity extends BaseActivity implements IBabyList, ISetUserStatus {

    public static final int RESULT_CODE = 2017881102;
    /**
     * Extra key read in initValue: true gives edit mode; false or absent gives select mode.
     */
    public static final String REQUEST_INFO = "request_info";
    public static final String RESULT_INFO = "result_info";

    private LoadMoreRecyclerView recycler;
    private MyBabyAdapter adapter;
    private BabyListPresenter presenter;
    private SetUserStatusPresenter changePresenter;
    private TextView tvAdd;
    /**
     * Fixed once in initValue and passed to the adapter, where it decides which holder class every
     * row uses.
     */
    private boolean isEdit;
    /**
     * Index of the baby last sent by changeBaby; setUserInfoSuccess reads the adapter entry at
     * this index when the request returns.
     */
    private int position;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        setTitle("我的宝宝");
        isEdit = getIntent().getBooleanExtra(REQUEST_INFO, false);
        // No list is passed in here; babyListSuccess fills the adapter later through getData().
        adapter = new MyBabyAdapter(this, null, isEdit);
        presenter = new BabyListPresenter(this, this);
        changePresenter = new SetUserStatusPresenter(this, this);
    }

    @Override
    protected int setBody() {
        return R.layout.activity_my_baby;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        recycler = (LoadMoreRecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        tvAdd = (TextView) findViewById(R.id.tv_add);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(MyBabyActivity.this, BabyAddActivity.class);
                // The request code is not checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(in, 0);
            }
        });
        recycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the list once on start; later reloads come only from onActivityResult.
        presenter.getBabyList();
    }

    /**
     * Called by BabySelectHolder when a row's checkbox is tapped. It records the index for
     * setUserInfoSuccess and sends that baby's name, birthday, sex and id as the user's current
     * baby.
     */
    public void changeBaby(int position) {
        this.position = position;
        MyBabyBean bean = (MyBabyBean) adapter.getData().get(position);
        changePresenter.setBaby(bean.NickName, bean.Birthday, bean.Sex, bean.ChildrenId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code triggers a reload; any other result, including a cancelled one,
        // leaves the list as it is.
        if (resultCode == 178232005) {
            presenter.getBabyList();
        }
    }

    @Override
    public void babyListSuccess(ArrayList<MyBabyBean> result) {
        // Clear then addAll replaces the whole list, and the full rebind resets every checkbox
        // from its bean's IsDefault.
        adapter.getData().clear();
        adapter.getData().addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void babyListFailure(int errorType, String error) {

    }

    @Override
    public void setUserInfoSuccess(UserInfoBean result) {
        // Saves the chosen baby as the current one before leaving; it relies on the list still
        // holding that baby at the saved index.
        StatusBlock.setBabyInfo((MyBabyBean) adapter.getData().get(position));
        finish();

        Intent intent = new Intent(MyBabyActivity.this, HomeActivity.class);
        // If HomeActivity is already in the stack, CLEAR_TOP returns to it and closes the screens
        // above it; otherwise a new task is started that clears the old one.
        if (ActivityUtils.isExistMainActivity(MyBabyActivity.this, HomeActivity.class)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void setUserInfoFailure(int errorType, String error) {
        // Rebinding resets each checkbox to its bean's IsDefault, which undoes the check the
        // holder set when the row was tapped.
        adapter.notifyDataSetChanged();
    }
}
