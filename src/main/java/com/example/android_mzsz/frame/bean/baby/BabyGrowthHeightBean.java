/*
 * Groups month-indexed height series of BabyMonitorBean. The field comments mark them as upper and
 * lower bound curves by age band, and dtHeightMonitorInfo holds the child's own readings. Unset
 * lists stay null.
 */
package com.example.android_mzsz.frame.bean.baby;

import com.example.android_mzsz.frame.base.BaseBean;

import java.util.ArrayList;

public class BabyGrowthHeightBean extends BaseBean {

    public ArrayList<BabyMonitorBean> dtFSMonthHeight; //婴儿上
    public ArrayList<BabyMonitorBean> dtXMonthHeight;  //婴儿下

    public ArrayList<BabyMonitorBean> dtZSMonthHeight;     //婴儿出生至6岁上
    public ArrayList<BabyMonitorBean> dtF2SMonthHeight;     //婴儿出生至6岁下

    public ArrayList<BabyMonitorBean> dtZ2SMonthHeight;     //婴儿6岁或以上上
    public ArrayList<BabyMonitorBean> dtHeightMonitorInfo;    //当前身体数据
}
