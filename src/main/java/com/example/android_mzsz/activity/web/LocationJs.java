/*
 * Gives the page script, through the AndroidMethod bridge, access to native screens and device
 * features. Most calls build an Intent with an html_url (and sometimes html_title) extra and start
 * an HTML activity or a native screen. City picking, handbook management, QR scanning and video
 * picking use startActivityForResult (codes 1000, 1, 10001), so their results land in the host
 * activity's onActivityResult. Video picking hops to the UI thread for a permission dialog before
 * opening the gallery. The remaining calls sign data, set a calendar reminder, forward collection
 * changes to a listener, or save downloaded files.
 */
package com.example.android_mzsz.activity.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.example.android_mzsz.activity.common.CaptureActivity;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.activity.hospital.HospitalActivity;
import com.example.android_mzsz.activity.hospital.weight.WeightManagerActivity;
import com.example.android_mzsz.activity.main.NewHomeFragment;
import com.example.android_mzsz.activity.mother.VideoActivity;
import com.example.android_mzsz.frame.base.HtmlBaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.dialog.DialogNormal;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.FileUtils;
import com.example.android_mzsz.frame.utils.ImageUtilsKt;
import com.example.android_mzsz.frame.utils.ScheduleHelper;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.zd.fetalheart.util.MD5;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.example.android_mzsz.frame.utils.umshare.UMSharedUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.List;

import org.json.JSONObject;

public class LocationJs {
    private Activity activity;
    private WebView webView;
    private String signJson;

    /**
     * The activity is used both as the launch context and, for signing, as an HtmlBaseActivity.
     */
    public LocationJs(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * 反馈详情跳转
     */
    @JavascriptInterface
    public void viewDetail() {
        // Opens the feedback detail page in a new HtmlActivity, titled with a fixed label.
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.FEEDBACK_DETAIL);
        intent.putExtra("html_title", "问题详情");
        activity.startActivity(intent);
    }

