/*
 * Binds one hospital row: a thumbnail from the first entry of the comma-separated ImagePath,
 * prefixed with the image base address; the organ name; and a check box ticked only when IsDefault
 * is the string "1". Missing or empty values fall back to the base address alone and to an empty
 * name.
 */
package com.example.android_mzsz.activity.hospital.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.hospital.OrganBean;
import com.example.android_mzsz.frame.block.AddressBlock;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HospitalListHolder extends BaseRecyclerHolder<OrganBean> {
    private SimpleDraweeView picture;
    private TextView tvName;
    private CheckBox cbHospital;
    private OrganBean bean;
    public HospitalListHolder(View itemView) {
        super(itemView);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.picture);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        cbHospital = (CheckBox) itemView.findViewById(R.id.cb_hospital);
    }

    @Override
    protected void initView(int position, List<OrganBean> data) {
        bean = data.get(position);
        if(!TextUtils.isEmpty(bean.ImagePath)){
            String[] paths = bean.ImagePath.split(",");
            // A string made only of commas splits into an empty array, hence the fallback. Unlike
            // the header banner, the first path here is always prefixed, even when it is already a
            // full URL.
            if(paths.length>0)
                picture.setImageURI(AddressBlock.getImgA()+paths[0]);
            else
                picture.setImageURI(AddressBlock.getImgA());
        }else {
            picture.setImageURI(AddressBlock.getImgA());
        }
        tvName.setText(TextUtils.isEmpty(bean.OrganName)?"":bean.OrganName);
        // The check box is set on both branches because rows are recycled; a reused box would
        // otherwise keep the previous row's state.
        if(!TextUtils.isEmpty(bean.IsDefault)&&bean.IsDefault.equals("1")){
            cbHospital.setChecked(true);
        }else{
            cbHospital.setChecked(false);
        }
    }
}
