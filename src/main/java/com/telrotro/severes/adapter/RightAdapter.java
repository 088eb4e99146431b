/*
 * Lists ChildrenBean service-type names with one highlighted row, drawn in theme orange while the
 * others use grey_33. setData replaces the whole list in place.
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

public class RightAdapter extends BaseAdapter {
    private final List<ServiceTypeListBean.DataBean.ChildrenBean> mList;
    private final Context context;
    /**
     * Highlighted index, 0 at start. setData does not reset it, so after a swap the same position
     * stays highlighted.
     */
    private int pop = 0;

    public RightAdapter(Context context, List<ServiceTypeListBean.DataBean.ChildrenBean> list) {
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
        // A new row is inflated on each call; convertView is not reused.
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
     * Replaces the contents of the list given to the constructor, so the caller's list object
     * changes too. Passing that same list object here empties it, because clear runs before
     * addAll.
     */
    public void setData(List<ServiceTypeListBean.DataBean.ChildrenBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Sets the highlighted index and redraws. An index past the end highlights nothing.
     */
    public void setChack(int pos) {
        this.pop = pos;
        notifyDataSetChanged();
    }
}
