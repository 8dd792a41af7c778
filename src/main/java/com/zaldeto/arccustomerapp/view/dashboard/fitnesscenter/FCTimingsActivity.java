/*
 * Shows fitness center timings that the caller passes in as JSON. onCreate reads the "data" extra,
 * parses it with Gson into a list using FCTimingTypeToken's type, and shows it in a vertical
 * CourseAdapter. No request is made here. When the extra is missing, only a "failed" debug line is
 * logged and the list gets no adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.google.gson.Gson;
import com.ydl.gsfitness.R;

import java.util.List;

public class FCTimingsActivity extends AppCompatActivity {
    public TextView navTitle;
    public RecyclerView list;
    public List timings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(8192, 8192);
        }
        setContentView(R.layout.activity_fctimings);
        list = (RecyclerView) findViewById(R.id.list);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.navBarLayout);
        navTitle = (TextView) findViewById(R.id.navBarTitle);
        ((ImageButton) findViewById(R.id.backBtn)).setOnClickListener(new ActionClickListener(this, 13));
        AppUtils.applyBoldFont(this, navTitle);
        Gson gson = new Gson();
        String stringExtra = getIntent().getStringExtra("data");
        // A null extra skips parsing. Gson returns null for an empty or "null" JSON string, which
        // the check below handles. Malformed JSON throws from fromJson and is not caught in this
        // method.
        if (stringExtra != null) {
            // The element type comes from FCTimingTypeToken, so the JSON must be a list
            // matching that type.
            timings = (List) gson.fromJson(stringExtra, new FCTimingTypeToken().getType());
            if (timings != null) {
                Log.d("Location Count", Integer.toString(timings.size()));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                list.setLayoutManager(linearLayoutManager);
                list.setAdapter(new CourseAdapter(this, timings, this));
                return;
            }
            // A null parse result returns here without logging "failed", so the list is left
            // without an adapter and no failure is logged.
            return;
        }
        Log.d("Location Count", "failed");
    }
}
