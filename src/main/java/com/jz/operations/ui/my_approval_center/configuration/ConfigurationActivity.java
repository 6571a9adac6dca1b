/*
 * Screen that shows approval items in three tabs (pending, passed and rejected), each a fragment
 * inside a ViewPager linked to an XTabLayout. initView builds matching title and fragment lists
 * and hands them to TabAdapter. Clicks on the bound views go to onClick, which packs the call into
 * a join point and closure and passes both to SingleClickAspect. onClickBody runs only when the
 * aspect proceeds, and it reacts only to the back button, by finishing the activity.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.jz.operations.R;
import com.jz.operations.TabAdapter;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.ui.my_approval_center.configuration.contract.ConfigurationContract;
import com.jz.operations.ui.my_approval_center.configuration.fragment.not_approved.NotApprovedFragment;
import com.jz.operations.ui.my_approval_center.configuration.fragment.passed.PassedFragment;
import com.jz.operations.ui.my_approval_center.configuration.fragment.rejected.RejectedFragment;
import com.jz.operations.ui.my_approval_center.configuration.presenter.ConfigurationPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfigurationActivity extends BaseMvpActivity<ConfigurationPresenter> implements ConfigurationContract.View {
    /**
     * Set once by the static initializer before any instance exists; onClick passes it to
     * Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;

    static {
        initStaticParts();
    }

    // Join point description of onClick, used by the single-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ConfigurationActivity.java", ConfigurationActivity.class);
        // Describes execution of a public (modifier value 1) method onClick(View v) returning
        // void, matching the real onClick signature.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.jz.operations.ui.my_approval_center.configuration.ConfigurationActivity",
                        "android.view.View", "v", "", "void"), 82);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_configuration;
    }

    @Override
    public void initView() {
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length; index 0 is the pending tab.
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已通过");
        titleList.add("已拒绝");

        fragmentList = new ArrayList<>();
        fragmentList.add(new NotApprovedFragment());
        fragmentList.add(new PassedFragment());
        fragmentList.add(new RejectedFragment());
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        viewpage.setOffscreenPageLimit(0);
        // setupWithViewPager creates the tabs from the adapter, so it must follow setAdapter;
        // getTabAt(0) below depends on those tabs already existing.
        xtab.setupWithViewPager(viewpage);
        // Selecting tab 0 and page 0 together makes the tab strip and the pager both start on the
        // first entry.
        XTabLayout.Tab tabAt = xtab.getTabAt(0);
        tabAt.select();
        viewpage.setCurrentItem(0);
    }

    /**
     * Reached only through the closure after the aspect lets the click through. Ids other than
     * back, including xtab and viewpage, fall through the switch and do nothing. The join point is
     * not read here.
     */
    static final void onClickBody(ConfigurationActivity activity, View v, JoinPoint point) {
        switch (v.getId()){
            case R.id.back:
                activity.finish();
                break;
        }
    }

    // Routed through SingleClickAspect to filter repeated clicks
    @OnClick({R.id.back, R.id.xtab, R.id.viewpage})
    public void onClick(View v){
        try {
            // The activity is passed as both the executing object and the target, and the clicked
            // view as the only argument, matching the signature built in initStaticParts.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The closure is linked to the join point so the aspect can decide whether to proceed
            // into onClickBody or drop the click.
            aspect.aroundJoinPoint(new ConfigurationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown by the aspect or the body, checked or not, propagates unchanged
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The contract's loading and error callbacks have no effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
