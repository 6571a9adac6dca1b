/*
 * Inflates fragment_passed with the container only as layout parent and attachToRoot false, so the
 * fragment manager inserts it; nothing is loaded or bound.
 */
package com.jz.operations.ui.my_approval_center.configuration.fragment.passed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jz.operations.R;

/**
 * 描述：已通过 tab of ConfigurationActivity; shows only fragment_passed.
 */
public class PassedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passed, container, false);
    }
}
