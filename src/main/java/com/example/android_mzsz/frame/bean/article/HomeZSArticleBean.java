/*
 * One article category tag: its id, display name, image path and owning organ id, all strings. The
 * sample image value is a server-relative path, not a full address.
 */
package com.example.android_mzsz.frame.bean.article;

import com.example.android_mzsz.frame.base.BaseBean;

public class HomeZSArticleBean extends BaseBean {


    /**
     * TypeId : 62
     * TypeName : 优生顾问
     * TypeImage : /Content/Server/Article/201610/a004661334234409a4efb1c671c029e2.png
     * OrganId : 95
     */

    public String TypeId;
    public String TypeName;
    public String TypeImage;
    public String OrganId;
}
