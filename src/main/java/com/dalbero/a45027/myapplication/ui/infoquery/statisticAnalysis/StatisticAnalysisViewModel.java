/*
 * Loads case statistics per department for a date range and draws them as two charts: a line of
 * penalty amounts in a CombinedChart, and grouped bars of filed, open and closed case counts in a
 * BarChart. The constructor fetches the department tree to fill the province and city spinners,
 * sets default dates and sends both chart requests with the user's own department code. onCreate
 * then binds the views that these network callbacks write to, so initView must run before any
 * result arrives. Spinner choices write deptCode, the date pickers write startTime and endTime,
 * and the search command sends both requests again with those three values.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;
import com.dalbero.a45027.myapplication.view.StatisticMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

public class StatisticAnalysisViewModel extends BaseViewModel {
    public String pageTitle = "统计分析";
    /**
     * These layout and chart fields stay null until initView runs from onCreate, and every network
     * callback below dereferences them.
     */
    LinearLayout query_lay;//查询条件布局
    LinearLayout spinner_lay;//选择查询条件布局
    CombinedChart combine_chart;//折线图
    BarChart chart;//柱状图

    /**
     * Holds the date as text in the format DateFormatUtils produces. The constructor fills it only
     * when it is empty, and the same text goes back to the picker as its preselected value.
     */
    public ObservableField<String> startTime = new ObservableField<>("");//案件开始时间
    public ObservableField<String> endTime = new ObservableField<>("");//案件结束时间
    /**
     * Starts empty and is written only by the spinner listeners. A search made before any spinner
     * choice therefore sends an empty department code, and choosing a placeholder entry sends
     * "00".
     */
    public ObservableField<String> deptCode = new ObservableField<>("");//机构值
    public ArrayAdapter<String> adapter = null;//省级机构
    public ArrayAdapter<String> cityadapter = null;//市级
    /**
     * Each map has the keys "name" and "value", and index 0 is the placeholder entry. The list is
     * rebuilt on each department tree response, and the listeners look entries up by displayed
     * name.
     */
    List<Map<String, String>> provinceList = null;//省级机构
    List<Map<String, String>> secondList = null;//市级机构
    List<Map<String, String>> stationList = null;
    private CustomDatePicker mDatePicker;//选择时间日历
    private CustomDatePicker mTimerPicker;//选择时间控件
    Spinner sp_province;//省级查询条件
    Spinner sp_city;//市级查询条件
    Spinner sp_station;
    TextView tv_dept;
    LinearLayout province_ly;
    LinearLayout city_ly;
    /**
     * Gives the x-axis labels for both charts. getData and getData2 each replace this list, and
     * both formatters read the field when the axis is drawn, so the response that arrives last
     * supplies the labels for both charts. It is null until the first response.
     */
    List<String> deptNames = null;
    /**
     * Each chart response overwrites this array. Nothing else in this class reads it afterwards.
     */
    JsonArray dataArray = new JsonArray();//查询的数据
    /**
     * initDatePicker has to run before show, because it builds the mDatePicker instance that show
     * is called on. Passing "start" makes the selection callback write startTime.
     */
    public BindingCommand onChooseStartTimeComand = new BindingCommand<>(() -> {
        initDatePicker("start");
        mDatePicker.show(startTime.get());
    });
    public BindingCommand onChooseEndTimeComand = new BindingCommand<>(() -> {
        initDatePicker("end");
        mDatePicker.show(endTime.get());
    });

    //查询按钮
    public BindingCommand onSearchComand = new BindingCommand<>(() -> {
        // Both requests use the spinner-chosen deptCode, not the user's own code that the
        // constructor used.
        getData(startTime.get(), endTime.get(), deptCode.get());
        getData2(startTime.get(), endTime.get(), deptCode.get());
    });

    //选择查询条件
    public BindingCommand showSpinnerQueryComand = new BindingCommand<>(() -> {
        // The condition bar and the spinner panel are swapped, so exactly one of the two is
        // visible after either command runs.
        query_lay.setVisibility(View.GONE);
        spinner_lay.setVisibility(View.VISIBLE);
    });
    //隐藏选择查询条件
    public BindingCommand onHiddenCommand = new BindingCommand<>(() -> {
        query_lay.setVisibility(View.VISIBLE);
        spinner_lay.setVisibility(View.GONE);
    });

    public StatisticAnalysisViewModel(Context context) {
        super(context);
        // The tree request, the date defaults and the chart requests all start here, before
        // onCreate has bound any views.
        getRoleTreeData();
        if (TextUtils.isEmpty(startTime.get())){
            // The start date is filled only when it is still empty. It is derived from today's
            // date by DateUtils.getDateStr.
            startTime.set(DateUtils.getDateStr(DateUtils.getCurrTimeStr("yyyy-MM-dd"), 5));
        }
        if (TextUtils.isEmpty(endTime.get())){
            endTime.set(DateUtils.getCurrTimeStr("yyyy-MM-dd"));
        }
        // The department code comes from the stored user info, not from the deptCode field. The
        // first charts therefore cover the user's own department while deptCode stays empty.
        getData(startTime.get(), endTime.get(), AppDataManager.getUserInfo().get("deptCode").getAsString());
        getData2(startTime.get(), endTime.get(), AppDataManager.getUserInfo().get("deptCode").getAsString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views are looked up here, after the constructor's requests have already been sent.
        initView();
    }

    public void initView() {
        // context is cast to Activity, so this view model only works when it is created with an
        // Activity whose layout has all of these ids.
        query_lay = ((Activity) context).findViewById(R.id.select_query);
        spinner_lay = ((Activity) context).findViewById(R.id.spinner);
        combine_chart = ((Activity) context).findViewById(R.id.combine_chart);
        chart = ((Activity) context).findViewById(R.id.chart);
        sp_province = ((Activity) context).findViewById(R.id.sp_province);
        sp_city = ((Activity) context).findViewById(R.id.sp_city);
        tv_dept = ((Activity) context).findViewById(R.id.tv_first);
        province_ly = ((Activity) context).findViewById(R.id.province);
        city_ly = ((Activity) context).findViewById(R.id.tv_second);
    }

    //机构树
    public void getRoleTreeData() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", "");
        showLoading();
        // doFinally hides the loading indicator after either success or error. On error, the
        // throwable's message is shown as a toast.
        RetrofitClient.postJSON(context, "/api/hebase/cmdept/roletree", paramter).doFinally(() -> dismissLoading()).subscribe(result -> {
            JsonArray resultArray = result.getAsJsonArray();
            provinceList = new ArrayList<Map<String, String>>();
            // Each top-level node becomes one province entry, built from its "text" and "value"
            // fields.
            for (JsonElement jsonElement : resultArray) {
                Map<String, String> map = new HashMap();
                map.put("name", jsonElement.getAsJsonObject().get("text").getAsString());
                map.put("value", jsonElement.getAsJsonObject().get("value").getAsString());
                provinceList.add(map);
            }
            Map<String, String> map = new HashMap();
            map.put("name", "请选择");
            map.put("value", "00");
            // The placeholder is inserted at index 0 after the loop. Spinner position 0 is the
            // placeholder, and position n is tree node n-1. With three nodes the spinner shows
            // four items.
            provinceList.add(0, map);
            List<String> czTypeList = new ArrayList<String>();
            for (int i = 0; i < provinceList.size(); i++) {
                czTypeList.add(provinceList.get(i).get("name"));
            }
            // With an empty tree, no adapter or listener is set on the province spinner.
            if (resultArray.size() > 0) {
                adapter = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, czTypeList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_province.setAdapter(adapter);
                sp_province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The entry is found by matching the displayed name, not the position. The
                        // loop never breaks, so if two nodes share a name, the last one's value is
                        // the one set.
                        String eventType = sp_province.getSelectedItem().toString();
                        for (int i = 0; i < provinceList.size(); i++) {
                            if (eventType.equals(provinceList.get(i).get("name"))) {
                                String value = provinceList.get(i).get("value");
                                deptCode.set(value);
                                }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            // secondList is rebuilt from scratch on every response, so the city spinner never
            // keeps entries from an earlier tree.
            secondList = new ArrayList<Map<String, String>>();
            JsonArray seconJsonArray = new JsonArray();
            JsonObject seconJsonObject = new JsonObject();
            // City entries come only from the ChildNodes of the first top-level node. With no
            // nodes the city array stays empty.
            if (resultArray.size() > 0) {
                seconJsonArray = resultArray.get(0).getAsJsonObject().get("ChildNodes").getAsJsonArray();
            }
            // The city row is hidden when the first node has no children or the tree is empty,
            // leaving only the province choice visible.
            if (seconJsonArray.size() == 0) {
                city_ly.setVisibility(View.GONE);
            }
            for (JsonElement jsonElement : seconJsonArray) {
                Map<String, String> city_map = new HashMap();
                city_map.put("name", jsonElement.getAsJsonObject().get("text").getAsString());
                city_map.put("value", jsonElement.getAsJsonObject().get("value").getAsString());
                secondList.add(city_map);
            }

            Map<String, String> city_map = new HashMap();
            city_map.put("name", "请选择");
            city_map.put("value", "00");
            // The city list gets the same placeholder with value "00" at index 0, so its positions
            // are shifted by one, just like the province list.
            secondList.add(0, city_map);
            List<String> cityNameList = new ArrayList<String>();

            for (int i = 0; i < secondList.size(); i++) {
                cityNameList.add(secondList.get(i).get("name"));
            }
            // An adapter and a listener are attached only when there are real city entries, not
            // just the placeholder.
            if (seconJsonArray.size() > 0) {
                cityadapter = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, cityNameList);
                cityadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_city.setAdapter(cityadapter);
                sp_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String eventType = sp_city.getSelectedItem().toString();
                        String value = null;
                        for (int i = 0; i < secondList.size(); i++) {
                            if (eventType.equals(secondList.get(i).get("name"))) {
                                value = secondList.get(i).get("value");
                            }
                        }
                        // value stays null when no name matches. The emptiness check then keeps
                        // the previous deptCode instead of clearing it.
                        if (!TextUtils.isEmpty(value)){
                            deptCode.set(value);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }, (throwable) -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * Posts the date range and department code. The response array is turned into the
     * penalty-amount line of combine_chart, with array index i used as the x value.
     */
    public void getData(String starttime, String endtime, String deptcode) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("starttime", starttime);
        paramter.addProperty("endtime", endtime);
        paramter.addProperty("deptcode", deptcode);
        showLoading();
        RetrofitClient.postJSON(context, "/api/statistical/getdatabytimeanddept", paramter).doFinally(() -> dismissLoading()).subscribe(result -> {
            // The response has to be a JSON array. Each element needs the numeric keys read below
            // and a "DeptName" string.
            dataArray = result.getAsJsonArray();
            List<Entry> line_entries = new ArrayList<Entry>();//折线图
            List<BarEntry> lian_entries = new ArrayList<>();//柱状图
            List<BarEntry> yijie_entries = new ArrayList<>();//柱状图
            List<BarEntry> weijie_entries = new ArrayList<>();//柱状图

            // Sized to the response count and filled in order from deptNames, so index i keeps the
            // name of element i.
            String[] deptArray = new String[dataArray.size()];
            deptNames = new ArrayList<>();
            for (int i = 0; i < dataArray.size(); i++) {
                //处罚金额
                line_entries.add(new Entry(i, dataArray.get(i).getAsJsonObject().get("ChuFaJinE").getAsFloat()));
                //立案总量
                lian_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("LiAnZongLiang").getAsFloat()));
                //已结案量
                yijie_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("YiJieAnLiang").getAsFloat()));
                //未结案量
                weijie_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("WeiJieAnLiang").getAsFloat()));
                deptNames.add(dataArray.get(i).getAsJsonObject().get("DeptName").getAsString());
            }
            for (int i = 0; i < deptNames.size(); i++) {
                deptArray[i] = deptNames.get(i);
            }

            // Only line_entries reaches a chart here. The three bar entry lists are built again
            // and drawn by getData2.
            LineDataSet line_set;
            line_set = new LineDataSet(line_entries, "处罚金额");
            line_set.setValueTextSize(13);
            line_set.setValueTextColor(Color.parseColor("#5CC37E"));
            line_set.setCircleColor(Color.parseColor("#5CC37E"));
            line_set.setLineWidth(3);
            line_set.setColor(Color.parseColor("#5CC37E"));
            // The x value is converted to an index by casting, which truncates toward zero. Values
            // 2.7 and -0.5 map to indexes 2 and 0. An index at or past deptNames.size() gets an
            // empty label.
            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    return index >= 0 && index < deptNames.size() ? String.valueOf(deptNames.get((int) value)) : "";
                }
            };
            //组合柱状、折线图
            XAxis combine_x = combine_chart.getXAxis();

            combine_x.setDrawGridLines(true);//显示网格线
            combine_x.setCenterAxisLabels(true);//设置横轴坐标显示方式
            combine_x.setPosition(XAxis.XAxisPosition.BOTTOM);      //spaceMin就是分别距离左右两边各0.5个刻度
            combine_x.setAxisMinimum(-0.5f);
            // The maximum sits half a unit past the last entry. With four departments the axis
            // ends at 3.5.
            combine_x.setAxisMaximum(deptNames.size() - 0.5f);
            combine_x.setLabelCount(7);
            combine_x.setValueFormatter(formatter);
            // Granularity 1 keeps the label step from going below one index, so the truncating
            // formatter never repeats a department name.
            combine_x.setGranularity(1);//设置间隔
            combine_x.setAxisMinimum(0f);//设置起始0值
            // Labels are tilted by -45 degrees so that long department names do not overlap.
            combine_x.setLabelRotationAngle(-45);
            // 描述及图例样式设置
            Description co_description = combine_chart.getDescription();
            // The description text is set, but it is not drawn while the description is disabled.
            co_description.setEnabled(false);
            co_description.setText("案件罚款金额统计");
            // 获取折线图例
            Legend co_legend = combine_chart.getLegend();
            co_legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//位置moren原点在左边
            co_legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            co_legend.setEnabled(false);

            YAxis co_leftAxis = combine_chart.getAxisLeft();// 获取左y轴
            YAxis co_rightAxis = combine_chart.getAxisRight();//获取右Y轴
            co_leftAxis.setDrawGridLines(true);//显示网格线

            co_leftAxis.setAxisMinimum(0f);//设置起始0值
            co_leftAxis.setAxisMinimum(0f);//设置起始0值

            co_rightAxis.setAxisMinimum(0f);//设置起始0值
            co_rightAxis.setDrawGridLines(false);//不显示网格线
            co_rightAxis.setAxisMinimum(0f);//设置起始0值

            // The line data is wrapped in CombinedData because CombinedChart takes only that type.
            LineData lineData = new LineData(line_set);
            CombinedData combinedData = new CombinedData();

            // 绘制顺序：先柱状图，后折线图
            combine_chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
            });

            combinedData.setData(lineData);//折线图
            // setData replaces the chart's previous data, so each search redraws from this
            // response alone.
            combine_chart.setData(combinedData);//在哪个图上展示
            combine_chart.setDescription(co_description);//描述信息
            // invalidate triggers the redraw. Without it, the new data would not appear until the
            // next layout pass.
            combine_chart.invalidate();//刷新表格
        }, (throwable) -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * Sends the same request as getData with the same parameters. It draws the filed, open and
     * closed counts as grouped bars in chart.
     */
    public void getData2(String starttime, String endtime, String deptcode) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("starttime", starttime);
        paramter.addProperty("endtime", endtime);
        paramter.addProperty("deptcode", deptcode);
        showLoading();
        RetrofitClient.postJSON(context, "/api/statistical/getdatabytimeanddept", paramter).doFinally(() -> dismissLoading()).subscribe(result -> {
            dataArray = result.getAsJsonArray();
            List<Entry> line_entries = new ArrayList<Entry>();//折线图
            List<BarEntry> lian_entries = new ArrayList<>();//柱状图
            List<BarEntry> yijie_entries = new ArrayList<>();//柱状图
            List<BarEntry> weijie_entries = new ArrayList<>();//柱状图

            String[] deptArray = new String[dataArray.size()];
            deptNames = new ArrayList<>();
            for (int i = 0; i < dataArray.size(); i++) {
                //处罚金额
                line_entries.add(new Entry(i, dataArray.get(i).getAsJsonObject().get("ChuFaJinE").getAsFloat()));
                //立案总量
                lian_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("LiAnZongLiang").getAsFloat()));
                //已结案量
                yijie_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("YiJieAnLiang").getAsFloat()));
                //未结案量
                weijie_entries.add(new BarEntry(i, dataArray.get(i).getAsJsonObject().get("WeiJieAnLiang").getAsFloat()));
                deptNames.add(dataArray.get(i).getAsJsonObject().get("DeptName").getAsString());
            }
            for (int i = 0; i < deptNames.size(); i++) {
                deptArray[i] = deptNames.get(i);
            }
            //柱状图
            //立案总量
            BarDataSet lian_Set = new BarDataSet(lian_entries, "立案总量");
            //未结案量
            BarDataSet weijie_Set = new BarDataSet(weijie_entries, "未结案量");
            //已结案量
            BarDataSet yijie_Set = new BarDataSet(yijie_entries, "已结案量");
            lian_Set.setValueTextSize(13);
            lian_Set.setColors(new int[]{Color.parseColor("#6599FE")});
            lian_Set.setValueTextColor(Color.parseColor("#6599FE"));
            weijie_Set.setValueTextSize(13);
            weijie_Set.setColors(new int[]{Color.parseColor("#5CC37E")});
            weijie_Set.setValueTextColor(Color.parseColor("#5CC37E"));
            yijie_Set.setValueTextSize(13);
            yijie_Set.setColors(new int[]{Color.parseColor("#0f0f0f")});
            yijie_Set.setValueTextColor(Color.parseColor("#0f0f0f"));
            // make this BarData object grouped
            float groupSpace = 0.1f;
            float barSpace = 0.02f;
            float barWidth = 0.28f;
            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // These prints go to standard output each time a label is formatted, which can
                    // be once per label per redraw.
                    System.out.println("=================deptNames============");
                    System.out.println(deptNames);
                    System.out.println(value);
                    int index = (int) value;
                    return index >= 0 && index < deptNames.size() ? String.valueOf(deptNames.get((int) value)) : "";
                }
            };
            // 描述及图例样式设置
            Description description = chart.getDescription();
            description.setEnabled(false);
            description.setText("案件数据统计");
            XAxis xAxis = chart.getXAxis();
            xAxis.setCenterAxisLabels(true);//设置横轴坐标显示方式
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            // A granularity of one keeps the axis labels one department apart.
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelRotationAngle(-45);
            xAxis.setValueFormatter(formatter);
            xAxis.setLabelCount(7);

            // 获取左y轴
            YAxis leftAxis = chart.getAxisLeft();
            //获取右Y轴
            YAxis rightAxis = chart.getAxisRight();
            leftAxis.setDrawGridLines(true);//显示网格线

            leftAxis.setAxisMinimum(0f);//设置起始0值
            leftAxis.setAxisMinimum(0f);//设置起始0值

            rightAxis.setAxisMinimum(0f);//设置起始0值
            rightAxis.setDrawGridLines(false);//不显示网格线
            rightAxis.setAxisMinimum(0f);//设置起始0值

            //柱状图例
            Legend legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//位置moren原点在左边
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setEnabled(true);

            //图形数据
            BarData barData = new BarData(lian_Set, weijie_Set, yijie_Set);
            barData.setBarWidth(barWidth);

            // Animates both axes over 1000 ms each. The animation starts again on every response.
            chart.animateXY(1000, 1000);
            chart.setData(barData);
            // groupBars must come after setData and setBarWidth because it moves the x values of
            // the entries already in the chart. Group width is 3 × (0.28 + 0.02) + 0.1 = 1 x
            // unit, so the groups start at 0, 1, 2 and so on.
            chart.groupBars(0f, groupSpace, barSpace);
            // Fits the x range to the bars so the groups at both edges are drawn in full.
            chart.setFitBars(true);
            // A new marker is built for each response and replaces the previous one. The cast
            // requires the context to be an Activity.
            StatisticMarkerView marker = new StatisticMarkerView((Activity) context, R.layout.statistic_marker_view);
            chart.setMarker(marker);
            chart.invalidate();
        }, (throwable) -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * Builds a new picker on every call instead of reusing one. The type chosen when it is built
     * decides which date field the selection writes, and any other type writes nothing.
     */
    private void initDatePicker(String type) {
        long beginTimestamp = DateFormatUtils.str2Long(
                "2019-05-01",
                false);
        // The upper bound is ten times the current epoch milliseconds, so the picker stays open
        // far past today.
        long endTimestamp = System.currentTimeMillis() * 10;
        // The cast requires the context to be a StatisticAnalysisActivity, which is narrower than
        // the Activity cast used elsewhere.
        mDatePicker = new CustomDatePicker(
                (StatisticAnalysisActivity) context,
                new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        switch (type) {
                            case "start":
                                // The chosen time is written back as text through DateFormatUtils.
                                // The same text is what show receives on the next open.
                                startTime.set(DateFormatUtils.long2Str(timestamp, false));
                                break;
                            case "end":
                                endTime.set(DateFormatUtils.long2Str(timestamp, false));
                                break;
                            default:
                                break;
                        }
                    }
                },
                beginTimestamp,
                endTimestamp);
        mDatePicker.setCancelable(true);
        // With precise time turned off, the picker offers a date only and no time of day.
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }
}
