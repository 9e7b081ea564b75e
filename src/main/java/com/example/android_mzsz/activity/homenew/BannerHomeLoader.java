/*
 * Adapts the banner library's image loading to Fresco. The banner asks createImageView for each
 * page's view and then passes each path to displayImage, which loads it into that view.
 */
package com.example.android_mzsz.activity.homenew;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class BannerHomeLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is cast to String, so a banner fed any other path type fails here with a
        // ClassCastException.
        imageView.setImageURI(Uri.parse((String) path));
    }

    @Override
    public ImageView createImageView(Context context) {
        SimpleDraweeView sdv = new SimpleDraweeView(context);
        // A default hierarchy with CENTER_CROP fills the whole banner page and crops whatever
        // overflows instead of letterboxing.
        GenericDraweeHierarchy build = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        build.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        sdv.setHierarchy(build);
        return sdv;
    }
}
