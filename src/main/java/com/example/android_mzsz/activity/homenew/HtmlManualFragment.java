/*
 * Shows a web page built from the logged-in user and the current book, and lets that page call
 * native code through a JavaScript bridge named "AndroidMethod". initData installs the WebView
 * settings and bridge before the first loadPage. loadPage rebuilds the query URL and reloads when
 * the refresh text is tapped, on resume while the shared YYQApp.refreshFind flag is set, or on an
 * EventRefresh event. File inputs on the page and the page's video request both go through
 * startActivityForResult and meet again in onActivityResult. There, either the pending WebView
 * callback gets the chosen file, or the chosen video is compressed on a worker thread and sent to
 * VideoUpload. A successful upload reports its path back to the page as a JavaScript call.
 */
package com.example.android_mzsz.activity.homenew;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.HomeActivity;
import com.example.android_mzsz.activity.message.HtmlMessageActivity;
import com.example.android_mzsz.activity.web.HtmlNativeJumpActivity;
import com.example.android_mzsz.event.EventRefresh;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.base.BaseFragment;
import com.example.android_mzsz.frame.bean.common.HtmlInfoBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.HtmlBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.presenter.mine.VideoUpload;
import com.example.android_mzsz.frame.presenter.mine.view.IVideoUpload;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.ResourceUri;
import com.example.android_mzsz.frame.utils.SystemBarUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.util.MD5;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.view.WaitDialog;
import com.zd.fetalheart.activity.FHMainListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IVideoUpload so the VideoUpload created in initValue, which receives this fragment,
 * can report back through uploadSuccess and uploadFailure.
 */
public class HtmlManualFragment extends BaseFragment implements IVideoUpload {


    /**
     * Intent extra keys that viewDetail, viewOriginal and nativeJumpUrl put on the activities they
     * start.
     */
    public static final String HTML_URL = "html_url";
    public static final String HTML_TITLE = "html_title";
    public static final String HTML_NORMAL = "html_normal";
    public static final int HTML_RESULT_CODE = 278311125;
    /**
     * Set on the host activity by initResult, so the caller gets this result code when that
     * activity finishes, unless something else sets a result later.
     */
    public static final int RESULT_CODE = 921941;
    protected WebView webView;
    protected String url;
    protected TextView tvRefresh;
    protected LinearLayout llData;
    /**
     * Written only in the permission-denied callback; it is true only when the denied list holds
     * neither storage permission.
     */
    boolean justRejectLocation;
    /**
     * Mirrors setUserVisibleHint; the loading dialog appears when a page starts only while this
     * fragment is visible.
     */
    private boolean isShow;
    /**
     * 是否是js 要求原样传参数未签名
     */
    public boolean htmlNormal;
    /**
     * Holds the last string that Nativencrypting hashed.
     */
    private String signJson;
    @Override
    protected void initValue() {
        // Must be created before any page loads, because the WebViewClient callbacks show and
        // dismiss this dialog without a null check.
        dialog = new WaitDialog(getActivity());
        htmlNormal = false;
        initResult();
        videoUpload = new VideoUpload(getActivity(), this);
        // Paired with the unregister in onDestroy; while registered, each EventRefresh reloads the
        // page.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initWidget() {
        // Stretches the placeholder Space to the status bar height, so the content starts below
        // the status bar.
        Space space = findViewById(R.id.space);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) space.getLayoutParams();
        layoutParams.height = SystemBarUtil.getStatusBarHeight(getContext());
        space.setLayoutParams(layoutParams);

