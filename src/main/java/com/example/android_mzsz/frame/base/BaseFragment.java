/*
 * Gives fragments the same header and body skeleton. onCreateView inflates base_fragment, init
 * adds the layouts from setHeader and setBody (-1 hides that container), then calls the four
 * abstract hooks in order before the view is returned. It also offers a findViewById helper on the
 * root view and a wait dialog that is reused.
 */
package com.example.android_mzsz.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.android_mzsz.R;
import com.view.WaitDialog;

public  abstract class BaseFragment extends Fragment{
    private WaitDialog dialog;
    /**
     * Set in onCreateView; findViewById depends on it, so it fails if called earlier.
     */
    private View root;
    private LayoutInflater inflater;
    private ViewGroup container;
    private LinearLayout llHeader;
    private LinearLayout llBody;

    private boolean showFragment;
    private boolean firstShow;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater=inflater;
        this.container=container;
        // The root is inflated without a parent, while the header and body use container only to
        // get their layout params.
        root=inflater.inflate(R.layout.base_fragment, null, false);
        llHeader=root.findViewById(R.id.base_fragment_ll_header);
        llBody=root.findViewById(R.id.base_fragment_ll_body);
        init();
        return root;
    }
    /**
     * 重写初始化数据方法
     * */
    protected abstract void initValue();
    /**
     * 控件初始化
     * */
    protected abstract void initWidget();
    /**
     * 设置监听器
     * */
    protected abstract void initListener();
    /**
     * 初始化数据
     * */
    protected abstract void initData();


    /**
     * 初始化操作
     * */
    private void init(){
        if(setHeader()==-1){
            llHeader.setVisibility(View.GONE);
        }else{
            View view=inflater.inflate(setHeader(),container,false);
            llHeader.addView(view);
        }
        if(setBody()==-1){
            llBody.setVisibility(View.GONE);
        }else{
            View   view=inflater.inflate(setBody(),container,false);
            llBody.addView(view);
        }
        // The hooks run inside onCreateView, so views are reachable through findViewById but
        // getView still returns null at this point.
        initValue();
        initWidget();
        initListener();
        initData();
    }
    /**
     * 设置头部
     * */
    protected int setHeader(){
        return -1;
    }
    /**
     * 需重写，用来加载body
     * */
    protected abstract int setBody();

    protected <T extends View>T findViewById(int id){
        return root.findViewById(id);
    }

    public void resume() {}

    public void setFragmentShow(boolean f) {
        showFragment = f;
    }

    public void showDialog() {
        // The dialog is built once and reused, so the text from its first creation stays even when
        // showDialog(message) is called later.
        if (dialog == null) {
            dialog = new WaitDialog(getActivity());
            dialog.setMessage("请稍后...");
        }
        dialog.show();
    }

    public void showDialog(String message) {
        if (dialog == null) {
            dialog = new WaitDialog(getActivity());
            dialog.setMessage(message);
        }
        dialog.show();
    }

    public void dismiss() {
        // Only hides the dialog; the instance is kept for the next showDialog.
        if(dialog!=null)
            dialog.dismiss();
    }
}
