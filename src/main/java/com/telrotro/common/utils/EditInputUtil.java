/*
 * Appends an emoji-rejecting input filter to an EditText and keeps the filters it already has.
 */
package com.telrotro.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框限制：不允许从键盘输入表情
 */
public class EditInputUtil {

    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    // 只拦截键盘输入（dest 为可编辑文本）；程序 setText 的内容（如聊天页的表情面板）照常显示
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        // Returning "" drops the whole inserted chunk, so pasting text that holds one emoji
        // discards all of it; null keeps the input unchanged.
        if (dest instanceof Editable && EMOJI.matcher(source.subSequence(start, end)).find()) {
            return "";
        }
        return null;
    };

    /**
     * 在输入框已有的过滤器后加上表情过滤
     */
    public static void setEditInput(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Calling this twice on the same field appends the filter twice.
        filters[old.length] = EMOJI_FILTER;
        editText.setFilters(filters);
    }
}
