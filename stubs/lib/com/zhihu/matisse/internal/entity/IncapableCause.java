/*
 * Stand-in for Matisse's IncapableCause: why a filter refuses an image; the picker shows the
 * message.
 */
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    private final int form;
    private final String title;
    private final String message;

    public IncapableCause(String message) {
        this(TOAST, null, message);
    }

    public IncapableCause(String title, String message) {
        this(TOAST, title, message);
    }

    public IncapableCause(int form, String message) {
        this(form, null, message);
    }

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }

    public static void handleCause(Context context, IncapableCause cause) {
        if (cause == null || cause.form == NONE) {
            return;
        }
        // Matisse shows DIALOG in a dialog and toasts only the message; here both forms toast
        // title and message.
        String text = cause.title == null ? cause.message : cause.title + "：" + cause.message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
