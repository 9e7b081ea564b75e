/*
 * View callbacks for a weight-growth load: the loaded bean on success, nothing on failure.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

import com.example.android_mzsz.frame.bean.baby.BabyGrowthWeightBean;

public interface IBabyGrowthWeight {
    public void growthWeightSuccess(BabyGrowthWeightBean bean);
    public void growthWeightFailure();
}
