/*
 * A three-level region picker: provinces, cities and districts each sit in their own
 * LoadMoreRecyclerView, and three header tabs show the current pick per level with an animated
 * underline beneath the active tab. Picking an item clears the lower picks, loads that item's
 * children from DBCityHelper by districtNo and switches to the next list. The starting picks come
 * from intent extras: a district code, else a space-separated name string, else a fixed default
 * code. The right header button checks that no level with children was skipped, saves the chosen
 * bean to preferences and returns it through setResult.
 */
package com.example.android_mzsz.activity.common.city;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.base.BaseActivity;
import com.example.android_mzsz.frame.db.bean.CityBean;
import com.example.android_mzsz.frame.db.dbHelper.DBCityHelper;
import com.example.android_mzsz.frame.utils.PreferencesUtils;
import com.example.android_mzsz.frame.utils.ToastYYQ;
import com.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;

public class CitySelectActivity extends BaseActivity {

    /**
     * Result-intent extra key under which the chosen CityBean is returned.
     */
    public static final String RESULT_CITY_INFO = "city_info";

    /**
     * When true the activity runs in register mode: the button reads "next", the left view is
     * hidden and disabled, and the back key is swallowed.
     */
    public static final String IS_LOGIN = "is_login";

    /**
     * When true, the done button accepts a province or city pick even if it still has children.
     */
    public static final String IS_SINGLE = "isSingle";

    /**
     * District code to preselect; it is walked up through its parents by initSelectCity.
     */
    public static final String CITY_NO = "city_no";

    /**
     * Space-separated region names used for preselection when no code is given.
     */
    public static final String LOCATION_INFO = "location_info";

    /**
     * Passed to setResult so the caller can recognise this screen's result.
     */
    public static final int RESULT_CODE = 510108;

    @Override
    protected int setBody() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("选择地区");
        llRight = getLlRight();
        // Assumes the first child of the right header layout is a TextView.
        TextView tvRight = (TextView) llRight.getChildAt(0);
        tvRight.setVisibility(View.VISIBLE);
        // Outside login mode the button reads "done"; in login mode isRegister is set so onKeyDown
        // ignores the back key.
        if (!getIntent().getBooleanExtra(IS_LOGIN, false)) {
            tvRight.setText("完成");
        } else {
            tvRight.setText("下一步");
            getLeftView().setVisibility(View.INVISIBLE);
            getLeftView().setEnabled(false);
            isRegister = true;
        }
        // The adapters exist before initWidget attaches them; their data is replaced later through
        // getData().
        adapterP = new CityAdapter(this, null);
        adapterC = new CityAdapter(this, null);
        adapterD = new CityAdapter(this, null);
        intent = new Intent();
        isSingle = getIntent().getBooleanExtra(IS_SINGLE, false);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        line = findViewById(R.id.line);
        city1 = (TextView) findViewById(R.id.tv_city1);
        city2 = (TextView) findViewById(R.id.tv_city2);
        city3 = (TextView) findViewById(R.id.tv_city3);

        recyclerP = (LoadMoreRecyclerView) findViewById(R.id.recycler_province);
        recyclerP.setLayoutManager(new LinearLayoutManager(this));
        recyclerP.setAdapter(adapterP);
        recyclerC = (LoadMoreRecyclerView) findViewById(R.id.recycler_city);
        recyclerC.setLayoutManager(new LinearLayoutManager(this));
        recyclerC.setAdapter(adapterC);
        recyclerD = (LoadMoreRecyclerView) findViewById(R.id.recycler_district);
        recyclerD.setLayoutManager(new LinearLayoutManager(this));
        recyclerD.setAdapter(adapterD);
        // Only the province tab shows at first; setTitleStatus reveals the others as picks are
        // made.
        city2.setVisibility(View.GONE);
        city3.setVisibility(View.GONE);
        showRecycler(recyclerP);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation trace with isSingle false: a province with children but no city
                // picked toasts "please select city" and returns; a province without children is
                // accepted as tempC.
                if (cityBP == null) {
                    ToastYYQ.makeText("请选择城市");
                    return;
                }
                tempC = cityBP;
                // With isSingle true and no city picked, tempC stays the province even if it has
                // cities.
                if (cityBC == null && !isSingle) {
                    tempList = DBCityHelper.getInstance().queryCityList(cityBP.districtNo);
                    if (tempList.size() != 0) {
                        ToastYYQ.makeText("请选择城市");
                        return;
                    } else {
                        tempC = cityBP;
                    }
                } else if (cityBC != null) {
                    tempC = cityBC;
                }

