/*
 * Inflates fragment_not_approved against the given container without attaching it, leaving the
 * fragment manager to add the view; no data is loaded or bound here.
 */
package com.jz.operations.ui.my_approval_center.configuration.fragment.not_approved;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jz.operations.R;

/**
 * 描述：未审批 tab of ConfigurationActivity; shows only fragment_not_approved.
 */
public class NotApprovedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_approved, container, false);
    }
}
