package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class TipBean extends BaseBean {

    /**
     * Weeks : 26
     * Days : 6
     * Weight : 680.0
     * Description : 胎儿发育迅速，重量剧增。外生殖器也发育明显，男胎的睾丸已从腹腔下降至阴囊，为日后的睾丸轻视做好准备。女胎的大阴唇渐盖住小阴唇。神经系统的发育日臻完善，用声音刺激胎儿，将出现特定的反射性眨眼。耳内淋巴分化成耳蜗，并已分泌出淋巴液，为听觉准备了条件。肺主要的血管已经形成了，毛细血管与肺泡已建立，为将来的呼吸运动创造条件。胎儿出生的体位，如果不是头位（先露为头）而是胎位（先露非头）时，可经外倒转术和胸膝、臀膝位的矫正法进行纠正。此时一定要在医生指导下进行。
     * Length : 34.6
     * Sex : T
     * MaxWeight : 34.6
     * MinWeight : 34.0
     * Weight : 680.87
     * MinHeight : 23.6
     * MaxHeight : 25.0
     * DailyFetalChangeId : 133
     * AudioPath :
     */

    public int Weeks;
    /**
     * Weeks and Days are ints, while the measurements below stay strings like 680.0 and 34.6.
     */
    public int Days;
    public String Weight;
    public String Description;
    public String Length;//身高
    public String Sex;
    /**
     * The range bounds are strings; parse them before comparing with Weight.
     */
    public String MaxWeight; // 体重正常范围
    public String MinWeight;
    /**
     * DailyChildrenChangeId is an int, while DailyFetalChangeId is a string.
     */
    public int DailyChildrenChangeId;//宝宝变化的ID
    public String DailyFetalChangeId;//胎儿变化的ID
    public String MinHeight; // 身高正常范围
    public String MaxHeight;
    /**
     * Empty in the sample, so check it before playing.
     */
    public String AudioPath; //胎儿音频，路径
}