                // Same rule one level down: a picked city that still has districts needs a
                // district unless isSingle; otherwise the deepest picked bean wins.
                if (cityBD == null && !isSingle && cityBC != null) {
                    tempList = DBCityHelper.getInstance().queryCityList(cityBC.districtNo);
                    if (tempList.size() != 0) {
                        ToastYYQ.makeText("请选择城市");
                        return;
                    } else {
                        tempC = cityBC;
                    }
                } else if (cityBD != null) {
                    tempC = cityBD;
                }

                intent.putExtra(RESULT_CITY_INFO, tempC);
                // The chosen number and full name are stored under fixed preference keys, as well
                // as being returned in the intent.
                PreferencesUtils.putString(CitySelectActivity.this, "sp_status_city_no", tempC.districtNo);
                PreferencesUtils.putString(CitySelectActivity.this, "sp_status_city_name", tempC.districtFullName);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        city1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecycler(recyclerP);
                setTitleStatus(city1);
            }
        });
        city2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecycler(recyclerC);
                setTitleStatus(city2);
            }
        });
        city3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecycler(recyclerD);
                setTitleStatus(city3);
            }
        });
        recyclerP.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // A new province pick discards the city and district picks so stale lower choices
                // can't be returned.
                cityBP = (CityBean) adapterP.getData().get(position);
                cityBC = null;
                cityBD = null;
                cityList2.clear();
                cityList3.clear();
                setName(cityBP, city1);
                // The city tab shows the placeholder string, which setTitleStatus colours with the
                // accent colour.
                city2.setText(getResources().getString(R.string.city_select));
                city3.setVisibility(View.GONE);
                setTitleStatus(city2);
                showRecycler(recyclerC);
                getCity(cityBP.districtNo);
            }
        });
        recyclerC.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                cityBC = (CityBean) adapterC.getData().get(position);
                cityBD = null;
                cityList3.clear();
                setName(cityBC, city2);
                city3.setText(getResources().getString(R.string.city_select));
                city3.setVisibility(View.VISIBLE);
                showRecycler(recyclerD);
                setTitleStatus(city3);
                getDistrict(cityBC.districtNo);
            }
        });
        recyclerD.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The district list is the last level, so a pick only names the third tab and
                // stays on this list.
                cityBD = (CityBean) adapterD.getData().get(position);
                setName(cityBD, city3);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Posted so the tabs are laid out and their X and measured width are known before the
        // underline moves.
        line.post(new Runnable() {
            @Override
            public void run() {
                buildIndicatorAnimatorTowards(city1);
            }
        });
        // The lists start empty here; the listeners and loaders later clear or replace them.
        cityList1 = new ArrayList<>();
        cityList2 = new ArrayList<>();
        cityList3 = new ArrayList<>();
        String cityNo = getIntent().getStringExtra(CITY_NO);
        String cityLocation = getIntent().getStringExtra(LOCATION_INFO);
        // Preselection priority: an explicit code first, then location names, then the default.
        if (!TextUtils.isEmpty(cityNo)) {
            initSelectCity(cityNo);
        } else {
            if (!TextUtils.isEmpty(cityLocation)) {
                nameToCode(cityLocation);
            } else {
                setDefault();
            }
        }
    }

    private void setDefault() {
        // Fallback code used when nothing else resolves, including when initSelectCity finds no
        // match.
        initSelectCity("110101");
    }

    private View line;
    private TextView city1, city2, city3;
    private LoadMoreRecyclerView recyclerP, recyclerC, recyclerD;
    private CityAdapter adapterP, adapterC, adapterD;
    private LinearLayout llRight;
    private Intent intent;

    private boolean isSingle;

    /**
     * Shared across moves so that each new indicator move can cancel one still running.
     */
    AnimatorSet set = new AnimatorSet();

    /**
     * Current pick per level (province, city, district); null means that level is not picked.
     */
    private CityBean cityBP, cityBC, cityBD;

    /**
     * Slides the underline from its current x and width to the given tab. Each move cancels the
     * previous AnimatorSet and uses a new one.
     */
    private void buildIndicatorAnimatorTowards(TextView tv) {
        set.cancel();
        set = new AnimatorSet();
        // The "X" property drives View.setX, moving from the line's current position to the tab's.
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(line, "X", line.getX(), tv.getX());
        final ViewGroup.LayoutParams params = line.getLayoutParams();
        // Width is animated by rewriting the layout params on each frame, because width has no
        // direct setter property.
        ValueAnimator widthAnim = ValueAnimator.ofInt(params.width, tv.getMeasuredWidth());
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (int) animation.getAnimatedValue();
                line.setLayoutParams(params);
            }
        });
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(xAnim, widthAnim);
        set.start();
    }

    /**
     * Replaces the province adapter's contents with all provinces from the database.
     */
    private void getProvince() {
        cityList1 = DBCityHelper.getInstance().queryProvince();
        adapterP.getData().clear();
        adapterP.getData().addAll(cityList1);
        adapterP.notifyDataSetChanged();
    }


    /**
     * Loads the children of the given number into the city list and makes that list the visible
     * one.
     */
    private void getCity(String districtNo) {
        cityList2 = DBCityHelper.getInstance().queryCityList(districtNo);
        adapterC.getData().clear();
        adapterC.getData().addAll(cityList2);
        adapterC.notifyDataSetChanged();
        showRecycler(recyclerC);
    }

    /**
     * Same as getCity, but fills the district list.
     */
    private void getDistrict(String districtNo) {
        cityList3 = DBCityHelper.getInstance().queryCityList(districtNo);
        adapterD.getData().clear();
        adapterD.getData().addAll(cityList3);
        adapterD.notifyDataSetChanged();
        showRecycler(recyclerD);
    }

    /**
     * Hides all three lists first so exactly one stays visible.
     */
    private void showRecycler(LoadMoreRecyclerView recycler) {
        recyclerP.setVisibility(View.GONE);
        recyclerC.setVisibility(View.GONE);
        recyclerD.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    /**
     * Resets every tab to normal text, then shows tv and accent-colours any tab still holding the
     * placeholder; for example after a province pick the city tab reads the placeholder and turns
     * accent.
     */
    private void setTitleStatus(final TextView tv) {

        city1.setTextColor(getResources().getColor(R.color.main_text));
        city2.setTextColor(getResources().getColor(R.color.main_text));
        city3.setTextColor(getResources().getColor(R.color.main_text));
        tv.setVisibility(View.VISIBLE);

        if (city1.getText().toString().equals(getResources().getString(R.string.city_select))) {
            city1.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        if (city2.getText().toString().equals(getResources().getString(R.string.city_select))) {
            city2.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        if (city3.getText().toString().equals(getResources().getString(R.string.city_select))) {
            city3.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        // The underline move is posted so a tab that has only just become visible is measured
        // first.
        line.post(new Runnable() {
            @Override
            public void run() {
                buildIndicatorAnimatorTowards(tv);
            }
        });
    }

    private void setName(CityBean cityBean, TextView city) {
        // Uses the short name, falling back to the full name when the short name is empty.
        city.setText(TextUtils.isEmpty(cityBean.districtName) ?
                cityBean.districtFullName : cityBean.districtName);
        setTitleStatus(city);
    }


    private boolean isRegister=false;
    private ArrayList<CityBean> cityList1, cityList2, cityList3, tempList;


    private CityBean tempC;

    /**
     * Example: "A  null B" splits into "A", "", "null", "B"; the empty token and the literal
     * "null" are dropped, leaving ["A", "B"].
     */
    private void nameToCode(String cityLocation) {
        String[] names = cityLocation.split(" ");
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (!TextUtils.isEmpty(names[i]) && !TextUtils.equals(names[i], "null")) {
                arrayList.add(names[i]);
            }
        }
        if (arrayList.size() == 0) {
            setDefault();
        } else {
            if (arrayList.size() >= 1) {
                // The first name match becomes the province; the tab shows the raw name even if no
                // row matches.
                tempList = DBCityHelper.getInstance().nameQueryInfo(arrayList.get(0));
                if (tempList.size() != 0) {
                    cityBP = tempList.get(0);
                }
                city1.setText(arrayList.get(0));
                setTitleStatus(city1);
                getProvince();
            }
            if (arrayList.size() >= 2) {
                tempList = DBCityHelper.getInstance().nameQueryInfo(arrayList.get(1));
                if (tempList.size() != 0) {
                    cityBC = tempList.get(0);
                }
                city2.setText(arrayList.get(1));
                setTitleStatus(city2);
                if (tempList.size() > 0) {
                    // Loads the siblings of the matched city, by its parent number, so the matched
                    // city appears in the visible list.
                    getCity(tempList.get(0).parentDistrictNo);
                }
            }
            if (arrayList.size() >= 3) {
                tempList = DBCityHelper.getInstance().nameQueryInfo(arrayList.get(2));
                if (tempList.size() != 0) {
                    cityBD = tempList.get(0);
                }
                city3.setText(arrayList.get(2));
                setTitleStatus(city3);
                if (tempList.size() > 0) {
                    // Likewise loads the district list by the matched district's parent, leaving
                    // it as the visible list.
                    getDistrict(tempList.get(0).parentDistrictNo);
                }
            }
        }
    }

    /**
     * Recursive fill from any level: a district code stores a clone in cityBD, then recurses on
     * its parent city, which recurses on its province; as the calls unwind, each level names its
     * tab and fills its list.
     */
    private void initSelectCity(String districtNo) {
        tempList = DBCityHelper.getInstance().queryCity(districtNo);
        // An unknown code falls back to the default code.
        if (tempList.size() == 0) {
            setDefault();
            return;
        }
        // districtLevel "2" is handled as a district, "1" as a city and "0" as a province,
        // matching which pick field each fills.
        if (tempList.get(0).districtLevel.equals("2")) {
            cityBD = (CityBean) tempList.get(0).clone();
            initSelectCity(cityBD.parentDistrictNo);
            // Runs after the recursion, so it overwrites the placeholder that the city branch put
            // on the third tab.
            setName(cityBD, city3);
            cityList3 = DBCityHelper.getInstance().queryCityList(cityBD.parentDistrictNo);
            adapterD.getData().clear();
            adapterD.getData().addAll(cityList3);
            adapterD.notifyDataSetChanged();
            showRecycler(recyclerD);
        }
        if (tempList.get(0).districtLevel.equals("1")) {
            cityBC = (CityBean) tempList.get(0).clone();
            initSelectCity(cityBC.parentDistrictNo);
            setName(cityBC, city2);
            // The city list is filled with the siblings of this city, then the districts below it
            // are loaded for the next step.
            cityList2 = DBCityHelper.getInstance().queryCityList(cityBC.parentDistrictNo);
            adapterC.getData().clear();
            adapterC.getData().addAll(cityList2);
            adapterC.notifyDataSetChanged();
            showRecycler(recyclerD);
            setTitleStatus(city3);
            getDistrict(cityBC.districtNo);
        }
        if (tempList.get(0).districtLevel.equals("0")) {
            cityBP = (CityBean) tempList.get(0).clone();
            setName(cityBP, city1);
            cityList1 = DBCityHelper.getInstance().queryProvince();
            adapterP.getData().clear();
            adapterP.getData().addAll(cityList1);
            adapterP.notifyDataSetChanged();
            // After a province preselect, the city list is shown with the province's cities
            // loaded.
            showRecycler(recyclerC);
            setTitleStatus(city2);
            getCity(cityBP.districtNo);
        }
    }



    /**
     * 防止返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In register mode the back key returns without calling super, so it never reaches the
        // default back handling; other keys always go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(isRegister){
                return false;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
