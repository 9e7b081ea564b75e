/*
 * Edits the signed-in user's profile. onResume redraws every field from the user info kept by
 * LoginBlock. Row clicks open editor screens, a picker for the photo source, or the city picker.
 * Results arrive in onActivityResult: a chosen city goes to SetCityPresenter, while camera,
 * gallery and crop results pass through AlbumBlock's crop step and then to ImageUpload. The
 * presenters report through setCitySuccess/setCityFailure and uploadSuccess/uploadFailure, which
 * update the address text or the avatar in place.
 */
package com.example.android_mzsz.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.common.city.CitySelectActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.example.android_mzsz.frame.block.LoginBlock;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.pop.SelectPop;
import com.example.android_mzsz.frame.presenter.mine.ImageUpload;
import com.example.android_mzsz.frame.presenter.mine.view.IImageUpload;
import com.example.android_mzsz.frame.presenter.user.SetCityPresenter;
import com.example.android_mzsz.frame.presenter.user.view.ISetCity;
import com.example.android_mzsz.frame.utils.NormalUtils;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.imgUpload.AlbumBlock;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class AccountManagerActivity extends BaseActivity implements View.OnClickListener, ISetCity, IImageUpload {

    private LinearLayout llPhoto, llNickname, llPw, llPhone, llName, llIdCard, llAddress;
    private SimpleDraweeView photo;
    private TextView tvNickname, tvPhone, tvName, tvIdCard, tvAddress;
    private View lineIdCard, lineName;
    /**
     * Read again from LoginBlock in every onResume and after a city change, so changes made on the
     * editor screens appear here.
     */
    private UserInfoBean bean;

    private SetCityPresenter cityPresenter;

    private ImageUpload upload;

    @Override
    public void setCityFailure(int code, String msg) {
        // Shows a toast only when the server sent a message. The code value is not used.
        if (!TextUtils.isEmpty(msg)) {
            ToastYYQ.makeText(msg);
        }
    }

    @Override
    protected int setBody() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("修改个人资料");

        cityPresenter = new SetCityPresenter(this, this);
        upload = new ImageUpload(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        photo = (SimpleDraweeView) findViewById(R.id.picture);
        llNickname = (LinearLayout) findViewById(R.id.ll_nickname);
        llPw = (LinearLayout) findViewById(R.id.ll_password);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        llName = (LinearLayout) findViewById(R.id.ll_name);
        llIdCard = (LinearLayout) findViewById(R.id.ll_id_card);
        llAddress = (LinearLayout) findViewById(R.id.ll_address);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIdCard = (TextView) findViewById(R.id.tv_id_card);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        lineIdCard = findViewById(R.id.line_id_card);
        lineName = findViewById(R.id.line_name);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llPhoto.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        llPw.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llName.setOnClickListener(this);
        llIdCard.setOnClickListener(this);
        llAddress.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The real-name and ID-card rows, and their dividers, are hidden once at start-up.
        // onResume still fills in their text.
        llName.setVisibility(View.GONE);
        llIdCard.setVisibility(View.GONE);
        lineName.setVisibility(View.GONE);
        lineIdCard.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen comes back, for example after ModifyBaseInfoActivity or
        // ModifyPassWordActivity closes, so their changes show without any callback.
        bean = LoginBlock.getUserInfo();

        GenericDraweeHierarchy hierarchy = photo.getHierarchy();
        // A WomanType of 1 picks the mother placeholder, and any other value picks the father one.
        // The placeholder shows until the avatar has loaded.
        if (bean.WomanType == 1) {
            hierarchy.setPlaceholderImage(R.mipmap.photo_mom_default);
        } else {
            hierarchy.setPlaceholderImage(R.mipmap.photo_dad_default);
        }

        // 昵称
        tvNickname.setText(TextUtils.isEmpty(bean.NickName) ? "您还没有昵称:)" : bean.NickName);
        // 手机号
        if (!TextUtils.isEmpty(bean.UserCode)) {
            // The number is set only when it exists, and it is masked by NormalUtils.phoneMosaic.
            // An empty UserCode keeps whatever text was there before.
            tvPhone.setText(NormalUtils.phoneMosaic(bean.UserCode));
        }
        // 名字
        tvName.setText(TextUtils.isEmpty(bean.RealName) ? "" : bean.RealName);
        // 身份证
        tvIdCard.setText(NormalUtils.idMosaic(bean.IdentityCardNumber));
        // 地址
        tvAddress.setText(!TextUtils.isEmpty(bean.DistrictFullName) ? bean.DistrictFullName : "");

        // The avatar URL is the image host prefix from AddressBlock.getImgA followed by the stored
        // relative ImagePath.
        photo.setImageURI(AddressBlock.getImgA() + bean.ImagePath);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_photo:
                // Position 0 starts the camera and position 1 the gallery, matching the order of
                // the labels given to setData below. Any other position does nothing.
                SelectPop pop = new SelectPop(AccountManagerActivity.this, new SelectPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int position) {
                        switch (position) {
                            case 0:
                                AlbumBlock.doActionImageCapture(AccountManagerActivity.this);
                                break;
                            case 1:
                                AlbumBlock.doActionPick(AccountManagerActivity.this);
                                break;
                        }
                    }
                });
                pop.setData("拍照", "从手机相册选择");
                pop.show();
                break;
            case R.id.ll_nickname:
                // Types passed to ModifyBaseInfoActivity through modify_type: 1 from the nickname
                // row, 2 from the name row and 4 from the ID-card row.
                modifyInfo(1);
                break;
            case R.id.ll_password:
                startActivity(new Intent(AccountManagerActivity.this, ModifyPassWordActivity.class));
                break;
            case R.id.ll_name:
                modifyInfo(2);
                break;
            case R.id.ll_id_card:
                modifyInfo(4);
                break;
            case R.id.ll_address:
                Intent intent = new Intent(this, CitySelectActivity.class);
                // The picker starts from the user's saved district. If the profile has none, it
                // uses the location string kept in preferences.
                String locationInfo = PreferencesUtils.getString(this, "location");
                String userInfo = bean.DistrictFullName;
                intent.putExtra("location_info", TextUtils.isEmpty(userInfo) ? locationInfo : userInfo);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void modifyInfo(int modifyType) {
        Intent intent = new Intent(this, ModifyBaseInfoActivity.class);
        intent.putExtra("modify_type", modifyType);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择城市返回
        if (resultCode == CitySelectActivity.RESULT_CODE) {
            // The city result is matched by CitySelectActivity.RESULT_CODE alone, whatever the
            // request code. A null city only shows a test toast.
            CityBean city = (CityBean) data.getSerializableExtra("city_info");
            if (city != null) {
                cityPresenter.setAddress(city.districtNo, city.districtFullName);
            } else {
                ToastYYQ.makeTextTest("设置城市失败");
            }
        }

        // The three cases form a chain: a capture or a pick leads to the crop step, and the crop
        // result leads to the upload.
        switch (requestCode) {
            // 拍完照后跳转裁剪
            case 1001:
                // The camera result intent is not read here. The photo is found by the path
                // AlbumBlock saved, and that file is turned into a content Uri for the cropper.
                String imagePath = AlbumBlock.getPhotoPath(this);
                if (TextUtils.isEmpty(imagePath)) return;
                Uri imgUri = AlbumBlock.getImageContentUri(this, new File(imagePath));
                if (imgUri != null) {
                    AlbumBlock.doActionCrop(this, imgUri);
                } else {
                    ToastYYQ.makeText("无法获取图片");
                }
                break;

            // 从相册选择后跳转裁剪
            case 1002:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        AlbumBlock.doActionCrop(this, uri);
                    }
                }
                break;

            // 上传图片
            case 1003:
                if (data != null) {
                    // The cropped image is read from the path saved under CAPTURE_PHOTO_PATH. The
                    // intent is only checked for null.
                    String string = PreferencesUtils.getString(this, PreferencesUtils.CAPTURE_PHOTO_PATH);
                    upload.upload(string);
                }
                break;

        }
    }

    /**
     * 设置城市成功
     */
    @Override
    public void setCitySuccess() {
        // Reads the saved user info again to get the new district name. It does not use the city
        // that was chosen.
        bean = LoginBlock.getUserInfo();
        tvAddress.setText(TextUtils.isEmpty(bean.DistrictFullName) ? "" : bean.DistrictFullName);
    }

    @Override
    public void uploadSuccess(UserInfoBean bean) {
        // Uses ImagePath from the bean that was passed in. The field bean is not replaced here, so
        // it is refreshed on the next onResume.
        photo.setImageURI(AddressBlock.getImgA() + bean.ImagePath);
    }

    @Override
    public void uploadFailure() {

    }

}
