/*
 * Lets the user refer another person: a form takes the person's name, mobile number, relation and
 * address, plus one need picked from a list fetched from the server. onCreate binds the views,
 * routes the back, needs and submit clicks to onClick, creates a YdlFormsPresenter with this
 * activity as its view, and then requests the list of needs, which onReferralNeedsLoaded stores.
 * Tapping the needs field passes the current selection and list to ReferralNeedsBottomSheet.
 * Submit runs every field check and posts the form only if all of them pass. Each request shows a
 * progress dialog, which the result callbacks dismiss.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsHost;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsCallback;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.FormsView;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YdlFormsPresenter;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.interfaces.YDLFormsInterface;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

public class GiveReferralActivity extends AppCompatActivity implements View.OnClickListener,
        FormsView,
        ReferralNeedsHost {

    public ImageButton backButton;
    public TextView needsSpinner;
    public EditText nameInput;
    public TextView submitButton;
    public RelativeLayout mainContainer;
    public EditText mobileInput, relationInput, addressInput;
    /**
     * Id of the chosen need, sent as the need field on submit; it starts empty and is handed to
     * the bottom sheet each time the sheet opens.
     */
    public String selectedNeedId = "";
    public String selectedNeedName = "";
    /**
     * Null until onReferralNeedsLoaded runs; whatever value it holds when the needs field is
     * tapped, null included, goes to the bottom sheet.
     */
    public ReferralNeedsDO referralNeeds;
    public YdlFormsPresenter presenter;

    public static final int DEFAULT_CODE = 0;
    public TextView navBarTitle;
    public TextView needsLabel;
    public TextView mobileLabel;
    public TextView nameLabel;
    public TextView addressLabel;
    public TextView relationLabel;


    /**
     * Everything after setContentView sits in one try, so an exception in one step skips the
     * remaining steps, such as sending the needs request, but the screen stays open.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_referral);
        try { // locate views for update
            initViews();
            backButton.setOnClickListener(this);
            needsSpinner.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            presenter = new YdlFormsPresenter(this);
            // The presenter holds this activity as its view before loadReferralNeeds sends the
            // first request.
            presenter.view = this;
            loadReferralNeeds();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void initViews() {
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            navBarTitle = findViewById(R.id.navBarTitle);
            nameLabel = findViewById(R.id.lblReferralName);
            needsLabel = findViewById(R.id.lblReferralNeeds);
            needsSpinner = findViewById(R.id.spSelectReferralNeeds);
            mobileLabel = findViewById(R.id.lblReferralMobileNo);
            relationLabel = findViewById(R.id.lblRelationWithReferral);
            addressLabel = findViewById(R.id.lblReferralAddress);
            nameInput = findViewById(R.id.etReferralName);
            mobileInput = findViewById(R.id.etReferralMobileNo);
            relationInput = findViewById(R.id.etRelationWithReferral);
            addressInput = findViewById(R.id.etReferralAddress);
            submitButton = findViewById(R.id.btnSubmit);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * fetch referral needs
     */
    public final void loadReferralNeeds() {
        // The progress dialog shown here is dismissed in onReferralNeedsLoaded and in onError. The
        // user id is read from preferences and falls back to "0" when none is stored.
        try { // send request
            AppUtils.showProgress(GiveReferralActivity.this);
            YdlFormsPresenter formsPresenter = presenter;
            String authKey = AppConstants.apiKey;
            String userId = PrefsManager.getInstance().getString("USER_ID", "0");
            // Form-urlencoded request carrying the API key and user id; it is enqueued with a
            // FormsCallback bound to the presenter and the code 2, while submit uses 3 and the
            // feedback form screen uses 4.
            YdlFormsPresenter.formsApi.referralNeedList(authKey,
                    "application/x-www-form-urlencoded", userId)
                    .enqueue(new FormsCallback(formsPresenter, 2));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * submit referral to server
     */
    public final void submitReferral() {
        // Reads the four text fields as they are at call time, untrimmed, and pairs them with
        // selectedNeedId; onClick calls this only after all of its checks pass.
        try { // get user input
            AppUtils.showProgress(GiveReferralActivity.this);
            YdlFormsPresenter formsPresenter = presenter;
            String mobile = mobileInput.getText().toString();
            String name = nameInput.getText().toString();
            String relation = relationInput.getText().toString();
            String needId = selectedNeedId;
            String address = addressInput.getText().toString();
            YDLFormsInterface api = YdlFormsPresenter.formsApi;
            String authKey = AppConstants.apiKey;
            // Arguments go in the order user id, mobile, name, relation, need id, address, and
            // this order must match the interface's parameter order if either side changes.
            api.submitReferralForm(authKey, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", "0"),
                    mobile, name, relation, needId, address)
                    .enqueue(new FormsCallback(formsPresenter, 3));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; onCreate gives this listener only to the back
        // button, the submit button and the needs field.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnSubmit:
                AppUtils.hideKeyboard(GiveReferralActivity.this, mainContainer);
                // Every check runs even after one fails, so all invalid fields show their errors
                // at once, and valid only gates the submit at the end.
                boolean valid = true;
                if (j0.w(nameInput)) { // name empty
                    nameInput.setError(getResources().getString
                            (R.string.lbl_error_referral_enter_name));
                    valid = false;
                } else nameInput.setError(null);
                // If the needs field still shows its placeholder string, compared ignoring case,
                // no need counts as chosen; this check shows a toast instead of an error on a
                // field.
                if (needsSpinner.getText().toString().equalsIgnoreCase
                        (getResources().getString(R.string.lbl_referral_select_needs))) { // needs empty
                    AppUtils.showErrorToast(GiveReferralActivity.this, getResources().getString
                            (R.string.lbl_error_referral_need));
                    valid = false;
                } else mobileInput.setError(null);
                if (j0.w(mobileInput)) { // mobile no empty
                    mobileInput.setError(getResources().getString
                            (R.string.lbl_error_referral_enter_mobile_no));
                    valid = false;
                } else mobileInput.setError(null);
                if (j0.w(relationInput)) { // relation empty
                    relationInput.setError(getResources().getString
                            (R.string.lbl_error_relation_enter_with_referral));
                    valid = false;
                } else relationInput.setError(null);

                // Example: with a name and a need chosen but the mobile and relation checks
                // failing, those two fields get errors and the method returns here with no request
                // sent.
                if (!valid) return;
                submitReferral(); // send form
                break;
            case R.id.spSelectReferralNeeds:
                // The sheet gets the current selection and the loaded needs through static fields
                // set just before each new sheet is shown; before the list arrives, referralNeeds
                // is passed as null.
                ReferralNeedsBottomSheet.selectedNeedId = selectedNeedId;
                ReferralNeedsBottomSheet.selectedNeedName = selectedNeedName;
                ReferralNeedsBottomSheet.referralNeeds = referralNeeds;
                new ReferralNeedsBottomSheet().show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public final void onLoading(boolean isLoading) {

    }

    /**
     * Dismisses the progress dialog, then shows a snackbar on the main container whose RETRY
     * action is an ActionClickListener2 built from the code 28, this activity and the error text.
     */
    @Override
    public final void onError(String error) {
        AppUtils.dismissProgressDialog(GiveReferralActivity.this);
        try { // show snack bar
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new ActionClickListener2(28, GiveReferralActivity.this, error));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Only stores the list; nothing is displayed until the needs field is tapped and the list goes
     * to the bottom sheet.
     */
    @Override
    public final void onReferralNeedsLoaded(ReferralNeedsDO referralNeeds) {
        AppUtils.dismissProgressDialog(GiveReferralActivity.this);
        try {
            this.referralNeeds = referralNeeds;
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Confirms success with a dialog whose button is labelled Ok, with an empty second label, and
     * whose action is a ReferralSuccessAction built with this activity and 9.
     */
    @Override
    public final void onReferralSubmitted() {
        AppUtils.dismissProgressDialog(GiveReferralActivity.this);
        AppUtils.showConfirmDialogWithCancel(GiveReferralActivity.this,
                getResources().getString(R.string.lbl_referral_successful), "Successful", "Ok",
                "", new ReferralSuccessAction(GiveReferralActivity.this, 9), false
        );
    }

    /**
     * This and the remaining FormsView callbacks belong to other form screens and are left empty
     * here.
     */
    @Override
    public final void onEmpty() {

    }

    @Override
    public final void onFormLoaded(FormBaseDO formBaseDO) {

    }

    @Override
    public final void onSessionFeedbackFormLoaded(SessionFeedbackFormDO sessionFeedbackFormDO) {

    }

    @Override
    public final void onFeedbackSubmitted(boolean updated) {

    }
}
