/*
 * Shows an app-centre screen of four five-column icon grids, each with its own NX5ItemAdapter and
 * filled from a fixed list of ItemBean entries. initValue creates the adapters, initWidget binds
 * them to the four RecyclerViews of the activity_more layout, and initData hands each adapter its
 * list. The adapters must therefore exist before initWidget and initData run, or reading the
 * lateinit fields throws.
 */
package com.example.android_mzsz.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android_mzsz.R
import com.example.android_mzsz.activity.homenew.NX5ItemAdapter
import com.example.android_mzsz.frame.base.BaseActivity
import com.example.android_mzsz.frame.bean.ItemBean

class MoreActivity : BaseActivity() {

    /**
     * Grid views rv1 to rv4 pair one-to-one with adapter1 to adapter4 and with the lists from
     * getItem1 to getItem4.
     */
    lateinit var rv1: RecyclerView
    lateinit var rv2: RecyclerView
    lateinit var rv3: RecyclerView
    lateinit var rv4: RecyclerView

    lateinit var adapter1: NX5ItemAdapter
    lateinit var adapter2: NX5ItemAdapter
    lateinit var adapter3: NX5ItemAdapter
    lateinit var adapter4: NX5ItemAdapter

    override fun initValue(savedInstanceState: Bundle?) {
        super.initValue(savedInstanceState)
        setTitle("应用中心")
        adapter1 = NX5ItemAdapter(this)
        adapter2 = NX5ItemAdapter(this)
        adapter3 = NX5ItemAdapter(this)
        adapter4 = NX5ItemAdapter(this)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rv1 = findViewById(R.id.rv_yw)
        rv2 = findViewById(R.id.rv_cx)
        rv3 = findViewById(R.id.rv_pg)
        rv4 = findViewById(R.id.rv_other)
        rv1.adapter = adapter1
        rv2.adapter = adapter2
        rv3.adapter = adapter3
        rv4.adapter = adapter4
        // Five columns per grid: getItem1's six entries lay out as a row of five and a row of one,
        // while getItem4's single entry takes one cell.
        rv1.layoutManager = GridLayoutManager(this, 5)
        rv2.layoutManager = GridLayoutManager(this, 5)
        rv3.layoutManager = GridLayoutManager(this, 5)
        rv4.layoutManager = GridLayoutManager(this, 5)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adapter1.setData(getItem1())
        adapter2.setData(getItem2())
        adapter3.setData(getItem3())
        adapter4.setData(getItem4())
    }

    override fun setBody(): Int {
        return R.layout.activity_more
    }

    /**
     * Each call builds a new list whose insertion order is the grid order. The third ItemBean
     * argument is passed through as written and is not sorted; for example, 206 comes before 203
     * in getItem2.
     */
    private fun getItem1(): ArrayList<ItemBean> {
        val list = ArrayList<ItemBean>()
        list.add(ItemBean(R.drawable.ic_nx_zxzx, "在线咨询", 201))
        list.add(ItemBean(R.drawable.ic_nx_yyjc, "预约检查", 202))
        list.add(ItemBean(R.drawable.ic_nx_nhyj, "男婚孕检", 207))
        list.add(ItemBean(R.drawable.ic_nc_nhyj, "女婚孕检", 208))
        list.add(ItemBean(R.drawable.ic_nx_chfs, "产后访视", 211))
        list.add(ItemBean(R.drawable.ic_nx_gwejc, "高危儿监测", 212))
        return list
    }

    private fun getItem2(): ArrayList<ItemBean> {
        val list = ArrayList<ItemBean>()
        list.add(ItemBean(R.drawable.ic_nx_cszz, "出生证照", 206))
        list.add(ItemBean(R.drawable.ic_nx_etbg, "儿童报告", 203))
        list.add(ItemBean(R.drawable.ic_nx_ycfbg, "孕产妇报告", 204))
        list.add(ItemBean(R.drawable.ic_nx_fnbg, "妇女报告", 205))
        return list
    }

    private fun getItem3(): ArrayList<ItemBean> {
        val list = ArrayList<ItemBean>()
        list.add(ItemBean(R.drawable.ic_nx_zzjc, "自助监测", 213))
        list.add(ItemBean(R.drawable.ic_nx_bmipg, "BMI评估", 214))
        list.add(ItemBean(R.drawable.ic_nx_twjl, "体温记录", 215))
        list.add(ItemBean(R.drawable.ic_nx_ystx, "叶酸提醒", 216))
        return list
    }

    private fun getItem4(): ArrayList<ItemBean> {
        val list = ArrayList<ItemBean>()
        list.add(ItemBean(R.drawable.ic_nx_ysfy, "云上妇幼", 209))
        return list
    }


}