    /**
     * 反馈跳转
     */
    @JavascriptInterface
    public void toFeedback() {
        // The nickname is sent only when the user is logged in, user info exists and NickName is
        // non-empty; otherwise the URL ends in &NickName= with nothing after it.
        String nickName = "";
        if (LoginBlock.isLogin() && LoginBlock.getUserInfo() != null && !TextUtils.isEmpty(LoginBlock.getUserInfo().NickName))
            nickName = LoginBlock.getUserInfo().NickName;
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.FEEDBACK_EDIT + "&NickName=" + nickName);
        intent.putExtra("html_title", "帮助与反馈");
        activity.startActivity(intent);
    }


    @JavascriptInterface
    public void nativeGoBack() {
        // Closes the host page; whatever started it gets the default result.
        activity.finish();
    }


    //签名：盐值+token+参数取MD5，结果回调给页面
    @JavascriptInterface
    public void Nativencrypting(String param, String callbackJS) {
        // The salted, token-prefixed text is hashed with MD5. The hex digest is sent to the page
        // function named by callbackJS, which is quoted as a string key on window.
        signJson = "SIGN_SALT_PLACEHOLDER" + LoginBlock.getToken() + param;
        ((HtmlBaseActivity) activity).reLoad(String.format("javascript:window[%s](%s)", jsString(callbackJS), jsString(MD5.hexdigest(signJson))));
    }

    private static String jsString(Object value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * 选择城市
     *
     * @param districtNo 选择当前地区
     */
    @JavascriptInterface
    public void changeDistrict(String districtNo, String callbackJS) {
        // The current district code preselects the picker, and isSingle asks for a single choice.
        // Request code 1000 routes the result to the host's onActivityResult, which forwards a
        // returned city_info bean to the page.
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra("city_no", districtNo);
        intent.putExtra("isSingle", true);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * 跳转到机构详情
     *
     * @param organId 机构id
     */
    @JavascriptInterface
    public void viewHospitalDetail(String organId) {
        // The institution id is passed under hospital_organId for the hospital screen to load.
        Intent intent = new Intent(activity, HospitalActivity.class);
        intent.putExtra("hospital_organId", organId);
        activity.startActivity(intent);
    }

    //数字健康卡返回首页
    @JavascriptInterface
    public void backHome(String param) {
        //更新userInfo
        UserInfoBean info = LoginBlock.getUserInfo();
        // The digital health card number from the page replaces BOOK_ID in the stored user info,
        // and setUserInfo writes it back. The result code is set before finish so that it reaches
        // the calling activity.
        info.BOOK_ID = param;
        LoginBlock.setUserInfo(info);
        activity.setResult(278311125);
        activity.finish();
    }

    //扫码绑定电子健康手册
    @JavascriptInterface
    public void bindhandbook(String url) {
        // Records a click event, then opens the bind page. The scanned value goes in as BOOK_ID
        // and the user's UserCode as MobileTel.
        UMengEvent.click(400000, 20000);
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", String.format(UrlConstant.MZSC_BIND_HAND_BOOK + "&BOOK_ID=%s&MobileTel=%s", url, LoginBlock.getUserInfo().UserCode));
        activity.startActivity(intent);
    }

    //选择绑定
    @JavascriptInterface
    public void choosehandbook(String data) {
        // Same shape as binding: the page-supplied handbook id becomes BOOK_ID and UserCode
        // becomes MobileTel.
        UserInfoBean info = LoginBlock.getUserInfo();
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.MZSC_CHOOSE_HAND_BOOK + "&BOOK_ID=" + data + "&MobileTel=" + info.UserCode);
        activity.startActivity(intent);
    }

    //知情同意书
    @JavascriptInterface
    public void viewInformedConsent() {
        // Opens the informed-consent page with no title extra.
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.MZSC_INFORMED_CONSENT);
        activity.startActivity(intent);
    }

    //关闭管理
    @JavascriptInterface
    public void backManageHandbooks() {
        // Closes this page, then reopens handbook management. The URL is built the same way as in
        // manageHandbooks. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
        // HtmlTopActivity in the task instead of stacking a new copy on top. A finishing activity
        // can still start another one, so calling finish first is allowed.
        activity.finish();
        UserInfoBean info = LoginBlock.getUserInfo();
        String url = UrlConstant.MZSC_MANAGE_HAND_BOOK + "&name=" + (TextUtils.isEmpty(info.RealName) ? "" : info.RealName)
                + "&idCard=" + (TextUtils.isEmpty(info.IdentityCardNumber) ? "" : info.IdentityCardNumber)
                + "&districtNo=" + (TextUtils.isEmpty(info.DistrictNo) ? "" : info.DistrictNo)
                + "&districtName=" + info.DistrictFullName;
        Intent intent = new Intent(activity, HtmlTopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("html_url", url);
        activity.startActivity(intent);
    }

    //手册管理
    @JavascriptInterface
    public void manageHandbooks() {
        UMengEvent.click(400000, 18000);
        UserInfoBean info = LoginBlock.getUserInfo();
        // Null or empty name, ID card and district code are sent as empty values, so a user with
        // no RealName yields &name=&idCard=....
        String url = UrlConstant.MZSC_MANAGE_HAND_BOOK + "&name=" + (TextUtils.isEmpty(info.RealName) ? "" : info.RealName)
                + "&idCard=" + (TextUtils.isEmpty(info.IdentityCardNumber) ? "" : info.IdentityCardNumber)
                + "&districtNo=" + (TextUtils.isEmpty(info.DistrictNo) ? "" : info.DistrictNo)
                + "&districtName=" + info.DistrictFullName;
        // No html_title is passed, so HtmlTopActivity hides its header. Request code 1000 lets the
        // caller react when management closes.
        Intent intent = new Intent(activity, HtmlTopActivity.class);
        intent.putExtra("html_url", url);
        activity.startActivityForResult(intent, 1000);
    }

    //基本信息
    @JavascriptInterface
    public void viewBaseInfo(String bookId, String bookNo) {
        // Records a click event, then opens basic info for the given handbook number and id.
        UMengEvent.click(400000, 19000);
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", UrlConstant.MZSC_BASIC_INFO + "&BOOK_NO=" + bookNo + "&BOOK_ID=" + bookId);
        activity.startActivity(intent);
    }

    //称体重
    @JavascriptInterface
    public void recordWeight() {
        // Unlike the JsWeight version, this keeps the current page open under the weight screen.
        Intent intent = new Intent(activity, WeightManagerActivity.class);
        activity.startActivity(intent);
    }

    //查看档案
    @JavascriptInterface
    public void viewRecord(String jumpSource) {
        // Reads the cached home user, not the logged-in user info; without a cached user the call
        // does nothing.
        UserInfoBean ui = CacheBlock.getHomeUserInfo();
        if (ui == null) return;
        // The URL is built as URL_MZSC, then jumpSource, then DEVICE_TYPE, then
        // &BOOK_ID=…&BOOK_NO=…. Missing ids are sent as empty values.
        String url = UrlConstant.URL_MZSC + jumpSource + String.format("%s&BOOK_ID=%s&BOOK_NO=%s", UrlConstant.DEVICE_TYPE, TextUtils.isEmpty(ui.BOOK_ID) ? "" : ui.BOOK_ID, TextUtils.isEmpty(ui.BOOK_NO) ? "" : ui.BOOK_NO);
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("html_url", url);
        activity.startActivity(intent);
    }

    //孕检提醒
    @JavascriptInterface
    public void setPregnancyCheckRemindTime(String time) {
        // Any event stored under this text is removed first. Calling with an empty time therefore
        // only cancels the reminder, and a new time does not sit beside an old one.
        ScheduleHelper.getInstance().deleteCalendarEvent(activity, "【母子健康手册APP】明天产检，请提前做好准备哦~");
        if (!TextUtils.isEmpty(time)) { //添加
            try {
                // The time is expected as yyyy-MM-dd; noon is appended so the event sits at
                // 12:00:00 that day.
                ScheduleHelper.getInstance().addCalendarEvent(activity,
                        "【母子健康手册APP】明天产检，请提前做好准备哦~",
                        "【母子健康手册APP】明天产检，请提前做好准备哦~",
                        DateUtils.stringToLong(time + " 12:00:00", "yyyy-MM-dd HH:mm:ss"));
            } catch (ParseException e) {
                // If the date cannot be parsed, only the stack trace is printed. The old reminder
                // has already been deleted and no new one is added.
                e.printStackTrace();
            }

        }
    }

    /**
     * 从详情切换收藏状态
     *
     * @param articleId    文章id
     * @param isCollection 收藏状态
     */
    @JavascriptInterface
    public void changeCollectionState(String articleId, String isCollection) {
        // Calls made before a listener is set are dropped. The listener gets the state first and
        // the article id second, which is the reverse of this method's parameter order.
        if (collectionState != null)
            collectionState.onState(isCollection, articleId);
    }

    /**
     * Package-visible and null until setListener is called; it holds the only receiver of
     * collection changes.
     */
    CollectionState collectionState;

    public void setListener(CollectionState collectionState) {
        this.collectionState = collectionState;
    }

    /**
     * Callback for collection changes coming from an article page: state is the page's
     * isCollection value and content is the article id.
     */
    public interface CollectionState {
        void onState(String state, String content);
    }

    //百科跳转到详情
    @JavascriptInterface
    public void viewDetail(int id, String flowseqno, String articleId) {
        // flowseqno is used as both the ArticleId query value and article_id, and the argument
        // named articleId becomes the page title; id is not read.
        Intent intent = new Intent(activity, HtmlArticleActivity.class);
        intent.putExtra("html_url", UrlConstant.ENCYCLOPEDIAS_DETAIL + "&ArticleId=" + flowseqno);
        intent.putExtra("article_id", flowseqno);
        intent.putExtra("html_title", articleId);
        intent.putExtra("article_cache", true);
        activity.startActivity(intent);
    }

    //百科跳转到详情
    @JavascriptInterface
    public void viewDetail(String isShare, String isCollect, int id, String flowseqno, String title, String url) {
        Intent intent = new Intent(activity, HtmlArticleActivity.class);
        // The page-supplied path is pasted directly before ArticleId=, so it must already end with
        // ? or &. WomanId comes from the logged-in user info.
        intent.putExtra("html_url", UrlConstant.URL_WEB + url + "ArticleId=" + flowseqno + "&WomanId=" + LoginBlock.getUserInfo().WomanId);
        intent.putExtra("article_id", flowseqno);
        intent.putExtra("html_title", title);
        // A flag value of "0" hides the matching control. For example, isCollect "0" sets
        // article_hind_col to true, and any other value shows it.
        intent.putExtra("article_hind_col", isCollect.equals("0"));
        intent.putExtra("article_hind_share", isShare.equals("0"));
        intent.putExtra("article_cache", true);
        activity.startActivity(intent);
    }

    //扫二维码
    @JavascriptInterface
    public void scan() {
        // The scan result comes back to the host activity's onActivityResult under request code 1.
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    //获取视频
    @JavascriptInterface
    public void pickVideo(String maxTime) {
        try {
            // Stores the page's limit in the static maxTime. A null or non-numeric value, such as
            // abc, throws and falls back to 120.
            LocationJs.maxTime = Integer.valueOf(maxTime);
        } catch (Exception e) {
            LocationJs.maxTime = 120;
        }
        // Bridge calls arrive on a WebView background thread, so the permission dialog and the
        // picker are started on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPermission();
            }
        });
    }

    private void getPermission() {
        // When both storage permissions are already granted, the gallery opens at once. Otherwise
        // an explanation dialog is shown, and the system request starts only after the user taps
        // confirm.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            selectVideo();
        } else {
            DialogNormal dialog = new DialogNormal(activity, "存储权限使用说明:获取本地视频上传到医院");
            dialog.setStrConfirm("同意");
            dialog.builder();
            dialog.setConfirmListener(v ->
                    Acp.getInstance(activity).request(
                            new AcpOptions.Builder()
                                    .setPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    selectVideo();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    System.out.println(permissions.toString());
                                    // The flag starts true and is cleared as soon as any denied
                                    // permission is a storage one.
                                    justRejectLocation = true;
                                    String result = "";
                                    for (String permission : permissions) {
                                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            justRejectLocation = false;
                                            // Appends one label per denied storage permission. If
                                            // both are denied, result is "读写 读写 " and the toast
                                            // reads "读写 读写 权限被拒绝".
                                            result += "读写 ";
                                        }
                                    }

                                    if (!justRejectLocation) {
                                        ToastYYQ.makeText(result + "权限被拒绝");
                                    } else {
                                        // The denied list contains no storage permission, so
                                        // picking goes ahead.
                                        selectVideo();
                                    }
                                }
                            }
                    )
            );
            dialog.show();
        }
    }

    /**
     * Written only inside the denial callback and read right after in the same callback.
     */
    boolean justRejectLocation; //被拒绝的权限中是否不含存储权限

    final void selectVideo() {
        // The popup has a single entry, so the tapped index is ignored and any choice opens the
        // video picker.
        SelectPop pop = new SelectPop(activity, index -> {
            Intent intent;
            intent = new Intent(
                    Intent.ACTION_GET_CONTENT,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            activity.startActivityForResult(intent, 10001);
        });
        pop.setData("从手机相册选择");
        pop.show();
    }

    //视频播放
    @JavascriptInterface
    public void videoRecord(String videoUrl, String maxTime) {
        // Only the video URL is passed on; maxTime is not forwarded.
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivity(intent);
    }

    /**
     * 朋友圈分享
     */
    @JavascriptInterface
    public void shareChat() {
        // Hands the current activity to the share utility and starts a WeChat share.
        UMSharedUtil.getInstance().setContext(activity).shareWX();
    }

    /**
     * 刷新首页
     */
    @JavascriptInterface
    public void refreshHome() {
        // Only raises a static flag on NewHomeFragment; no refresh is done in this method.
        NewHomeFragment.isRefresh = true;
    }

    /**
     * 打开系统浏览器
     */
    @JavascriptInterface
    public void openExternalBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The share is skipped when no app can handle the URL, which avoids an
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.resolveActivity(activity.getPackageManager());
            // A chooser is always shown, so no default browser is opened without asking.
            activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    /**
     * 保存PDF
     */
    @JavascriptInterface
    public void nativePDF(String json) {
        // The JSON is expected to hold the file content or address under data. Malformed JSON or a
        // missing or null data field leaves url empty, and the call returns.
        System.out.println("woo.lin ---> " + json);
        String url = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("data")) {
                url = jsonObject.getString("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(url)) return;
        // A millisecond timestamp makes each saved name unique for separate calls, for example
        // mzsc plus the current time, plus .pdf.
        String name = "mzsc" + System.currentTimeMillis();
        boolean success = FileUtils.saveFile(Constant.CACHE_FILE + name, url, ".pdf");
        // The file is handed to downloadInvoice whatever saveFile returned; the result is only
        // printed.
        FileUtils.downloadInvoice(activity, Constant.CACHE_FILE + name + ".pdf");
        System.out.println("woo.lin---> " + success);
    }

    /**
     * Static, so the latest pickVideo limit is shared by all bridge instances; it is 0 until
     * pickVideo sets it.
     */
    public static int maxTime;

    @JavascriptInterface
    public void downloadFile(String json) {
        System.out.println("woo.lin ---> " + json);
        String url = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Reads the url field. Malformed JSON or a missing field leaves url empty, which is
            // reported as a failed save.
            if (!jsonObject.isNull("url")) {
                url = jsonObject.getString("url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String name = "mzsc" + System.currentTimeMillis();
        // The && short-circuit skips saveFile when url is empty, so that case and a failed save
        // both show 保存失败.
        boolean success = !TextUtils.isEmpty(url) && FileUtils.saveFile(Constant.CACHE_FILE + name, url, ".png");
        if (!success) {
            ToastYYQ.makeText("保存失败");
            return;
        }
        // The cached PNG is copied into the public Downloads folder under the same generated name.
        String outPutFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" +
                name + ".png";
        try {
            ImageUtilsKt.INSTANCE.copyFile(Constant.CACHE_FILE + name + ".png", new FileOutputStream(outPutFile));
            // Asks the system to rescan the new file so galleries list it.
            ImageUtilsKt.INSTANCE.refreshAlbum(activity, outPutFile);

            System.out.println("woo.lin---> " + success);
            ToastYYQ.makeText("保存成功");
        } catch (FileNotFoundException e) {
            // If the Downloads file cannot be opened, only the stack trace is printed and no toast
            // is shown.
            e.printStackTrace();
        }

    }
}
