/*
 * Weight counterpart of the height bean. It holds upper and lower weight series of BabyMonitorBean
 * by age band, plus the child's own readings in dtWeightMonitorInfo. Unset lists stay null.
 */
package com.example.android_mzsz.frame.bean.baby;

import com.example.android_mzsz.frame.base.BaseBean;

import java.util.ArrayList;

public class BabyGrowthWeightBean extends BaseBean {

    public ArrayList<BabyMonitorBean> dtFSMonthWeight; //婴儿上
    public ArrayList<BabyMonitorBean> dtXMonthWeight;  //婴儿下

    public ArrayList<BabyMonitorBean> dtZSMonthWeight;     //婴儿出生至6岁上
    public ArrayList<BabyMonitorBean> dtF2SMonthWeight;     //婴儿出生至6岁下

    public ArrayList<BabyMonitorBean> dtZ2SMonthWeight;     //婴儿6岁或以上上

    public ArrayList<BabyMonitorBean> dtWeightMonitorInfo;

}
