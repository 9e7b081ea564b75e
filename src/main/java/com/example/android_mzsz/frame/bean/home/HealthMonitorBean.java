/*
 * One health-monitoring list item: icon, title, content, a finished flag, a type, and an itemType
 * that selects the adapter layout.
 */
package com.example.android_mzsz.frame.bean.home;

import com.example.android_mzsz.frame.base.BaseBean;

public class HealthMonitorBean extends BaseBean {

    /**
     * 添加添加adapter重用性，在实体类中添加一个标识adapter类型
     * 0：普通type，默认
     * ...以后添加其他类型，在下面添加
     */
    public int itemType = 0;

    public int icon;
    public boolean isFinish;
    public String title;
    public String content;
    public int type;

    /**
     * Leaves every field at its Java default (0, false or null), so itemType is 0 in this case as
     * well.
     */
    public HealthMonitorBean() {

    }

    /**
     * The five-argument form leaves itemType at 0, the plain layout described above.
     */
    public HealthMonitorBean(int icon, String title, String content, boolean isFinish, int type) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.isFinish = isFinish;
        this.type = type;
    }

    public HealthMonitorBean(int icon, String title, String content, boolean isFinish, int type, int itemType) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.isFinish = isFinish;
        this.type = type;
        this.itemType = itemType;
    }
}
