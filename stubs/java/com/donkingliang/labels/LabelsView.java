// Small stand-in for the LabelsView library (no registry serves it). A ViewGroup that lays out
// one TextView label per item in wrapping rows, with single selection by tap; selected labels
// are drawn filled.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int SELECTED = 0xFF24AD9D;
    private final List<Object> data = new ArrayList<>();
    private final int space;
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        data.clear();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(space * 3 / 2, space / 2, space * 3 / 2, space / 2);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            // Each tap on an unselected label makes it the only selected one; the library's other
            // select types, such as none or multiple, are not offered here.
            label.setOnClickListener(v -> {
                if (!v.isSelected()) {
                    select(indexOfChild(v));
                }
            });
            look(label);
            data.add(labels.get(i));
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Selects these positions only; changed labels are reported as a tap would (deselects first). */
    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            if (!contains(positions, i)) {
                change(i, false);
            }
        }
        for (int position : positions) {
            change(position, true);
        }
    }

    private void select(int position) {
        setSelects(position);
    }

    private static boolean contains(int[] positions, int i) {
        for (int position : positions) {
            if (position == i) {
                return true;
            }
        }
        return false;
    }

    private void change(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (label == null || label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        look(label);
        if (listener != null) {
            listener.onLabelSelectChange(label, data.get(position), select, position);
        }
    }

    /**
     * Colours, corner radius and padding are fixed here; the library reads label colours and
     * background from the view's XML attributes, which this stub never reads.
     */
    private void look(TextView label) {
        boolean on = label.isSelected();
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(space);
        shape.setStroke(2, on ? SELECTED : Color.LTGRAY);
        shape.setColor(on ? SELECTED : Color.WHITE);
        label.setBackground(shape);
        label.setTextColor(on ? Color.WHITE : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = flow(width, false);
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places labels left to right, wrapping at width; returns the height used. */
    private int flow(int width, boolean place) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }
}
