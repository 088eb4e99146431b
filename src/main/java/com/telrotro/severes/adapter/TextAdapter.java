/*
 * Shows plain strings in item_text rows. The row at the selected index is drawn in theme orange
 * and the rest in grey_99.
 */
package com.telrotro.severes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrotro.severes.R;

import java.util.ArrayList;

public class TextAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> mList;
    /**
     * Selected row index, set to 0 in the constructor, so the first string starts highlighted.
     */
    private int pop;

    public TextAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.mList = list;
        pop = 0;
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
        // Each call inflates a fresh row and ignores convertView.
        convertView = View.inflate(context, R.layout.item_text, null);
        TextView tvContent = convertView.findViewById(R.id.tv_content);
        tvContent.setText(mList.get(position));
        if (pop == position) {
            tvContent.setTextColor(context.getResources().getColor(R.color.theme_orange));
        } else {
            tvContent.setTextColor(context.getResources().getColor(R.color.grey_99));
        }
        return convertView;
    }

    /**
     * Changes the selected index and redraws every row; e.g. after setChack(1), row 1 turns orange
     * and row 0 grey_99.
     */
    public void setChack(int pos) {
        this.pop = pos;
        notifyDataSetChanged();
    }
}
