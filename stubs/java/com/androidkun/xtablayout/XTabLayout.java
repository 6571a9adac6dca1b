// Small stand-in for the XTabLayout library (no registry serves it). A row of tab TextViews made
// from a ViewPager's page titles; a tap on a tab shows its page, and page changes select the tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {

    public class Tab {
        private final int position;

        Tab(int position) {
            this.position = position;
        }

        public void select() {
            if (pager != null) {
                pager.setCurrentItem(position);
            }
            mark(position);
        }
    }

    private static final int SELECTED = 0xFF24AD9D;
    private final List<Tab> tabs = new ArrayList<>();
    private final ViewPager.OnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mark(position);
        }
    };
    private ViewPager pager;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs are built once from the adapter's titles, and later adapter changes don't rebuild them,
     * unlike the library, which watches the adapter.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(follow);
        }
        pager = viewPager;
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Tab tab = new Tab(i);
            TextView view = new TextView(getContext());
            view.setText(adapter.getPageTitle(i));
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
            view.setOnClickListener(v -> tab.select());
            tabs.add(tab);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(follow);
        mark(viewPager.getCurrentItem());
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * Only text colour, bold and the selected state mark the tab, with no indicator line drawn
     * under it as the library draws.
     */
    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setSelected(i == position);
            view.setTextColor(i == position ? SELECTED : Color.DKGRAY);
            view.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
