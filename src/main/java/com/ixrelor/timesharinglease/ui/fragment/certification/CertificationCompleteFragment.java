/*
 * Shows the last screen of the certification flow: a step bar with the same four labels the first
 * step uses, and a button that opens Main2Activity.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.ui.activity.Main2Activity;
import com.ixrelor.timesharinglease.ui.widdget.StepView;

import java.util.Arrays;
import java.util.List;

public class CertificationCompleteFragment extends Fragment {

    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.btn_complete)
    Button btnComplete;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certification_complete, container, false);
        // Binding fills stepView and btnComplete and attaches the click handler, so it must happen
        // before onViewCreated reads stepView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> list = Arrays.asList("驾照信息", "驾照副页", "人脸识别", "完成");
        stepView.setSteps(list);
        // Passes 4, the number of labels just set, as the selected step.
        stepView.selectedStep(4);
    }

    @OnClick(R.id.btn_complete)
    public void onClick(View view) {
        // Only btn_complete is bound to this method, so any other id falls through to the empty
        // default.
        switch (view.getId()) {
            case R.id.btn_complete:
                // The home (Main2Activity, singleTask) comes back to the front and the screens
                // above it close.
                startActivity(new Intent(getActivity(), Main2Activity.class));
                break;
            default:
                break;
        }
    }
}
