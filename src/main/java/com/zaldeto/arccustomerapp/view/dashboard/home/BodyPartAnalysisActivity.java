package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.SmoothNestedScrollView;

import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;

// Screen that AppUtils' links open; filled in by its own issue. So far it holds what its scroll to the
// volume graphs (androidx.activity.j case 26) reads.
public class BodyPartAnalysisActivity extends AppCompatActivity {
    public SmoothNestedScrollView scrollView;
    public WorkoutVolumeGraphDO analysisData;
    public int scrollMode;
    public View volumeGraphLayout;
}
