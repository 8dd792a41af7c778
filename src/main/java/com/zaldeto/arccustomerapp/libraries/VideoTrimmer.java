/*
 * Screen that checks and copies a picked video. onCreate reads the launch extras, shows the limit
 * and binds the done button; a tap runs keepVideo, which checks the duration, copies the stream
 * into the cache directory, then returns the copy's path with RESULT_OK and finishes. Any refusal
 * leaves the screen open with an error toast.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

/**
 * Screen that shows the maximum video length passed by the launching intent, and keeps the video at
 * VIDEO_PATH as the trimmed one (trimmedVideoPath, a copy in the app's cache) when it is no longer
 * than that; a longer one is refused.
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
        // Without a VIDEO_SECONDS extra the limit is 60 seconds.
        maxSeconds = getIntent().getIntExtra("VIDEO_SECONDS", 60);

        subTitleView.setText("* Video can be a maximum of "+maxSeconds+" seconds");




        AppUtils.applyBoldFont(VideoTrimmer.this,titleView);
        AppUtils.applyLightFont(VideoTrimmer.this, subTitleView);

        findViewById(R.id.trimDoneBtn).setOnClickListener(v -> keepVideo(path));
    }

    public final void keepVideo(String path) {
        android.net.Uri uri = path.contains("://") ? android.net.Uri.parse(path) : android.net.Uri.fromFile(new java.io.File(path));
        try {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            retriever.setDataSource(this, uri);
            String duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // Duration is in milliseconds, so the limit is scaled by 1000 as a long: with 60
            // seconds, 61500 ms is refused and 60000 ms is kept; a missing duration passes.
            if (duration != null && Long.parseLong(duration) > maxSeconds * 1000L) {
                AppUtils.showErrorToast(this, "Video can be a maximum of " + maxSeconds + " seconds");
                return;
            }
        } catch (Exception e) {
            // a video whose length cannot be read is kept as it is
        }
        // The timestamp in the name gives each accepted tap its own file in the cache directory.
        java.io.File trimmed = new java.io.File(getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
        // Both streams are closed by try-with-resources; any IOException or RuntimeException while
        // copying shows the toast and keeps the screen open.
        try (java.io.InputStream in = getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(trimmed)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        } catch (java.io.IOException | RuntimeException e) {
            AppUtils.showErrorToast(this, "Unable to read the video");
            return;
        }
        // The caller reads the copy's absolute path from the trimmedVideoPath extra.
        setResult(RESULT_OK, new android.content.Intent().putExtra("trimmedVideoPath", trimmed.getPath()));
        finish();


    }


}
