/*
 * Lists the user's stores through MyStoreSearchPresenter with three list requests. Search shows
 * the loading view and replaces the list, refresh replaces it from the pull-to-refresh header, and
 * load more appends the next page. The replies reset or advance page, a search click sets keyword,
 * and a row's expand request sets expandStoreId so the children reply knows where to insert. Back
 * and search clicks pass through SingleClickAspect before onViewClickedBody runs.
 */
package com.jz.operations.ui.my_store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jz.operations.R;
import com.jz.operations.base.BaseMvpActivity;
import com.jz.operations.bean.MyStoreChildrenListBean;
import com.jz.operations.bean.MyStoreListBean;
import com.jz.operations.bean.StoreBean;
import com.jz.operations.ui.details.details_store_deployed.DetailsStoreDeployedActivity;
import com.jz.operations.ui.divide_deploy.divide_first.DivideFirstActivity;
import com.jz.operations.ui.my_store_serach.contract.MyStoreSearchContract;
import com.jz.operations.ui.my_store_serach.presenter.MyStoreSearchPresenter;
import com.jz.operations.ui.newstore.NewStoreActivity;
import com.jz.operations.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * My stores: keyword search, pull to refresh, load more by page, a chain store's children shown
 * under it; tapping a store opens its deployed devices, its "修改" the store's edit form and its
 * "分成" the revenue-share set-up.
 */
public class MyStoreActivity extends BaseMvpActivity<MyStoreSearchPresenter> implements MyStoreSearchContract.View {
    private static JoinPoint.StaticPart onViewClickedPart = null;

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bt_search)
    TextView btSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Its data list is the list shown; expanded children are inserted into it in place, so
     * positions shift after an expand.
     */
    private MyStoreAdp adapter;
    // Keyword of the last search; refresh and load more keep it
    private String keyword = "";
    // Last page shown
    private int page = 1;
    // Chain store whose children were asked for last
    private String expandStoreId;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyStoreActivity.java", MyStoreActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.jz.operations.ui.my_store.MyStoreActivity",
                        "android.view.View", "view", "", "void"), 180);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }

    @Override
    public void initView() {
        // The retry listener reruns search, so a failed load can be tried again from the retry
        // view.
        otherview.setHolder(mHolder);
        mHolder.setOnListener(() -> search());
        // Created and attached before anything below can issue a request, including the search
        // call at the end of this method.
        mPresenter = new MyStoreSearchPresenter();
        mPresenter.attachView(this);

        // Row-control callback: id tells which control was tapped; edit and divide navigate, and
        // any other id counts as an expand request.
        adapter = new MyStoreAdp(R.layout.item_my_store, new ArrayList<>(), (id, item) -> {
            Bundle bundle = new Bundle();
            if (id == R.id.item_edit) {
                bundle.putString("data", new Gson().toJson(item));
                toClass(MyStoreActivity.this, NewStoreActivity.class, bundle);
            } else if (id == R.id.item_divide) {
                bundle.putString("storeid", item.getStoreId());
                bundle.putString("storename", item.getStoreName());
                bundle.putString("tel", item.getStorePhone());
                toClass(MyStoreActivity.this, DivideFirstActivity.class, bundle);
            } else {
                // Remembered so onSuccess(MyStoreChildrenListBean) can find the row; a second
                // expand before the first reply moves the target to the newer store.
                expandStoreId = item.getStoreId();
                mPresenter.getShowMoreData(item.getStoreId());
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Reads the tapped row from the adapter's data at click time, so inserted child rows open
        // their own details.
        adapter.setOnItemClickListener((adp, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("storeid", adapter.getData().get(position).getStoreId());
            toClass(MyStoreActivity.this, DetailsStoreDeployedActivity.class, bundle);
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh always asks for page "1" with the current keyword; the seven leading
                // arguments are always empty here.
                mPresenter.getMyStoreListDataFresh("", "", "", "", "", "", "", keyword, "1", "10");
            }

            @Override
            public void loadMore() {
                // Asks for page + 1 without advancing page; only a non-empty reply moves it.
                // Example: with page 2 shown, load more asks for "3", and page becomes 3 only if
                // rows come back.
                mPresenter.getMyStoreListDataLoadMore("", "", "", "", "", "", "", keyword, String.valueOf(page + 1), "10");
            }
        });
        search();
    }

    // Back from another screen (an edit may have saved): the list is loaded again.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 with the current keyword, which through onSuccess also clears the
        // expansion marks.
        search();
    }

    // First page for the keyword, with the loading view
    private void search() {
        mPresenter.getMyStoreListData("", "", "", "", "", "", "", keyword, "1", "10");
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Any of the three requests can fail, so both pull-to-refresh states are ended before
        // showing the retry view.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(MyStoreListBean bean) {
        // A reply failing checkCode changes nothing: page, expansion marks and rows stay as they
        // were.
        if (checkCode(bean.getCode(), bean.getMsg())) {
            page = 1;
            // Expansion marks are cleared together with the rows they belonged to, so every chain
            // store in the new list can expand again.
            adapter.expanded.clear();
            adapter.setNewData(bean.getData().getList());
        }
    }

    @Override
    public void onSuccessFresh(MyStoreListBean bean) {
        refreshLayout.finishRefresh();
        onSuccess(bean);
    }

    @Override
    public void onSuccessLoadMore(MyStoreListBean bean) {
        refreshLayout.finishLoadMore();
        // An empty page leaves page unchanged, so the next load more asks for the same page number
        // again.
        if (checkCode(bean.getCode(), bean.getMsg()) && !bean.getData().getList().isEmpty()) {
            page++;
            adapter.addData(bean.getData().getList());
        }
    }

    @Override
    public void onSuccess(MyStoreChildrenListBean bean) {
        if (!checkCode(bean.getCode(), bean.getMsg())) {
            return;
        }
        // The children go right under their chain store, which then hides its "展开".
        List<StoreBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Matches by store id; if the row is gone because the list was replaced meanwhile, the
            // loop finds nothing and the children are dropped.
            if (data.get(i).getStoreId().equals(expandStoreId)) {
                adapter.expanded.add(expandStoreId);
                // Inserting at i + 1 keeps the children in reply order right below the chain
                // store; later rows shift down by their count.
                data.addAll(i + 1, bean.getData());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    static final void onViewClickedBody(MyStoreActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.bt_search:
                // Trimmed, so input of spaces alone searches with an empty keyword; refresh and
                // load more reuse this value.
                activity.keyword = activity.etSearch.getText().toString().trim();
                activity.search();
                break;
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedBody.
    @OnClick({R.id.back, R.id.bt_search})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // onViewClickedBody runs only if the aspect proceeds with this closure.
            aspect.aroundJoinPoint(new MyStoreActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only ends the catch block, and the original
            // Throwable leaves unwrapped even when checked.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
