/*
 * Returns fragment_rejected inflated but not attached to container, which the fragment manager
 * then adds itself; the tab loads and binds no data.
 */
package com.jz.operations.ui.my_approval_center.configuration.fragment.rejected;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jz.operations.R;

/**
 * 描述：已拒绝 tab of ConfigurationActivity; shows only fragment_rejected.
 */
public class RejectedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rejected, container, false);
    }
}
