/*
 * Supplies the cells of one emoji page in a grid: starting at emoji index, it shows up to
 * emojiCountPerPage emoji drawables from AndroidEmoji, followed by one delete icon. Recycled cell
 * views keep their ImageView in a ViewHolder stored as the view tag.
 */
package com.telrotro.message.emj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telrotro.message.R;
import com.telrotro.message.emj.emoticon.AndroidEmoji;

public class EmojiAdapter extends BaseAdapter {
    private final Context context;
    private final int mEmojiCountPerPage;
    int count;
    int index;

    public EmojiAdapter(Context context, int index, int emojiCountPerPage, int emojiSize) {
        this.context = context;
        mEmojiCountPerPage = emojiCountPerPage;
        // Example: with 20 per page, 50 emojis and index 40, this gives min(20, 10) = 10 emoji
        // cells on the last page.
        count= Math.min(emojiCountPerPage, emojiSize-index);
        this.index = index;
    }

    @Override
    public int getCount() {
        // The extra cell is the delete button, so the example above has 11 cells.
        return count+1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoji_item, null);
            holder.emojiIV = view.findViewById(R.id.rc_ext_emoji_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The delete cell sits at position mEmojiCountPerPage on a full page. On a short last page
        // it sits where index plus position reaches the total, as in 40 + 10 = 50 in the example
        // above.
        if (i == mEmojiCountPerPage || (index+i) == AndroidEmoji.getEmojiSize() ) {
            holder.emojiIV.setImageResource(R.drawable.rc_icon_emoji_delete);
        } else {
            Drawable emojiDrawable = AndroidEmoji.getEmojiDrawable(viewGroup.getContext(), index+i);
            holder.emojiIV.setImageDrawable(emojiDrawable);
        }
        return view;
    }

    private static class ViewHolder {
        ImageView emojiIV;
    }
}
