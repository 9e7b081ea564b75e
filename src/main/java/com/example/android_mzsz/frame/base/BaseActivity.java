/*
 * Gives every screen the same skeleton: onCreate loads base_activity, fills its header and body
 * containers from the layouts that subclasses return from setHeader and setBody, then runs four
 * hooks in a fixed order. With the default header, the left area finishes the activity and the
 * header is stretched under the status bar. The class also keeps at most one wait dialog and
 * forces font scale back to 1 whenever resources are fetched. In onStop it shows a toast once the
 * app has left the foreground, unless setBackgroundHit(false) was called.
 */
package com.example.android_mzsz.frame.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.utils.ProcessStatus;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.view.WaitDialog;

public abstract class BaseActivity extends AppCompatActivity{
    /**
     * Null means no dialog is showing; showDialog refuses to build a second one while this is set,
     * and hideDialog clears it.
     */
    private WaitDialog dialog;
    private LinearLayout llHeader;//标题容器
    private LinearLayout leftLinearL;
    private ImageView imgBack;
    private TextView tvTitle;
    private LinearLayout llRight;//标题右侧按钮容器
    private LinearLayout llBody;//body容器
    private LayoutInflater inflater;//布局加载器

    private LinearLayout mLinWrapper;
    /**
     * Only set when the default header layout is used; it stays null for a custom header or no
     * header.
     */
    protected RelativeLayout rlHeaderRoot;

    private boolean isBackgroundHit = true; // 回到后台时是否提示,默认提示

    /**
     * 重写初始化数据方法
     * */
    protected  void initValue(Bundle bundle){

    }

    /**
     * 控件初始化
     * */
    protected  void initWidget(Bundle bundle){

    }
    /**
     * 设置监听器
     * */
    protected  void initListener(Bundle bundle){

    }
    /**
     * 初始化数据
     * */
    protected  void initData(Bundle bundle){

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        llHeader=findViewById(R.id.ll_header);
        llBody=findViewById(R.id.ll_body);
        inflater=LayoutInflater.from(this);
        // setView must run before the hooks so that setTitle, getLlRight and the header views
        // already exist when subclasses use them; the bundle passed to each hook is null on a
        // first start.
        setView();
        initValue(savedInstanceState);
        initWidget(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 设置基础布局
     * */
    private final void setView(){
        // The header is kept only when setHeader is not -1 and setBody is not 0, otherwise the
        // header container is hidden; with the defaults (base header, body -1) the header shows
        // and no body is added.
        if(setHeader()!=-1&&setBody()!=0){
            // Only the default header gets its views looked up, the close action wired and the
            // status bar padding; any other header layout is added as it is.
            if(setHeader()==R.layout.base_header_activity){
                View   view=inflater.inflate(setHeader(), null);
                leftLinearL = (LinearLayout) view.findViewById(R.id.base_activity_ll_left);
                imgBack=(ImageView) view.findViewById(R.id.base_activity_img_back);
                tvTitle=(TextView)view.findViewById(R.id.base_activity_tv_title);
                llRight=(LinearLayout)view.findViewById(R.id.base_activity_ll_right);
                rlHeaderRoot=(RelativeLayout)view.findViewById(R.id.base_header_root);
                // Must follow the lookups above, since close attaches its listener to leftLinearL.
                close();
                llHeader.addView(view);
                setFull();
            }
            else{
                View view=inflater.inflate(setHeader(), null);
                llHeader.addView(view);
            }
        }
        else{
            llHeader.setVisibility(View.GONE);
        }
        // Both -1 and 0 mean no body; llBody is passed only so the inflated root gets matching
        // layout params, and the view is then added by hand.
        if(setBody()!=-1&&setBody()!=0){
            View v = inflater.inflate(setBody(), llBody, false);
            llBody.addView(v);
        }
    }
    /**
     * 设置基础布局,设置头部
     */
    protected int setHeader() {
        return R.layout.base_header_activity;
    }
    /**
     * 设置基础布局,设置body
     * */
    protected int setBody() {
        return -1;
    }

    /**
     * 设置title
     * */
    protected void setTitle(String title){
        // tvTitle is null with a custom header or no header, so the call then does nothing.
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
    }
    /**
     * 设置关闭
     * */
    private void close(){
        leftLinearL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * 获取头部
     * */
    public LinearLayout getLlHeader() {
        return llHeader;
    }
    /**
     * 左侧布局
     * */
    public LinearLayout getLeftView(){
        return leftLinearL;
    }
    /**
     * 获取头部右侧容器，需要自己添加类容
     * */
    public LinearLayout getLlRight() {
        return llRight;
    }
    /**
     * 获取body
     * */
    public LinearLayout getBodyLayout() {
        return llBody;
    }

    /**
     * 获取包装布局，该布局为全屏的布局
     */
    public LinearLayout getLinWrapper() {
        try {
            // Built on first call and added once as an extra full-window content view; later calls
            // return the same instance.
            if (mLinWrapper == null) {
                mLinWrapper = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mLinWrapper.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mLinWrapper.setOrientation(LinearLayout.VERTICAL);
                addContentView(mLinWrapper, layoutParams);
            }
        } catch (Exception e) {
        }
        return mLinWrapper;
    }

    /**
     * 显示等待框
     */
    public void showDialog() {
        showDialog("请稍候...");
    }
    /**
     * 显示等待框
     */
    public void showDialog(String message) {
        try {
            // A call made while a dialog is already up is ignored, so its message is not changed.
            if (dialog != null) {
                return;
            }
            dialog = new WaitDialog(this);
            dialog.setMessage(message);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭等待框
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next showDialog build a fresh dialog.
            dialog = null;
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.fontScale != 1) {// 非默认值
            // Called only for its side effect of resetting the font scale.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            // For example, a system font scale of 1.3 is rewritten to 1 on each call, so sp sizes
            // render at their default size whatever the user's setting.
            if (res.getConfiguration().fontScale != 1) {// 非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1;
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /*
    * 判断app在前台还是后台,设置是否需上报onStop回到后台的事件提示
    */
    public void setBackgroundHit(boolean isBackgroundHit) {
        this.isBackgroundHit = isBackgroundHit;

    }


    @Override
    protected void onStop() {
        super.onStop();
        if (isBackgroundHit) {
            // onStop also fires when another screen of this app covers this one; the toast shows
            // only when ProcessStatus reports the app is no longer in the foreground.
            if (!ProcessStatus.isAppOnForeground(this)){
                ToastYYQ.makeText("已在后台运行");
            }
        }
    }



    /**
     * v must carry LinearLayout.LayoutParams because of the cast below; the status bar height is
     * added to the set height, so a 48 px header with a 24 px bar becomes 72 px.
     */
    protected void setFull(LinearLayout v){
        SystemBarUtil.immersiveStatusBar(this);
        SystemBarUtil.setPadding(this,v);
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)v.getLayoutParams();
        params.height+=SystemBarUtil.getStatusBarHeight(this);
        v.setLayoutParams(params);
    }
    protected void setFull(){
        setFull(llHeader);
    }
}
