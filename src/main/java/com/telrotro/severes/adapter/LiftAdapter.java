/*
 * Lists the names of ServiceTypeListBean.DataBean items with one highlighted row. The row at the
 * index last passed to setChack is drawn in theme orange and every other row in grey_33.
 */
package com.telrotro.severes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrotro.severes.R;
import com.telrotro.severes.bean.ServiceTypeListBean;

import java.util.List;

public class LiftAdapter extends BaseAdapter {
    private final Context context;
    private final List<ServiceTypeListBean.DataBean> mList;
    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted before any
     * setChack call.
     */
    private int pop = 0;

    public LiftAdapter(Context context, List<ServiceTypeListBean.DataBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a new item_text row on every call, so no row state
        // carries over between positions.
        convertView = View.inflate(context, R.layout.item_text, null);
        TextView tvContent = convertView.findViewById(R.id.tv_content);
        tvContent.setText(mList.get(position).getName());

        if (pop == position) {
            tvContent.setTextColor(context.getResources().getColor(R.color.theme_orange));
        } else {
            tvContent.setTextColor(context.getResources().getColor(R.color.grey_33));
        }
        return convertView;
    }

    /**
     * Moves the highlight and redraws all rows; e.g. setChack(2) turns row 2 orange and row 0
     * grey. An index outside 0 to getCount()-1 leaves no row highlighted.
     */
    public void setChack(int pos) {
        this.pop = pos;
        notifyDataSetChanged();
    }
}
