/*
 * Shows and edits a mother's basic profile, read from CacheBlock.getHomeUserInfo(), and switches
 * between a pregnancy layout and a baby layout based on bean.WomanStatus. initValue loads the bean
 * and the presenter, and initListener, initData and onClick all read that bean, so they rely on
 * running after it. Fields become editable only when BOOK_NO is empty. Names are edited in
 * ModifyNameActivity and come back through onActivityResult. Dates and the child's sex are picked
 * in pop-ups and sent straight to ModifyUserInfoPresenter, and a successful save raises
 * MZSCHomeFragment.isRefresh.
 */
package com.example.android_mzsz.activity.baseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.activity.main.MZSCHomeFragment;
import com.example.android_mzsz.activity.web.HtmlActivity;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.bean.user.UserInfoBean;
import com.example.android_mzsz.frame.block.CacheBlock;
import com.example.android_mzsz.frame.contants.UrlConstant;
import com.example.android_mzsz.frame.pop.DayPop;
import com.example.android_mzsz.frame.pop.TimePop;
import com.example.android_mzsz.frame.presenter.mine.ModifyUserInfoPresenter;
import com.example.android_mzsz.frame.presenter.mine.view.IModifyUserInfo;
import com.example.android_mzsz.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class MotherBaseInfoActivity extends BaseActivity implements View.OnClickListener, IModifyUserInfo {
    private LinearLayout llRight;

    private TextView tvName, tvMenstruation, tvPre, tvReckonPre, tvSex, tvChildName, tvChildBirth, tvNameHint;

    /**
     * The pickable sex labels. The list is built only in setBodyView's baby branch, setBabyView,
     * and its order decides which picker index each label gets.
     */
    private ArrayList<String> sexArray;
    private UserInfoBean bean;

    private ModifyUserInfoPresenter presenter;

    @Override
    protected int setBody() {
        return R.layout.activity_mother_base_info;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        setTitle("基本情况");

        llRight = getLlRight();

        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("更多");

        // Falling back to an empty UserInfoBean keeps bean non-null for every later dereference,
        // such as bean.BOOK_NO in initListener and bean.WomanStatus in onClick.
        bean = CacheBlock.getHomeUserInfo();
        if (bean == null) bean = new UserInfoBean();

        presenter = new ModifyUserInfoPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        tvNameHint = (TextView) findViewById(R.id.tv_name_hint);

        tvName = (TextView) findViewById(R.id.tv_name);

        tvChildName = (TextView) findViewById(R.id.tv_child_name);

        tvChildBirth = (TextView) findViewById(R.id.tv_child_birth);

        tvMenstruation = (TextView) findViewById(R.id.tv_menstruation);

        tvPre = (TextView) findViewById(R.id.tv_pregnancy);

        tvReckonPre = (TextView) findViewById(R.id.tv_reckon_pre);

        tvSex = (TextView) findViewById(R.id.tv_sex);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MotherBaseInfoActivity.this, HtmlActivity.class);
                // The "more" page URL is the fixed MZSC_BASIC_INFO address with the cached BOOK_NO
                // and BOOK_ID appended as query parameters.
                intent.putExtra("html_url", UrlConstant.MZSC_BASIC_INFO + "&BOOK_NO=" + bean.BOOK_NO + "&BOOK_ID=" + bean.BOOK_ID);
                startActivity(intent);
            }
        });

        // With a non-empty BOOK_NO no edit listeners are attached, so every field stays read-only
        // and only the "more" link reacts.
        if (TextUtils.isEmpty(bean.BOOK_NO)) {
            tvName.setOnClickListener(this);
            tvChildName.setOnClickListener(this);
            tvChildBirth.setOnClickListener(this);
            tvPre.setOnClickListener(this);
            tvReckonPre.setOnClickListener(this);
            tvSex.setOnClickListener(this);
            tvMenstruation.setOnClickListener(this);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (bean == null) {
            llRight.setVisibility(View.GONE);

            setPreView();
        } else {
            tvName.setText(TextUtils.isEmpty(bean.WomanName) ? "" : bean.WomanName);

            // A WomanStatus of 2 shows the pregnancy layout with the expected date filled in. Any
            // other value shows the baby layout, and tvPre is then left unset.
            if (bean.WomanStatus != 2) {
                setBabyView();
            } else {
                tvPre.setText(TextUtils.isEmpty(bean.PreExpectedDate) ? "" : bean.PreExpectedDate);
                setPreView();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result;
        // This switches on resultCode, not requestCode. The codes mirror the modify_type values
        // that setName sends: 12 or 14 for the mother's name and 13 for the child's name. Any
        // other code, including a cancel, changes nothing.
        switch (resultCode) {
            case 11:
            case 12:
            case 14:
                if (data != null) {
                    result = data.getStringExtra("modify_result");
                    tvName.setText(TextUtils.isEmpty(result) ? "" : result);
                }
                break;
            case 13:
                if (data != null) {
                    result = data.getStringExtra("modify_result");
                    tvChildName.setText(TextUtils.isEmpty(result) ? "" : result);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the pregnancy layout and hides the baby block. The last-menses date is normalised to
     * the picker format: slashes become dashes and anything past ten characters is cut, so
     * "yyyy/MM/dd HH:mm" becomes "yyyy-MM-dd". An empty value leaves the field blank.
     */
    private void setPreView() {
        tvNameHint.setText("孕妈妈姓名");
        String ld = "";
        try {
            if (!TextUtils.isEmpty(bean.LastMensesDate)) {
                ld = bean.LastMensesDate.replace("/", "-");
                if (ld.length() > 10) ld = ld.substring(0, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        tvMenstruation.setText(ld);

        findViewById(R.id.ll_baby).setVisibility(View.GONE);
    }

    private void setBabyView() {
        tvChildName.setText(TextUtils.isEmpty(bean.ChildName) ? "" : bean.ChildName);

        tvChildBirth.setText(TextUtils.isEmpty(bean.Birthday) ? "" : bean.Birthday);

        // Maps the stored sex onto the picker labels. An exact "未知" stays as it is, any text
        // containing "男" becomes "男宝宝", and every other non-empty value becomes "女宝宝". An empty
        // value leaves tvSex untouched.
        if (!TextUtils.isEmpty(bean.ChildSex)) {
            if (bean.ChildSex.equals("未知")) {
                tvSex.setText("未知");
            } else {
                if (bean.ChildSex.contains("男")) {
                    tvSex.setText("男宝宝");
                } else {
                    tvSex.setText("女宝宝");
                }
            }
        }
        findViewById(R.id.ll_pre).setVisibility(View.GONE);

        sexArray = new ArrayList<>();
        sexArray.add("女宝宝");
        sexArray.add("男宝宝");
        sexArray.add("未知");
    }

    /**
     * Opens the name editor with request code 1000. The edited text is routed back by result code
     * in onActivityResult, which ignores the request code.
     */
    private void setName(int type, String name) {
        Intent intent = new Intent(this, ModifyNameActivity.class);
        intent.putExtra("modify_type", type);

        intent.putExtra("modify_data", name);

        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                // The mother's name uses type 14 in the baby layout and 12 in the pregnancy
                // layout, matching the WomanStatus test in initData.
                if (bean.WomanStatus != 2) {
                    setName(14, tvName.getText().toString().trim());
                } else {
                    setName(12, tvName.getText().toString().trim());
                }
                break;
            case R.id.tv_child_name:
                setName(13, tvChildName.getText().toString().trim());
                break;
            case R.id.tv_child_birth:
                // A picked birth date is shown with dashes and saved at once through the
                // presenter. There is no confirm step here.
                TimePop bPop = new TimePop(this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        tvChildBirth.setText(time.replace("/", "-"));
                        presenter.modifyChildBirth(tvChildBirth.getText().toString().trim());
                    }
                });
                bPop.setCurrentTime(tvChildBirth.getText().toString().trim());
                break;
            case R.id.tv_pregnancy:
                TimePop pPop = new TimePop(this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        tvPre.setText(time.replace("/", "-"));
                        presenter.modifyPregnancyAndMenstruation(tvPre.getText().toString().trim(), tvMenstruation.getText().toString().trim());
                    }
                });
                pPop.setTitle("预产期");

                // The expected date is bounded below by the current last-menses text, and the hint
                // is shown when a date before it is picked.
                pPop.setLimitTime(tvMenstruation.getText().toString().trim());
                pPop.setLimitTimeHint("预产期不能小于末次月经");
                pPop.setPositive(3);
                pPop.setCurrentTime(tvPre.getText().toString().trim());
                break;
            case R.id.tv_sex:
                DayPop dayPop = new DayPop(this, new DayPop.ICallBackSelect() {
                    @Override
                    public void onSelect(int position, String text) {
                        tvSex.setText(text);
                        presenter.modifyChildSex(text);
                    }
                });

                dayPop.setData(sexArray);
                dayPop.setTitle("性别");
                // When the current label is not in sexArray (for example, an empty field),
                // lastIndexOf returns -1, so the picker opens on index 0, "女宝宝".
                int index = sexArray.lastIndexOf(tvSex.getText().toString());
                dayPop.show(index == -1 ? 0 : index);
                break;
            case R.id.tv_menstruation:
                TimePop tPop = new TimePop(this, new TimePop.ICallBackTime() {
                    @Override
                    public void upDate(String time, Date date) {
                        // Picking a last-menses date also recomputes the expected date as that
                        // date plus 40 weeks: 40*7*24*60*60*1000 = 24,192,000,000 ms. The 1000L
                        // makes the final multiply a long one, because that product exceeds the
                        // int maximum of 2,147,483,647.
                        tvMenstruation.setText(time.replace("/", "-"));

                        // expected date = last menses + 40 weeks
                        long l = date.getTime() + 40 * 7 * 24 * 60 * 60 * 1000L;
                        try {
                            // If formatting throws, tvPre keeps its previous text, and the save
                            // below still sends that old expected date together with the new
                            // menses date.
                            tvPre.setText(DateUtils.longToString(l, "yyyy-MM-dd"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        presenter.modifyPregnancyAndMenstruation(tvPre.getText().toString(), tvMenstruation.getText().toString().trim());
                    }
                });
                tPop.setTitle("末次月经");
                tPop.setCurrentTime(tvMenstruation.getText().toString().trim());
                break;
        }
    }

    @Override
    public void modifySuccess() {
        // Edits were already shown on screen before the request, so success only flags the home
        // fragment to reload its data.
        MZSCHomeFragment.isRefresh = true;
    }
}
