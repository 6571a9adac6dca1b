// Small stand-in for the Android picker-view library (no registry serves it). A bottom dialog
// with a title, "取消"/"确定" and one android.widget.NumberPicker per column: linked levels
// (setPicker: lower columns follow the choice above) or independent ones (setNPicker). Items show
// their title: a String as itself, else the item's getTitle(), else toString().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int textColor;
    private final int textSizeSp;
    private final List<?>[] lists = new List<?>[3];
    private final int[] selected = new int[3];
    private final NumberPicker[] pickers = new NumberPicker[3];
    private boolean linked;
    private boolean filling;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textColor, int textSizeSp) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked levels; call before show(). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        set(true, options1, options2, options3);
    }

    /** Independent columns; null lists are absent columns. Call before show(). */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        set(false, options1, options2, options3);
    }

    private void set(boolean linked, List<?> one, List<?> two, List<?> three) {
        this.linked = linked;
        lists[0] = one;
        lists[1] = two;
        lists[2] = three;
    }

    public void setSelectOptions(int... options) {
        for (int i = 0; i < 3; i++) {
            selected[i] = i < options.length ? options[i] : 0;
        }
        if (dialog != null) {
            fill(0);
        }
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    private void build() {
        LinearLayout columns = new LinearLayout(context);
        filling = true;
        for (int c = 0; c < 3; c++) {
            if (c == 0 || lists[c] != null) {
                pickers[c] = column(c);
                columns.addView(style(pickers[c], textColor, textSizeSp), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        fill(0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header());
        root.addView(columns);
        dialog = bottomDialog(context, root);
    }

    private View header() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(android.R.id.button2, "取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = text(android.R.id.title, title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = text(android.R.id.button1, "确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(at(0), at(1), at(2), v);
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        return bar;
    }

    private TextView text(int id, String value) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(value);
        view.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int at(int c) {
        return pickers[c] == null ? 0 : selected[c];
    }

    /** Column c; programmatic setValue acts like a scroll, so lower columns follow. */
    private NumberPicker column(final int c) {
        NumberPicker picker = new NumberPicker(context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                changed(c, getValue());
            }
        };
        picker.setTag("options" + (c + 1));
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((p, old, value) -> changed(c, value));
        return picker;
    }

    private void changed(int c, int value) {
        if (filling) {
            return;
        }
        selected[c] = value;
        for (int i = c + 1; i < 3; i++) {
            selected[i] = 0;
        }
        fill(c + 1);
    }

    private void fill(int from) {
        filling = true;
        for (int c = from; c < 3; c++) {
            if (pickers[c] == null) {
                continue;
            }
            List<?> items = items(c);
            String[] titles = new String[Math.max(1, items.size())];
            titles[0] = "";
            for (int i = 0; i < items.size(); i++) {
                titles[i] = titleOf(items.get(i));
            }
            selected[c] = Math.max(0, Math.min(selected[c], titles.length - 1));
            pickers[c].setDisplayedValues(null);
            pickers[c].setMinValue(0);
            pickers[c].setMaxValue(titles.length - 1);
            pickers[c].setDisplayedValues(titles);
            pickers[c].setValue(selected[c]);
        }
        filling = false;
    }

    /** The items of column c under the current choice of the columns above (when linked). */
    private List<?> items(int c) {
        Object list = lists[c];
        for (int i = 0; linked && i < c && list != null; i++) {
            List<?> parent = (List<?>) list;
            list = selected[i] < parent.size() ? parent.get(selected[i]) : null;
        }
        return list == null ? Collections.emptyList() : (List<?>) list;
    }

    static String titleOf(Object item) {
        if (item == null || item instanceof CharSequence) {
            return item == null ? "" : item.toString();
        }
        try {
            Object title = item.getClass().getMethod("getTitle").invoke(item);
            return title == null ? "" : title.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    static NumberPicker style(NumberPicker picker, int color, int sp) {
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no text colour or size setters, so the builder's colour
        // and size have no effect there, unlike the library's wheels, which use them on any
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(color);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, picker.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    static Dialog bottomDialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content.setBackgroundColor(Color.WHITE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