        tvRefresh = findViewById(R.id.tv_refresh);
        llData = findViewById(R.id.ll_not);
        webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded again in this same WebView and false is returned, so
                // links stay inside the fragment.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown only for a visible fragment, but onPageFinished dismisses it
                // in every case.
                if (isShow) {
                    dialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initListener() {
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }

    @Override
    protected void initData() {
        setJs();
        loadPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshFind is a one-shot flag. It is cleared before the reload, so later resumes do not
        // reload again unless something sets it anew.
        if (YYQApp.refreshFind) {
            YYQApp.refreshFind = false;
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs user info, or it shows a toast and loads nothing. When HomeActivity.currentBook is
     * null it returns without any message.
     */
    private void loadPage() {
        UserInfoBean userInfoBean = LoginBlock.getUserInfo();
        if (userInfoBean == null) {
            ToastYYQ.makeText("获取用户信息失败");
            return;
        }
        if (HomeActivity.currentBook == null) {
            return;
        }
        // Text fields go through Uri.encode. String.valueOf turns a null field into the text
        // "null" before encoding, so a missing NickName is sent as NickName=null. An empty
        // MobileTel or DistrictNo becomes an empty value, as in "&MobileTel=". WomanId and the
        // numeric book fields are appended as they are, without encoding.
        this.url = UrlConstant.MZSC_MANUAL
                + "&MachineCode=" + LoginBlock.getMachineCode()
                + "&MobileTel=" + (TextUtils.isEmpty(userInfoBean.MobileTel) ? "" : Uri.encode(userInfoBean.MobileTel))
                + "&WomanId=" + userInfoBean.WomanId
                + "&DistrictNo=" + (TextUtils.isEmpty(userInfoBean.DistrictNo) ? "" : Uri.encode(userInfoBean.DistrictNo))
                + "&version=" + DeviceUtil.getVersionName(getContext())
                + "&BookId=" + HomeActivity.currentBook.BookId
                + "&IsDefault=" + HomeActivity.currentBook.IsDefault
                + "&IconPath=" + Uri.encode(String.valueOf(HomeActivity.currentBook.IconPath))
                + "&Status=" + HomeActivity.currentBook.Status
                + "&NickName=" + Uri.encode(String.valueOf(HomeActivity.currentBook.NickName))
                + "&Sex=" + HomeActivity.currentBook.Sex
                + "&Timespan=" + Uri.encode(String.valueOf(HomeActivity.currentBook.Timespan))
                + "&LastMenseDate=" + Uri.encode(String.valueOf(HomeActivity.currentBook.LastMenseDate))
                + "&ExpectedDate=" + Uri.encode(String.valueOf(HomeActivity.currentBook.ExpectedDate))
                + "&PreWeight=" + HomeActivity.currentBook.PreWeight
                + "&Height=" + HomeActivity.currentBook.Height
                + "&ChildBirthday=" + Uri.encode(String.valueOf(HomeActivity.currentBook.ChildBirthday))
                + "&CountdownDays=" + HomeActivity.currentBook.CountdownDays;
        loadUrl();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
    }

    /**
     * Must run before the first load so the page can reach the bridge. initData calls it ahead of
     * loadPage.
     */
    protected void setJs() {
        webView.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        webView.getSettings().setUseWideViewPort(true);  //设置此属性，可任意比例缩放
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置布局方式
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.getSettings().setJavaScriptEnabled(true);  //是否使用js
        webView.getSettings().setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath(Constant.CACHE_HTML_DATA);   //数据库缓存路径
        webView.getSettings().setAppCachePath(Constant.CACHE_HTML_PAGE);  //页面文件缓存路径
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebChromeClient(new CustomWebChromeClient());
        // Exposes this fragment to page scripts as window.AndroidMethod. Only the methods marked
        // @JavascriptInterface below are callable from the page.
        webView.addJavascriptInterface(this, "AndroidMethod");


    }
    private WaitDialog dialog;
    private void loadUrl() {
        // With no network the WebView is left untouched and the ll_not layout is shown. Tapping
        // tv_refresh then runs loadPage again to retry.
        if (DeviceUtil.isNetWork()) {
            llData.setVisibility(View.GONE);
            webView.loadUrl(url);
            System.out.println(url);
        } else {
            llData.setVisibility(View.VISIBLE);
        }

    }

    protected void initResult() {
        getActivity().setResult(RESULT_CODE);
    }

    /**
     * When logged in and htmlNormal is false, adds machineCode unless the URL already holds
     * "&machineCode=", then WomanId and APPType=mzsc. For example, "...?a=1&machineCode=M" becomes
     * "...?a=1&machineCode=M&WomanId=<id>&APPType=mzsc". The match is case-sensitive. After that,
     * the PARAMS of every HtmlInfoBean whose PATH occurs in the URL are appended, once per
     * matching entry. With htmlNormal the URL is returned unchanged. When not logged in, only the
     * PATH/PARAMS step runs.
     */
    public String addUrlParam(String url) {
        String newUrl = "";
        if (LoginBlock.isLogin() && !htmlNormal) {
            if (url.contains("&machineCode=")) {
                newUrl = url + "&WomanId=" + LoginBlock.getUserInfo().WomanId + "&APPType=mzsc";
            } else {
                newUrl = url + "&machineCode=" + LoginBlock.getMachineCode()
                        + "&WomanId=" + LoginBlock.getUserInfo().WomanId
                        + "&APPType=mzsc";
            }
            ArrayList<HtmlInfoBean> htmlInfo = HtmlBlock.getHtmlInfo(getActivity());
            if (htmlInfo != null) {
                for (int i = 0; i < htmlInfo.size(); i++) {
                    if (newUrl.contains(htmlInfo.get(i).PATH)) {
                        newUrl += htmlInfo.get(i).PARAMS;
                    }
                }
            }
            return newUrl;
        } else {
            if (htmlNormal) {
                return url;
            }
            ArrayList<HtmlInfoBean> htmlInfo = HtmlBlock.getHtmlInfo(getActivity());
            if (htmlInfo == null) {
                return url;
            } else {
                for (int i = 0; i < htmlInfo.size(); i++) {
                    if (url.contains(htmlInfo.get(i).PATH)) {
                        url += htmlInfo.get(i).PARAMS;
                    }
                }
            }
        }
        return url;
    }


    /**
     * Only one of these is filled per request. The single-Uri callback comes from the
     * openFileChooser overloads and the Uri[] callback from onShowFileChooser. Each is cleared
     * after it is answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 1;


    protected class CustomWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mUploadMessage = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE);
            // Returning true keeps uploadMsg pending. onActivityResultAboveL later answers it,
            // with null when the pick is cancelled.
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A result for this request code with nothing pending is ignored.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // Null when the pick was cancelled or returned no intent; otherwise the single picked
            // Uri.
            Uri result = data == null || resultCode != getActivity().RESULT_OK ? null : data.getData();
            // When both callbacks are pending, the Uri[] one wins and the single-Uri callback
            // keeps its value.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }

        // 10001 is the request code used by selectVideo. A cancelled pick arrives with null data
        // and stops here.
        if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            final String[] medias = {MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE};
            // The file path is resolved through ResourceUri first. Only if that gives null is the
            // DATA column read from the content resolver. The cursor is closed either way.
            String path = ResourceUri.getPath(getActivity(), uri);
            Cursor cursor = getActivity().getContentResolver().query(uri, medias,
                    null, null, null);
            if (path == null && cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            if (cursor != null) {
                cursor.close();
            }
            if (path == null) {
                ToastYYQ.makeText("该机型获取视频失败");
                return;
            }
            // Stays 2 if reading the metadata throws; the exception is caught and compression
            // continues with scale 2.
            int ratio = 2;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(path);
                final String width = mmr
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                final String height = mmr
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // Converts milliseconds to whole seconds. For example, 125400 ms gives 125, which
                // is over the default limit of 120, so the user sees a toast and nothing is
                // compressed; the finally block still releases the retriever. A missing duration
                // makes Long.valueOf throw, which skips this check.
                final Long duration = Long
                        .valueOf(mmr
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
                        / 1000;
                if (duration > maxTime) {
                    ToastYYQ.makeText(String.format("上传视频不能超过%s秒", maxTime));
                    return;
                }
                System.out.println(String.format(
                        "width   %s    --------- height   %s     duration  %s",
                        width, height, duration));

                int intWidth = Integer.valueOf(width);
                int intHeight = Integer.valueOf(height);
                // Picks a larger scale for anything over 720x1280. For example, 1080x1920 gives
                // ratio 3, and 720x1280 keeps 2.
                if (intWidth > 720 || intHeight > 1280) {
                    ratio = 3;
                } else {
                    ratio = 2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Compresses with H.264 in auto VBR mode at 20 frames per second. The thumbnail is
            // taken at time 1, and the scale is the ratio chosen above.
            AutoVBRMode compressMode = new AutoVBRMode();
            LocalMediaConfig mediaConfig = new LocalMediaConfig
                    .Buidler()
                    .setVideoPath(path)
                    .captureThumbnailsTime(1)
                    .doH264Compress(compressMode)
                    .setFramerate(20)
                    .setScale(ratio)
                    .build();
            // startCompress blocks, so it runs on a new thread, and the dialog calls are posted to
            // the UI thread. After compressing, the activity is checked again, because the
            // fragment may have been detached while compression ran.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDialog("压缩中...");
                        }
                    });
                    OnlyCompressOverBean overBean = new LocalMediaCompress(mediaConfig).startCompress();
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                            // Starts the upload on the UI thread. A successful upload comes back
                            // through uploadSuccess.
                            videoUpload.uploadFile(overBean.getVideoPath());
                        }
                    });
                }
            }).start();


        }
    }

    /**
     * results stays null unless the pick returned RESULT_OK with an intent. ClipData fills one
     * entry per picked item, but a non-null data string then replaces the whole array. For
     * example, three clip items plus a data string give a one-element array. The callback is
     * always answered and then cleared, so it is never used twice.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();

                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }

        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Bridge methods run on a WebView background thread. Posting to the WebView moves loadUrl onto
     * its own thread.
     */
    public void reLoad(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * Hashes a fixed prefix, the login token and jsonData as one string with MD5. It then calls
     * the page function named by str with the hex digest. For example, str "onSign" leads to
     * loading javascript:window['onSign']('<digest>').
     */
    @JavascriptInterface
    public void Nativencrypting(String jsonData, String str) {
        signJson = "SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + jsonData;

        String md5Json = MD5.hexdigest(signJson);
        reLoad(String.format("javascript:window['%s']('%s')", str, md5Json));
    }

    /**
     * Opens HtmlMessageActivity on the fixed message-detail URL with the title "详情".
     */
    @JavascriptInterface
    public void viewDetail() {
        Intent intent = new Intent(getActivity(), HtmlMessageActivity.class);
        intent.putExtra(HTML_URL, UrlConstant.MESSAGE_DETAIL);
        intent.putExtra(HTML_TITLE, "详情");
        startActivity(intent);
    }

    /**
     * Passes the page's URL with HTML_NORMAL set to true and no title.
     */
    @JavascriptInterface
    public void viewOriginal(String url) {
        Intent intent = new Intent(getActivity(), HtmlMessageActivity.class);
        intent.putExtra(HTML_URL, url);
        intent.putExtra(HTML_NORMAL, true);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toFetalHeartMonitor() {
        Intent intent = new Intent(getActivity(), FHMainListActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void nativeJumpUrl(String url) {
        if (TextUtils.isEmpty(url) || (!url.contains("http://") && !url.contains("https://"))) {
            url = UrlConstant.URL_WEB + url;
        }
        Intent intent = new Intent(getActivity(), HtmlNativeJumpActivity.class);
        intent.putExtra(HTML_URL, url);
        startActivity(intent);
    }

    /**
     * @param time 视频可上传的最大时间
     */
    @JavascriptInterface
    public void pickVideoJava(String time) {
        // A non-numeric or null time falls back to 120 seconds. For example, "90" gives 90 and
        // "abc" gives 120. onActivityResult reads maxTime later.
        try {
            maxTime = Integer.valueOf(time);
        } catch (Exception e) {
            maxTime = 120;
        }
        // Moved from the bridge thread to the UI thread, because the permission check may show a
        // dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPermission();
            }
        });
    }

    /**
     * Both storage permissions must already be granted to go straight to the video picker.
     * Otherwise an explanation dialog appears first, and only its confirm button starts the Acp
     * request.
     */
    private void getPermission() {
        //检查权限
        boolean isStorage = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean isRead = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (isStorage && isRead) {
            selectVideo();
        } else {
            DialogNormal dialog = new DialogNormal(requireContext(), "存储权限使用说明:获取本地视频上传到医院");
            dialog.setStrConfirm("同意");
            dialog.builder();
            dialog.setConfirmListener(dialog1 -> Acp.getInstance(requireActivity()).request(new AcpOptions.Builder().setPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).build(), new AcpListener() {
                @Override//监听权限授权结果
                public void onGranted() {
                    //取得权限，进行操作
                    selectVideo();

                }

                @Override
                public void onDenied(List<String> permissions) {
                    //没有取得权限，进行对应的提醒操作
                    System.out.println(permissions.toString());
                    // Starts true and becomes false once a denied entry is a storage permission.
                    // For example, both storage permissions denied gives the toast "读写 读写 权限被拒绝".
                    // The picker opens anyway only when the denied list holds neither storage
                    // permission.
                    justRejectLocation = true;
                    String str = "";
                    for (String permission :
                            permissions) {
                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            str += "读写 ";
                            justRejectLocation = false;
                        }

                    }
                    if (justRejectLocation) {
                        selectVideo();
                    } else {
                        ToastYYQ.makeText(str + "权限被拒绝");
                    }

                }
            }));
            dialog.show();
        }

    }

    final void selectVideo() {
        SelectPop pop = new SelectPop(getActivity(), new SelectPop.ICallBackSelect() {
            @Override
            public void onSelect(int position) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                startActivityForResult(intent, 10001);
            }
        });
        pop.setData("从手机相册选择");
        pop.show();
    }

    @Override
    public void uploadSuccess(String path) {
        // The upload may report from a background thread, so the page call is posted to the UI
        // thread. The uploaded path is passed as a quoted argument to the page function
        // getVideoUrlJava.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(String.format("javascript:window['getVideoUrlJava']('%s')", path));
            }
        });
    }

    @Override
    public void uploadFailure() {

    }
    private VideoUpload videoUpload;
    /**
     * Static, so the limit set by the latest pickVideoJava call is shared by every instance. It
     * holds 0 until that method first runs.
     */
    public static int maxTime;
    /**
     * Delivered on the main thread, so loadPage can touch the views and the WebView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRefresh refresh) {
        loadPage();
    }
    @Override
    protected int setBody() {
        return R.layout.activity_html;
    }
}
