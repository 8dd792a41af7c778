package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;

/**
 * The club's traffic over the day, as the home tab's traffic meter hands it on (the "data" extra,
 * an FCTrafficDO as JSON): how full the club is now, who has checked in, and the meter's readings
 * through the day.
 */
public class FCTrafficActivity extends AppCompatActivity {
    public FCTrafficDO traffic;
    public TextView meterText;
    public TextView checkInsText;
    public TextView readingsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fc_traffic);
        meterText = findViewById(R.id.meterTxt);
        checkInsText = findViewById(R.id.checkInsTxt);
        readingsText = findViewById(R.id.readingsTxt);
        findViewById(R.id.backBtn).setOnClickListener(view -> finish());
        traffic = new Gson().fromJson(getIntent().getStringExtra("data"), FCTrafficDO.class);
        meterText.setText(traffic.getTimeNow() + ": " + traffic.getGymMeterPercent() + "% full");
        checkInsText.setText(traffic.getTotalCheckins() + " checked in: " + traffic.getTotalMaleCheckins() + " men, "
                + traffic.getTotalFemaleCheckins() + " women, " + traffic.getTotalOtherCheckins() + " others");
        StringBuilder readings = new StringBuilder();
        for (Integer reading : traffic.getListGymMeter())
            readings.append(readings.length() > 0 ? ", " : "").append(reading).append('%');
        readingsText.setText(readings);
    }
}
