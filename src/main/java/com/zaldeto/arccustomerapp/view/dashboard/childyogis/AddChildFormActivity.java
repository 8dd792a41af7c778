/*
 * Ties the child form screen to BodyStatsRepository, which reports back through
 * ProfileViewActions; only the child-form callbacks and retryRequest act. onCreate wires the views
 * and fetches the stored form at once, and submitChildForm checks the form and posts its five
 * trimmed fields. Each request shows the progress dialog first, and showChildForm,
 * onChildFormAdded and retryRequest each dismiss it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileViewActions;
import com.ydl.gsfitness.R;

/**
 * The member's child form: shows the child as last given (view-child-yogi-form/, ProfileCallback 20)
 * and registers the child (child-yogi-register/, ProfileCallback 18); the home tab opens it while the
 * home page says the form is not filled. A failed request offers a retry (DashboardClickListener 5).
 */
public class AddChildFormActivity extends AppCompatActivity implements ProfileViewActions {
    public LinearLayout rootLayout;
    public EditText childNameEdit, childDOBEdit, childGenderEdit, schoolNameEdit, parentNameEdit;
    /**
     * Holds the repository whose viewActions receives the ProfileCallback results for both
     * requests.
     */
    public BodyStatsRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child_form);
        rootLayout = findViewById(R.id.rootLayout);
        childNameEdit = findViewById(R.id.childNameEdit);
        childDOBEdit = findViewById(R.id.childDOBEdit);
        childGenderEdit = findViewById(R.id.childGenderEdit);
        schoolNameEdit = findViewById(R.id.schoolNameEdit);
        parentNameEdit = findViewById(R.id.parentNameEdit);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submitChildForm());
        repository = new BodyStatsRepository(this);
        // Must be set before the first request is sent, or the results would have no screen to
        // reach.
        repository.viewActions = this;
        // Runs after every field is bound, since its result writes into the EditTexts.
        viewChildForm();
    }

    public void viewChildForm() {
        AppUtils.showProgress(this);
        // ProfileCallback mode 20 sends the response to showChildForm.
        BodyStatsRepository.profileService.viewChildForm(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(repository, 20));
    }

    public void submitChildForm() {
        // Only name and date of birth are required, and whitespace-only input counts as empty: "
        // " trims to "" and stops the submit before any progress dialog shows.
        if (childNameEdit.getText().toString().trim().isEmpty() || childDOBEdit.getText().toString().trim().isEmpty()) {
            AppUtils.showSnackbar(rootLayout, "Enter your child's name and date of birth", 0);
            return;
        }
        AppUtils.showProgress(this);
        // Sends the name, date of birth, gender, school and parent name in that order, each
        // trimmed; gender, school and parent may be empty. Mode 18 routes success to
        // onChildFormAdded.
        BodyStatsRepository.profileService.addChildForm(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), childNameEdit.getText().toString().trim(),
                childDOBEdit.getText().toString().trim(), childGenderEdit.getText().toString().trim(),
                schoolNameEdit.getText().toString().trim(), parentNameEdit.getText().toString().trim())
                .enqueue(new ProfileCallback(repository, 18));
    }

    @Override
    public void showChildForm(ChildFormDO childFormDO) {
        AppUtils.dismissProgressDialog(this);
        // A null child name means no form has been stored yet, so the fields stay as they are and
        // only the dialog is closed.
        if (childFormDO.getChildName() == null)
            return;
        childNameEdit.setText(childFormDO.getChildName());
        childDOBEdit.setText(childFormDO.getChildDOB());
        childGenderEdit.setText(childFormDO.getChildGender());
        schoolNameEdit.setText(childFormDO.getSchoolName());
        parentNameEdit.setText(childFormDO.getParentName());
    }

    @Override
    public void onChildFormAdded() {
        AppUtils.dismissProgressDialog(this);
        // A success dialog with an empty negative label; DialogClickHandler mode 12 handles the
        // OK.
        AppUtils.showConfirmDialog(this, "Your child's information has been saved", "Successful", "OK", "",
                new DialogClickHandler(this, 12));
    }

    @Override
    public void retryRequest(String url) {
        AppUtils.dismissProgressDialog(this);
        // The failed request's url goes to DashboardClickListener mode 5, so RETRY can resend that
        // request.
        AppUtils.showSnackbarWithAction(rootLayout, "Unable to save", "RETRY", new DashboardClickListener(5, this, url));
    }

    /**
     * These callbacks belong to other profile forms and are left empty on this screen.
     */
    @Override
    public void onCustomerInfoAdded() {
    }

    @Override
    public void onPhysioFormAdded() {
    }

    @Override
    public void showCustomerFormDetails(CustomerFormDetailsDO details) {
    }

    @Override
    public void showPhysioFormDetails(PhysiotheraphyFormDetailsDO details) {
    }

    @Override
    public void showWorkoutVolumeGraph(WorkoutVolumeGraphDO graphDO) {
    }
}
