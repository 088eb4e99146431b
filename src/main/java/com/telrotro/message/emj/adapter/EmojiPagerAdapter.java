/*
 * Feeds a RecyclerView of emoji pages, each page a GridView filled by an EmojiAdapter that starts
 * at position times the per-page count. A tap on a grid cell becomes either the emoji's text,
 * built from its code point, or a delete action. Both results are posted to mEmojiLiveData and
 * forwarded to the optional OnEmjClickListener. emjStr carries the most recently chosen emoji from
 * emoji taps to later delete taps.
 */
package com.telrotro.message.emj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotro.message.R;
import com.telrotro.message.emj.emoticon.AndroidEmoji;

public class EmojiPagerAdapter extends RecyclerView.Adapter<EmojiPagerAdapter.EmojiViewHolder> {

    private final Context context;
    private final int mPreIndex;
    private final int mEmojiCountPerPage;
    int count;
    private OnEmjClickListener mOnEmjClickListener;
    private MutableLiveData<String> mEmojiLiveData=new MutableLiveData<>();

    private String TAG="表情-----------";
    public EmojiPagerAdapter(Context context, int emojiCountPerPage, int index, int pageCount) {
        this.context = context;
        mPreIndex = index;
        mEmojiCountPerPage = emojiCountPerPage;
        // pageCount is not an emoji index; getItemCount returns it.
        count = pageCount;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the view its layout params and leaves
        // adding it to the RecyclerView.
        GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.rc_ext_emoji_grid_view, viewGroup, false);
        return new EmojiViewHolder(gridView);
    }

    /**
     * Starts empty, so delete taps made before any emoji tap reach no listener. Delete never
     * clears it, so repeated deletes report the same emoji.
     */
    private String emjStr="";

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder emojiViewHolder, final int position) {
        GridView gridView = emojiViewHolder.gridView;
        // A fresh adapter is built on every bind because the page's start index depends on
        // position.
        EmojiAdapter emojiAdapter = new EmojiAdapter(context, position * mEmojiCountPerPage, mEmojiCountPerPage,  AndroidEmoji.getEmojiSize());
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener((parent, child, index, id) -> {
                // Example: with 20 per page, page 2 and cell 5, this gives emoji 45.
                int emjTotalIndex = position * mEmojiCountPerPage + index;
                if (index == mEmojiCountPerPage) { // 点击了删除按钮

                    mEmojiLiveData.postValue("delete");
                    if(!TextUtils.isEmpty(emjStr)){
                        if(mOnEmjClickListener!=null){
                            mOnEmjClickListener.onDelEmjClick(emjStr);
                        }
                    }
                }else if (emjTotalIndex >= AndroidEmoji.getEmojiSize()) { // 点击了删除按钮
                    mEmojiLiveData.postValue("delete");
                    if(!TextUtils.isEmpty(emjStr)){
                        if(mOnEmjClickListener!=null){
                            mOnEmjClickListener.onDelEmjClick(emjStr);
                        }
                    }
                }  else {
                    // toChars yields one char for a code point in the Basic Multilingual Plane and
                    // a surrogate pair above it; the loop joins them into the emoji's string.
                    char[] emojiCode = Character.toChars(AndroidEmoji.getEmojiCode(emjTotalIndex));
                    StringBuilder content = new StringBuilder(Character.toString(emojiCode[0]));
                    for (int i = 1; i < emojiCode.length; i++) {
                        content.append(emojiCode[i]);
                    }
                    // postValue delivers later on the main thread, so it works from any thread;
                    // observers may see only the newest of several quick posts.
                    mEmojiLiveData.postValue(content.toString());
                    emjStr=content.toString();
                    if(mOnEmjClickListener!=null){
                        mOnEmjClickListener.onEmjClick(content.toString());
                    }
                }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }


    public class EmojiViewHolder extends RecyclerView.ViewHolder {

        GridView gridView;

        EmojiViewHolder(View itemView) {
            super(itemView);
            gridView = (GridView) itemView;
        }
    }
    public interface OnEmjClickListener{
        /**
         * onEmjClick gets each chosen emoji; onDelEmjClick gets the last chosen one, and only when
         * there is one.
         */
        void onEmjClick(String emjStr);
        void onDelEmjClick(String emjStr);

    }

    /**
     * Passing null stops the callbacks, while mEmojiLiveData still receives every post.
     */
    public void setOnEmjClickListener(OnEmjClickListener onEmjClickListener){
        mOnEmjClickListener=onEmjClickListener;
    }
}
