/*
 * Packs four unrelated roles into one class, chosen by the constructor used. The payload and
 * length fields are reused with a different meaning for each kind, so a method only works on an
 * instance of the matching kind; on any other kind the payload cast throws ClassCastException. A
 * buffer-kind instance borrows a char array from a shared pool, grows it with ensureCapacity,
 * renders its first length chars in toString and hands the array back with release.
 */
package app.dialog;

import actions.ViewAction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import checks.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import helpers.DialogKeyListener;

import java.util.Arrays;

import provider.ProviderItem;

// The role of an instance depends on kind: 0 = bottom sheet state action, 1 = code with items,
// 2 = pooled char buffer, 3 = alert dialog builder.
public final class DialogParams implements ViewAction {
    public final int kind;
    public Object payload;
    public int length;
    public DialogParams() {
        this.kind = 2;
        codec.CharBufferPool pool = codec.BufferPools.chars;
        char[] buffer;
        synchronized (pool) {
            collect.ArrayQueue buffers = pool.buffers;
            // Takes the most recently pooled array, and subtracts its length under the same lock
            // so the pool total counts only arrays still held.
            buffer = buffers.isEmpty() ? null : (char[]) buffers.removeLast();
            if (buffer != null) {
                pool.totalChars -= buffer.length;
            }
        }
        // An empty pool yields a fresh 128-char array; length starts at 0, so toString gives an
        // empty string.
        this.payload = buffer == null ? new char[128] : buffer;
    }
    public DialogParams(Context context) {
        kind = 3;
        // The style resolved here is kept in length and passed to the dialog in create.
        int styleResId = alert.AppAlertDialog.resolveTheme(context, 0);
        this.payload = new alert.AlertParams(new ContextThemeWrapper(context, alert.AppAlertDialog.resolveTheme(context, styleResId)));
        this.length = styleResId;
    }
    public DialogParams(BottomSheetBehavior behavior, int newState) {
        this.kind = 0;
        this.payload = behavior;
        this.length = newState;
    }
    public DialogParams(int code, ProviderItem[] items) {
        kind = 1;
        this.length = code;
        this.payload = items;
    }
    public alert.AppAlertDialog create() {
        alert.AlertParams builder = (alert.AlertParams) this.payload;
        alert.AppAlertDialog alertDialog = new alert.AppAlertDialog(builder.context, this.length);
        View view = builder.customTitleView;
        alert.DialogController controller = alertDialog.controller;
        // A custom title view takes precedence: the title and icon are applied only when none is
        // set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = builder.title;
            if (title != null) {
                controller.title = title;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
            }
            Drawable drawable = builder.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, showing the icon view before its drawable is set.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        if (builder.adapter != null) {
            ListView listView = (ListView) builder.inflater.inflate(controller.listLayout, null);
            int itemLayout = builder.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object adapter = builder.adapter;
            if (adapter == null) {
                adapter = new alert.ItemAdapter(builder.context, itemLayout);
            }
            controller.adapter = (ListAdapter) adapter;
            controller.checkedItem = builder.checkedItem;
            if (builder.onClickListener != null) {
                listView.setOnItemClickListener(new alert.ItemClickListener(builder, controller));
            }
            if (builder.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        // Every dialog built here can be cancelled, also by touching outside, and has no cancel or
        // dismiss listener.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            alertDialog.setOnKeyListener(keyListener);
        }
        return alertDialog;
    }
    public void release() {
        codec.CharBufferPool pool = codec.BufferPools.chars;
        char[] buffer = (char[]) this.payload;
        pool.getClass();
        Preconditions.checkNotNullParameter("array", buffer);
        synchronized (pool) {
            int totalChars = pool.totalChars;
            // The array is pooled only while the pool's total stays below maxTotalChars; otherwise
            // it is simply not kept.
            if (buffer.length + totalChars < codec.PoolLimits.maxTotalChars) {
                pool.totalChars = totalChars + buffer.length;
                pool.buffers.addLast(buffer);
            }
        }
    }
    /**
     * Makes room for newSize more chars after oldSize used ones, growing to the larger of the need
     * and twice oldSize. Example: a 128-char array with oldSize 100 and newSize 50 needs 150,
     * doubling gives 200, so the copy has 200 chars. Growth also happens when the need equals the
     * current length.
     */
    public void ensureCapacity(int oldSize, int newSize) {
        newSize = oldSize + newSize;
        char[] buffer = (char[]) this.payload;
        if (buffer.length <= newSize) {
            int length = oldSize * 2;
            if (newSize < length) {
                newSize = length;
            }
            // Arrays.copyOf keeps the existing chars and zero-fills the rest.
            char[] copyOf = Arrays.copyOf(buffer, newSize);
            Preconditions.checkNotNullValue("copyOf(...)", copyOf);
            this.payload = copyOf;
        }
    }
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.payload).setState(this.length);
        return true;
    }

    @Override
    public String toString() {
        // Only the buffer kind renders its first length chars; the other kinds use Object's
        // default text.
        switch (this.kind) {
            case 2:
                return new String((char[]) this.payload, 0, this.length);
            default:
                return super.toString();
        }
    }
}
