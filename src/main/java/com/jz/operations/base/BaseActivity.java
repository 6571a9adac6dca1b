/*
 * Subclasses supply a layout id and an initView hook. Because initView runs last in onCreate,
 * bound views and mHolder are already usable inside it. The toClass helpers wrap Intent
 * construction for the different ways of opening another screen, and onDestroy releases the view
 * binding.
 */
package com.jz.operations.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jz.operations.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the layout, binds the views through the screen's _ViewBinding, makes the state-view
 * holder, then calls initView.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Request fields, paired by position; MaptoJson.toJsonZero empties both after use.
     */
    public List<String> keyList = new ArrayList<>();
    public List<String> valueList = new ArrayList<>();

    public OtherViewHolder mHolder;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Keeping the Unbinder lets onDestroy clear the bound view references.
        unbinder = ButterKnife.bind(this);
        mHolder = new OtherViewHolder(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void toClass(Context context, Class<?> clazz) {
        // The cast selects the Bundle overload; with no extras the Intent is started bare.
        toClass(context, clazz, (Bundle) null);
    }

    public void toClass(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the screen for a result; onActivityResult receives requestCode.
     */
    public void toClass(Context context, Class<?> clazz, int requestCode) {
        // Unlike the other overloads, this starts from this activity rather than from the context
        // passed in, so the result always comes back here whatever context is given.
        startActivityForResult(new Intent(context, clazz), requestCode);
    }

    /**
     * Starts the screen and closes this one.
     */
    public void toClass1(Context context, Class<?> clazz, Bundle bundle) {
        toClass(context, clazz, bundle);
        // finish runs after startActivity, so this screen leaves the back stack and Back from the
        // new screen does not return to it.
        finish();
    }

    /**
     * Brings the screen to the top, closing those above it; one already in the stack is reused.
     */
    public void toClass_EmptyTop(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
