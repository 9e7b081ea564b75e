package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class MessengerBean extends BaseBean {
    /**
     * random is a string code, so compare against "1", not the integer 1.
     */
    public String random;  //0:缺省 1:随机 ->1Id为-1也要随机 2:示例  3:选择 4:不显示
    public boolean IsDefault;
    public int MessagerId;
    public int StartWeek;
    public int EndWeek;
    public String Knowledge;
    public int WomanStatus;  //孕妇状态，对应性别 0:女孩 1:男孩
}
