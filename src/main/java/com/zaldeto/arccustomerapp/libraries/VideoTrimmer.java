package com.zaldeto.arccustomerapp.libraries;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * Screen that shows the maximum video length passed by the launching intent.
 */
public class VideoTrimmer extends AppCompatActivity {

    public TextView titleView;
    public TextView subTitleView;
    public int maxSeconds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trimmer);

        LinearLayout topLayout = findViewById(R.id.topLayout);

        subTitleView = findViewById(R.id.subTitleTxt);
        titleView = findViewById(R.id.titleTxt);
        String path = getIntent().getStringExtra("VIDEO_PATH");
        boolean isFromOtherApp = getIntent().getBooleanExtra("isFromOtherApp",
        false);
        String packageName = AppApplication.packageName;
        // Without a VIDEO_SECONDS extra the limit defaults to 60, so the subtitle reads "maximum
        // of 60 seconds".
        maxSeconds = getIntent().getIntExtra("VIDEO_SECONDS", 60);

        subTitleView.setText("* Video can be a maximum of "+maxSeconds+" seconds");




        AppUtils.applyBoldFont(VideoTrimmer.this,titleView);
        AppUtils.applyLightFont(VideoTrimmer.this, subTitleView);


    }


}
