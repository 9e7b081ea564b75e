/*
 * View callbacks for a height-growth load: the loaded bean on success, nothing on failure.
 */
package com.example.android_mzsz.frame.presenter.baby.view;

import com.example.android_mzsz.frame.bean.baby.BabyGrowthHeightBean;

public interface IBabyGrowthHeight {
    public void growthHeightSuccess(BabyGrowthHeightBean bean);
    public void growthHeightFailure();
}
