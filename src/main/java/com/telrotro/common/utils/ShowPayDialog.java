/*
 * Purchase dialog showing a product image and price, a quantity stepper, and optional label rows
 * for specification and time choices. Confirming passes the selections and the computed total to
 * the abstract ok hook and closes the dialog. onCreate binds views, loads the image, wires
 * listeners, sets the price, attaches the quantity watcher, and only then fills the labels. Shared
 * fields num, spec_price and time_num feed every price recalculation, and a price of "面议" switches
 * the dialog to a mode with no quantity controls and no numeric total.
 */
package com.telrotro.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.telrotro.common.R;
import com.telrotro.common.bean.SpecBean;
import com.telrotro.common.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public abstract class ShowPayDialog extends Dialog implements View.OnClickListener {
    private ImageView ivNo;
    private ImageView ivImg;
    private TextView tvPic;
    private TextView tvNumber;
    private TextView tvAdd;
    private TextView tvSub;
    private EditText tvNum;
    private TextView tvOk;
    private final Activity activity;
    private final String imgPath;
    private String money;
    private TextView tvNums;
    private LinearLayout llNum;
    private LabelsView labTime;
    private LabelsView labSpace;
    private final List<SpecBean> specList;
    private final List<TimeBean> timeList;
    /**
     * Selected quantity, kept at 1 or more by the stepper and the text watcher.
     */
    private int num = 1;
    private TextView tvTime;
    private TextView tvSpace;
    private int spec_id = 0;
    private int spec_service_id;
    /**
     * Defaults of "1" here and in time_num mean that, with no spec or time entries, the total is
     * just num, e.g. 3 gives "3.0".
     */
    private String spec_price = "1";
    private String spec_name;
    private int time_id = 0;
    private int time_service_id;
    private String time_name = "";
    private String time_num = "1";
    public ArrayList<String> labelList = new ArrayList<>();

    public ShowPayDialog(Activity activity, String imgPath, String money, List<SpecBean> specList, List<TimeBean> timeList) {
        super(activity, R.style.MtStyle);
        this.activity = activity;
        this.imgPath = imgPath;
        this.money = money;
        this.specList = specList;
        this.timeList = timeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_pay_dialog);
        setViewLocation();
        ivNo = findViewById(R.id.iv_no);
        ivImg = findViewById(R.id.iv_img);
        tvPic = findViewById(R.id.tv_pic);
        tvNumber = findViewById(R.id.tv_number);
        tvAdd = findViewById(R.id.tv_add);
        tvSub = findViewById(R.id.tv_sub);
        tvNum = findViewById(R.id.tv_num);
        tvNums = findViewById(R.id.tv_nums);
        tvOk = findViewById(R.id.tv_ok);
        llNum = findViewById(R.id.ll_num);
        labTime = findViewById(R.id.lab_time);
        labSpace = findViewById(R.id.lab_space);
        tvTime = findViewById(R.id.tv_time);
        tvSpace = findViewById(R.id.tv_space);
        setImg();
        initEvent();
        setMoney();
        setCanceledOnTouchOutside(true);
        tvNum.addTextChangedListener(textWatcher);
        setLabels();

    }

    private void setLabels() {
        // An empty list hides the label row and its title. A non-empty one shows every name,
        // preselects index 0 and copies that entry's id, name, price and service id into the
        // fields.
        if (specList.size() > 0) {
            ArrayList<String> specNames = new ArrayList<>();
            for (int i = 0; i < specList.size(); i++) {
                specNames.add(specList.get(i).getName());
            }
            labSpace.setLabels(specNames);
            labSpace.setSelects(0);
            spec_id = specList.get(0).getId();
            spec_name = specList.get(0).getName();
            spec_price = specList.get(0).getPrice();
            spec_service_id = specList.get(0).getService_id();
        } else {
            labSpace.setVisibility(View.GONE);
            tvSpace.setVisibility(View.GONE);
        }
        if (timeList.size() > 0) {
            ArrayList<String> timeNames = new ArrayList<>();
            for (int i = 0; i < timeList.size(); i++) {
                timeNames.add(timeList.get(i).getName());
            }
            labTime.setLabels(timeNames);
            labTime.setSelects(0);
            time_id = timeList.get(0).getId();
            time_name = timeList.get(0).getName();
            time_num = timeList.get(0).getNum();
            time_service_id = timeList.get(0).getService_id();
        } else {
            labTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }
    }

    private void setImg() {
        // Corners get a 10-pixel radius; the price text set here is overwritten by setMoney later
        // in onCreate.
        Glide.with(activity).load(imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivImg);
        tvPic.setText("¥ " + money);
    }

    private void setMoney() {
        tvPic.setText(money.equals("面议") ? money : "¥：" + money);
        tvNum.setText("" + num);
        tvNumber.setText("已选择数量：" + num);
        if (money.equals("面议")) {
            llNum.setVisibility(View.GONE);
            tvNums.setVisibility(View.VISIBLE);
            tvPic.setText(money);
        } else {
            llNum.setVisibility(View.VISIBLE);
            tvNums.setVisibility(View.GONE);
            // The total overwrites money itself: num 2, spec_price "15.5", time_num "3" gives
            // 93.0, stored as "93.0". From then on money holds the total, so the "面议" check only
            // matches the value passed in. A non-numeric price or time count throws
            // NumberFormatException.
            money = String.valueOf((num * Float.parseFloat(spec_price) * Float.parseFloat(time_num)));
            tvPic.setText("¥ " + money);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field is reset to "1", which re-enters this watcher through setText. The
            // cursor moves to the end, and s is replaced so the parse below sees "1".
            if (s.toString().length() <= 0) {
                tvNum.setText("1");
                tvNum.setSelection(tvNum.getText().length());
                s = "1";
            }
            // parseInt throws on text that isn't an int. Zero or less is clamped to 1 for the
            // math, but the field keeps the typed text.
            num = Integer.parseInt(s.toString());
            if (num <= 0) {
                num = 1;
            }
            tvNumber.setText("已选择数量：" + num);
            tvPic.setText("¥ " + money);
            if (money.equals("面议")) {
                tvPic.setText(money);
                llNum.setVisibility(View.GONE);
                tvNums.setVisibility(View.VISIBLE);
            } else {
                money = String.valueOf((num * Float.parseFloat(spec_price) * Float.parseFloat(time_num)));
                tvPic.setText("¥ " + money);
                llNum.setVisibility(View.VISIBLE);
                tvNums.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initEvent() {
        ivNo.setOnClickListener(v -> cancel());
        tvAdd.setOnClickListener(v -> {
            // There is no upper bound. setMoney rewrites the field, which fires the text watcher
            // and computes the same total a second time.
            num++;
            setMoney();
        });
        tvSub.setOnClickListener(v -> {
            // Subtracting never takes the quantity below 1.
            if (num <= 1) {
                num = 1;
            } else {
                num--;
            }
            setMoney();
        });
        labSpace.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // isSelect is not checked, so any callback adopts the entry at position and reprices
            // with it.
            spec_id = specList.get(position).id;
            spec_name = specList.get(position).name;
            spec_price = specList.get(position).price;
            spec_service_id = specList.get(position).service_id;
            Log.d("MINxxxxxxxxxxxxxxxx", "" + labSpace.getMinSelect());
            setMoney();

        });
        labTime.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // Mirrors the spec listener: time_num becomes the multiplier in every later total.
            time_id = timeList.get(position).id;
            time_name = timeList.get(position).name;
            time_num = timeList.get(position).num;
            time_service_id = timeList.get(position).service_id;
            Log.d("MINxxxxxxxxxxxxxxxx", "" + labTime.getMinSelect());
            setMoney();
        });
        tvOk.setOnClickListener(this);
    }

    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // The same placement as PayDialog: full width, pushed to the screen bottom, height
        // wrapping the content.
        params.y = screenHeight;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);
    }

    @Override
    public void onClick(View v) {
        // money is the last computed total or "面议", not the unit price. Ids stay 0 and names stay
        // null or empty when their list was empty.
        ok(num, spec_id, time_id, spec_name, time_name, money);
        cancel();
    }

    public abstract void ok(int num, int spec_id, int time_id, String spec_name, String time_name, String money);

}
