/*
 * Binds a home-list card that shows a horizontal strip of record cards for either the self-record
 * tab or the check-up tab, plus a stage tip and a tappable card that opens a web page. initView
 * takes the status bean from the wrapper and the first user from the cached home bean, then calls
 * setReportData. setReportData derives days and sTime from the expected date or the birthday and
 * rebuilds list through selfReport or checkReport. babyTime reads sTime, so sTime must be set
 * before either builder runs, and the tip text reads days, so it is chosen after setReportData.
 * Tab clicks flip isSelf and rebuild the strip, while the scroll listener only fades the arrow
 * images.
 */
package com.example.android_mzsz.activity.home.holder;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.home.adapter.ReportAdapter;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseRecyclerHolder;
import com.example.android_mzsz.frame.bean.home.HomeWrapperBean;
import com.example.android_mzsz.frame.bean.home.ReportBean;
import com.example.android_mzsz.frame.bean.report.HealthBookReportStatusBean;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.utils.DateUtils;
import com.example.android_mzsz.frame.utils.DeviceUtil;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.example.android_mzsz.frame.utils.umeng.UMengEvent;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 记录
 */
public class MZSCReportHolder extends BaseRecyclerHolder<HomeWrapperBean> {


	/**
	 * Only overwritten when the cache holds a non-empty user list, so a later bind that finds no
	 * cached user keeps the previous user.
	 */
	private UserInfoBean userInfo;
	/**
	 * Working list refilled by selfReport or checkReport, then copied into the adapter's own data
	 * list.
	 */
	private ArrayList<ReportBean> list;
	private ReportAdapter adapter;
	private HealthBookReportStatusBean reportBean;

	private LinearLayout llDoctor;
	private LinearLayout llTips;

	private TextView tvTips;
	private LoadMoreRecyclerView recyclerView;
	private RelativeLayout rlSelf;
	private RelativeLayout rlCheck;
	private TextView tvSelf;
	private TextView tvCheck;
	private View lineSelf;
	private View lineCheck;
	/**
	 * Picks selfReport when true, which is the starting value, or checkReport when the strip is
	 * rebuilt.
	 */
	private boolean isSelf = true;


	private ImageView imgLeft;
	private ImageView imgRight;
	LinearLayoutManager layoutManager;
	/**
	 * Written by babyTime as a side effect: the whole-month part of the age from
	 * DateUtils.monthAndDay, or 0 on failure.
	 */
	int month;
	/**
	 * While WomanStatus is 2 this is the pregnancy day (280 minus days left to the expected date),
	 * otherwise days since Birthday; it is 0 when the date is empty or fails to parse, and it is
	 * compared in weeks through float division by 7.
	 */
	private float days;
	/**
	 * A yyyy-MM-dd date that babyTime passes to DateUtils.monthAndDay; it falls back to today's
	 * date.
	 */
	private String sTime;
	/**
	 * Set to the index of the first selected card and then stepped back one; if no card is
	 * selected it keeps its previous value.
	 */
	private int currentStatus;
	private int reportWidth;



