/*
 * Loads the member's medical history once on creation. When it arrives through EventBus, it builds
 * one checkbox per point and ticks those already in the comma-separated selection. Each tick or
 * untick rewrites selectedPoints through tickPoint, so the field matches the boxes when it is
 * sent. A BaseResponseDO answer to the save shows a success dialog, and an ErrorResponse shows a
 * snackbar.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The member's medical history: the club's points to tick and the member's notes, loaded from the
 * server; MedicalHistoryClickListener closes the screen (0) or sends them (1).
 */
public class MedicalHistoryActivity extends AppCompatActivity {
    public View rootView;
    public LinearLayout pointsLayout;
    public EditText notesInput;
    // the ticked points, comma separated
    public String selectedPoints = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_history);
        rootView = findViewById(R.id.mainContainer);
        pointsLayout = findViewById(R.id.pointsLayout);
        notesInput = findViewById(R.id.etNotes);
        findViewById(R.id.backBtn).setOnClickListener(new MedicalHistoryClickListener(this, 0));
        findViewById(R.id.btnSubmit).setOnClickListener(new MedicalHistoryClickListener(this, 1));
        // The request starts here, but its result reaches this screen only after onStart registers
        // with EventBus.
        AppUtils.showProgress(this);
        BodyStatsRepository.profileService.getMedicalHistory(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(new BodyStatsRepository(this), 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(MedicalHistoryDO history) {
        AppUtils.dismissProgressDialog(this);
        // A null selection becomes empty, so the checks and the later split always work on a
        // string.
        selectedPoints = history.getSelectedPoints() == null ? "" : history.getSelectedPoints();
        notesInput.setText(history.getNotes());
        // Clears the old boxes, so a second load does not add each point twice.
        pointsLayout.removeAllViews();
        for (String point : history.getPoints()) {
            CheckBox box = new CheckBox(this);
            box.setText(point);
            // Commas on both sides match whole entries only: with "BP,Diabetes", point "BP"
            // matches ",BP," but point "B" does not.
            box.setChecked(("," + selectedPoints + ",").contains("," + point + ","));
            // The listener is attached after setChecked, so filling in the box does not call
            // tickPoint.
            box.setOnCheckedChangeListener((button, checked) -> tickPoint(point, checked));
            pointsLayout.addView(box);
        }
    }

    /** Adds a point to selectedPoints or takes it out. */
    public final void tickPoint(String point, boolean checked) {
        // Rebuilds the list without empty entries or this point, then adds the point back if it is
        // ticked, so no point is stored twice. For example, "A,B" with C ticked gives "A,B,C", and
        // then unticking A gives "B,C". An empty selection splits into one empty entry, which is
        // dropped.
        java.util.List<String> points = new java.util.ArrayList<>();
        for (String p : selectedPoints.split(","))
            if (!p.isEmpty() && !p.equals(point))
                points.add(p);
        if (checked)
            points.add(point);
        selectedPoints = String.join(",", points);
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialogCancelable(this, "Medical history has been updated", "Successful", "OK", "",
                new DialogActionListener(this, 15), true, false);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbar(rootView, "Unable to load data", 0);
    }
}
