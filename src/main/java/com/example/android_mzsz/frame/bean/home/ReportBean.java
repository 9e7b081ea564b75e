package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class ReportBean extends BaseBean {

    public int type;         // 0：妇幼信息 1：孕妇信息 2：孕期自测 3：产时检测 4：产后检查 5：新生儿

    public String title;     // 标题

    /**
     * Status 5 means not filled in; values 1 to 4 track submission and review.
     */
    public int status;  // 1：待提交 2：待审核 3：审核不通过 4：审核通过 5：未填写

    public boolean select;   // 选中状态

    public ReportBean(int type, String title, int status, boolean select) {
        this.type = type;
        this.title = title;
        this.status = status;
        this.select = select;
    }
}