	public MZSCReportHolder(View itemView) {
		super(itemView);
		adapter = new ReportAdapter(mContext,null);
		llDoctor = itemView.findViewById(R.id.ll_doctor);
		llTips = itemView.findViewById(R.id.ll_tips);
		recyclerView = itemView.findViewById(R.id.recyclerView);
		// A horizontal, non-reversed layout, so index 0 is the leftmost card and
		// scrollToPositionWithOffset moves along the x axis.
		layoutManager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		tvTips = itemView.findViewById(R.id.tv_tips);
		rlSelf = itemView.findViewById(R.id.rl_self_report);
		rlCheck = itemView.findViewById(R.id.rl_check_report);
		tvSelf = itemView.findViewById(R.id.tv_self_report);
		tvCheck = itemView.findViewById(R.id.tv_check_report);
		lineSelf = itemView.findViewById(R.id.line_self_report);
		lineCheck = itemView.findViewById(R.id.line_check_report);
		imgLeft = itemView.findViewById(R.id.img_left);
		imgRight = itemView.findViewById(R.id.img_right);
		reportWidth = DeviceUtil.dip2px(mContext,80);
		// Highlights this tab's label and underline, dims the other tab, then rebuilds the strip
		// for the new tab.
		rlSelf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvSelf.setTextColor(mContext.getResources().getColor(R.color.main_color));
				lineSelf.setVisibility(View.VISIBLE);
				tvCheck.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
				lineCheck.setVisibility(View.INVISIBLE);
				isSelf = true;
				setReportData();
			}
		});

		rlCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvCheck.setTextColor(mContext.getResources().getColor(R.color.main_color));
				lineCheck.setVisibility(View.VISIBLE);
				tvSelf.setTextColor(mContext.getResources().getColor(R.color.main_text_mzsc));
				lineSelf.setVisibility(View.INVISIBLE);
				isSelf = false;
				setReportData();
			}
		});

		list = new ArrayList<>();
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Below 7.5dp of scroll the left arrow is dimmed. The right arrow is dimmed past
				// 80dp per card, minus (screen width minus 60dp), minus 7.5dp: with 7 cards on a
				// 360dp screen that is 560 - 300 - 7.5 = 252.5dp.
				int offset = recyclerView.computeHorizontalScrollOffset();
				if (offset < DeviceUtil.dip2px(mContext,7.5f)){
					imgLeft.setAlpha(0.3f);
				} else {
					imgLeft.setAlpha(1.0f);
				}
				if (offset > adapter.getData().size() * DeviceUtil.dip2px(mContext,80) - (DeviceUtil.getScreenWidth() - DeviceUtil.dip2px(mContext,60)) - DeviceUtil.dip2px(mContext,7.5f)){
					imgRight.setAlpha(0.3f);
				} else {
					imgRight.setAlpha(1.0f);
				}
			}
		});
	}

	@Override
	protected void initView(int position, List<HomeWrapperBean> wrapperList) {
		HomeWrapperBean wrapperBean = wrapperList.get(position);
		reportBean = wrapperBean.reportStatusBean;
		if (CacheBlock.getHomeBean(mContext) != null){
			if (CacheBlock.getHomeBean(mContext).dtUserInfo != null && CacheBlock.getHomeBean(mContext).dtUserInfo.size() != 0){
				userInfo = CacheBlock.getHomeBean(mContext).dtUserInfo.get(0);
			}
		}
		// Must run before the tip block below, because the tip thresholds read the days value
		// computed here.
		setReportData();


		if (userInfo != null && userInfo.WomanStatus == 2){
			llTips.setVisibility(View.VISIBLE);
			// Weeks are days / 7. For example, days = 210 gives 30 weeks, which falls in the 28 to
			// 37 branch; days of 0 or less reaches the final else and hides the tip.
			if (days > 0 && (days / 7) < 13){
				tvTips.setText(Html.fromHtml("<font color=\"#666666\">早孕阶段：</font> 出现停经，恶心呕吐，食欲不振，乳房胀痛"));
			} else if (days > 0 && (days / 7) < 28 && (days / 7) >= 13){
				tvTips.setText(Html.fromHtml("<font color=\"#666666\">中孕阶段：</font> 开始出现胎动，腹部逐渐增大，是贫血、妊\n娠期高血压疾病和妊娠期糖尿病高发时期。"));
			} else if (days > 0 && (days / 7) < 37 && (days / 7) >= 28){
				tvTips.setText(Html.fromHtml("<font color=\"#666666\">晚孕阶段：</font> 胎儿发育增快，腹部明显增大"));
			} else if (days > 0 && (days / 7) >= 37){
				tvTips.setText(Html.fromHtml("<font color=\"#666666\">足月分娩：</font> 早计划，早住院"));
			} else {
				llTips.setVisibility(View.GONE);
			}
		}else{
			llTips.setVisibility(View.GONE);
		}

		//点击卡片跳转
		llDoctor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The default label, kept when the week is 12 or less, when the expected date is
				// empty, or when parsing throws.
				String ageStr = "孕1-3月";
				if (userInfo == null){
					return;
				}
				// The click event is logged only after a user is known, so taps with no user send
				// nothing.
				UMengEvent.click(7000);
				if (userInfo.WomanStatus == 3 || userInfo.WomanStatus == 4){
					//生宝宝和哺乳期女性
					String age = "0-0";
					// With no birthday, or when monthAndDay throws, age stays "0-0" and the page
					// is opened for month 0.
					if (TextUtils.isEmpty(userInfo.Birthday)){
						age = "0-0";
					} else {
						try {
							age = DateUtils.monthAndDay(userInfo.Birthday,"yyyy-MM-dd");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// The part before the dash of the "M-D" age string is the month count appended
					// to the URL.
					String month = age.split("-")[0];

					//跳转宝宝异常检查
					Intent intent = new Intent(mContext,HtmlActivity.class);
					intent.putExtra("html_url", UrlConstant.CHILDREN_EXCEPTION + "&childrenMonth=" + month);
					mContext.startActivity(intent);
				} else {
					//女性 计算孕周
					int week = 0;
					try {
						if (!TextUtils.isEmpty(userInfo.PreExpectedDate)){
							week = DateUtils.preWeek(userInfo.PreExpectedDate, "yyyy-MM-dd");
						}
						// Week 13 to 28 maps to 4-7 months, 29 to 40 maps to 8-10 months, and
						// anything above 40 maps to the puerperium label.
						if (week > 12){
							if (week <= 28){
								ageStr = "孕4-7月";
							} else if (week <= 40){
								ageStr = "孕8-10月";
							} else {
								ageStr = "产褥期";
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					Intent intent = new Intent(mContext,HtmlActivity.class);
					intent.putExtra("html_url", UrlConstant.WOMAN_EXCEPTION + "&womanLevel=" + ageStr);
					mContext.startActivity(intent);
				}



			}
		});
	}

	private void setReportData() {
		// With no user the list and adapter are left untouched and only a toast is shown.
		if (userInfo == null){
			ToastYYQ.makeText("获取用户信息失败");
			return;
		}

		// A missing key date makes days 0 and sTime today. Any WomanStatus other than 2 that
		// reaches the try block below is handled through Birthday.
		if (userInfo.WomanStatus == 2 && TextUtils.isEmpty(userInfo.PreExpectedDate)){
			days = 0;
			sTime = DateUtils.dateToString(new Date(),"yyyy-MM-dd");
		}else if(userInfo.WomanStatus > 2 && TextUtils.isEmpty(userInfo.Birthday)){
			days = 0;
			sTime = DateUtils.dateToString(new Date(),"yyyy-MM-dd");
		} else {
			try {
				// Formatting and re-parsing the current time truncates it to midnight, so both
				// dates compare as whole days.
				String todayTime = DateUtils.longToString(System.currentTimeMillis(),"yyyy-MM-dd");
				long today = DateUtils.stringToLong(todayTime,"yyyy-MM-dd");
				if (userInfo.WomanStatus == 2){ //孕期
					sTime = userInfo.PreExpectedDate;
					long preTime = DateUtils.stringToLong(userInfo.PreExpectedDate,"yyyy-MM-dd");
					// 86400000 is the number of milliseconds in a day, and integer division
					// truncates. A due date 70 days ahead gives days = 210; one 5 days past gives
					// aDay = -5 and days = 285.
					long aDay = (preTime - today)/86400000;
					days = 280 - (int)aDay ;
				} else { //产后
					sTime = userInfo.Birthday;
					long birthdayTime = DateUtils.stringToLong(userInfo.Birthday,"yyyy-MM-dd");
					long aDay = (today - birthdayTime)/86400000;
					days = (int) aDay;
				}
			} catch (Exception e) {
				// Any parse failure resets to the same fallback as a missing date.
				days = 0;
				sTime = DateUtils.dateToString(new Date(),"yyyy-MM-dd");
				e.printStackTrace();
			}
		}

		// Cleared before refilling so cards from the other tab or an earlier bind do not remain.
		adapter.getData().clear();
		if (isSelf){
			selfReport();
		} else {
			checkReport();
		}

		adapter.getData().addAll(list);
		adapter.notifyDataSetChanged();

		// Only the first card with select set is used, even if the ranges overlap.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).select){
				currentStatus = i;
				break;
			}
		}
		//滚动到选中卡片的前一个卡片
		if (currentStatus > 0){
			currentStatus --;
		}
		// Posted so the scroll is queued behind the view's handling of the data change rather than
		// run at once.
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				layoutManager.scrollToPositionWithOffset(currentStatus,0);
			}
		});
	}

	private void selfReport() {
		list.clear();
		// A null status bean leaves list empty, so the strip shows no cards.
		if (reportBean == null){
			return;
		}
		if (userInfo.WomanStatus == 2){
			list.add(new ReportBean(1,"甜蜜的\n时刻",reportBean.r1,false));
			// A day count of 0 or less, from a missing, failed or not-yet-reached date, selects
			// this card instead of a trimester card.
			list.add(new ReportBean(2,"准妈妈\n情况",reportBean.r2,days <= 0));
			list.add(new ReportBean(3,"孕1~3月",reportBean.r3,days > 0 && (days / 7) <= 12));
			list.add(new ReportBean(4,"孕4~7月",reportBean.r4,days > 0 && (days / 7) <=28 && (days / 7) > 12));
			list.add(new ReportBean(5,"孕8~10月",reportBean.r5,days > 0 && (days / 7) <=40 && (days / 7) > 28));
			list.add(new ReportBean(6,"分娩\n情况",reportBean.r6,days > 0 && (days / 7) > 40));
			list.add(new ReportBean(7,"产褥期\n情况",reportBean.r7,false));
		} else {
			list.add(new ReportBean(1,"宝宝出\n生记录",reportBean.r1,false));
			list.add(new ReportBean(2,"爸妈\n寄语",reportBean.r2,false));
			// Bounds are in days but babyTime compares them as months after dividing by 30, so (0,
			// 30) means month 0 and (30, 90) means months 1 and 2.
			list.add(new ReportBean(3,"新生儿育\n儿记录",reportBean.r3,babyTime(0,30)));
			list.add(new ReportBean(4,"1个月育\n儿记录",reportBean.r4,babyTime(30,90)));
			list.add(new ReportBean(5,"3个月育\n儿记录",reportBean.r5,babyTime(90,180)));
			list.add(new ReportBean(6,"6个月育\n儿记录",reportBean.r6,babyTime(180,240)));
			list.add(new ReportBean(7,"8个月育\n儿记录",reportBean.r7,babyTime(240,360)));
			list.add(new ReportBean(8,"1岁育\n儿记录",reportBean.r8,babyTime(360,540)));
			list.add(new ReportBean(9,"1岁6个月\n育儿记录",reportBean.r9,babyTime(540,720)));
			list.add(new ReportBean(10,"2岁育\n儿记录",reportBean.r10,babyTime(720,900)));
			list.add(new ReportBean(11,"2岁6个月\n育儿记录",reportBean.r11,babyTime(900,1080)));
			list.add(new ReportBean(12,"3岁育\n儿记录",reportBean.r12,babyTime(1080,1440)));
			list.add(new ReportBean(13,"4岁育\n儿记录",reportBean.r13,babyTime(1440,1800)));
			list.add(new ReportBean(14,"5岁育\n儿记录",reportBean.r14,babyTime(1800,2160)));
			// 360 * 100 makes the last range open-ended up to month 1200.
			list.add(new ReportBean(15,"6岁育\n儿记录",reportBean.r15,babyTime(2160,360 * 100)));
		}
	}

	private void checkReport() {
		list.clear();
		if (reportBean == null){
			return;
		}
		if (userInfo.WomanStatus == 2){
			// Unlike the self tab, days of exactly 0 also selects this first card, so a missing
			// expected date highlights it.
			list.add(new ReportBean(8,"孕1~3月",reportBean.r8,days >= 0 && (days / 7) <= 12));
			list.add(new ReportBean(9,"孕4~7月",reportBean.r9,days > 0 && (days / 7) <=28 && (days / 7) > 12));
			list.add(new ReportBean(10,"孕8~10月",reportBean.r10,days > 0 && (days / 7) <=40 && (days / 7) > 28));
			// This card and the 42-day card are never selected.
			list.add(new ReportBean(11,"分娩\n情况",reportBean.r11,false));
			list.add(new ReportBean(12,"产后\n访视",reportBean.r12,days > 0 && (days / 7) > 40));
			list.add(new ReportBean(13,"产后42\n天检查",reportBean.r13,false));
		} else {
			// Card numbers continue from the self tab, so this tab maps to the r16 to r28 fields
			// of the status bean.
			list.add(new ReportBean(16,"新生儿检\n查记录",reportBean.r16,babyTime(0,30)));
			list.add(new ReportBean(17,"1个月健康\n检查记录",reportBean.r17,babyTime(30,90)));
			list.add(new ReportBean(18,"3个月检\n查记录",reportBean.r18,babyTime(90,180)));
			list.add(new ReportBean(19,"6个月检\n查记录",reportBean.r19,babyTime(180,240)));
			list.add(new ReportBean(20,"8个月检\n查记录",reportBean.r20,babyTime(240,360)));
			list.add(new ReportBean(21,"1岁检\n查记录",reportBean.r21,babyTime(360,540)));
			list.add(new ReportBean(22,"1岁6个月\n检查记录",reportBean.r22,babyTime(540,720)));
			list.add(new ReportBean(23,"2岁检\n查记录",reportBean.r23,babyTime(720,900)));
			list.add(new ReportBean(24,"2岁6个月\n检查记录",reportBean.r24,babyTime(900,1080)));
			list.add(new ReportBean(25,"3岁检\n查记录",reportBean.r25,babyTime(1080,1440)));
			list.add(new ReportBean(26,"4岁检\n查记录",reportBean.r26,babyTime(1440,1800)));
			list.add(new ReportBean(27,"5岁检\n查记录",reportBean.r27,babyTime(1800,2160)));
			list.add(new ReportBean(28,"6岁检\n查记录",reportBean.r28,babyTime(2160,360 * 100)));
		}
	}

	/**
	 * Returns whether the month derived from sTime lies in [min/30, max/30), also storing that
	 * month in the month field. For example, age "4-12" gives month 4, which is true for (90, 180)
	 * because 3 <= 4 < 6.
	 */
	private boolean babyTime(int min,int max){
		try {
			String age = DateUtils.monthAndDay(sTime,"yyyy-MM-dd");
			// A "-1" result from monthAndDay is counted as month 0, so it falls in the newborn
			// range.
			if (age.equals("-1")){
				month = 0;
			} else {
				month = Integer.valueOf(age.split("-")[0]);
			}
		} catch (ParseException e) {
			e.printStackTrace();
			month = 0;
		}
		if (month >= min/30 && month<max/30){
			return true;
		}
		return false;
	}
}
