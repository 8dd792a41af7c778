/*
 * Runs a customer details and health questionnaire screen: on creation it requests the goal and
 * level options and the stored form from the server, `showCustomerFormDetails` prefills the
 * fields, and on submit the inputs are validated and every value is posted with
 * `addCustomerDetailsForm`. Checkbox answers live in string flags holding "0" or "1"; the prefill
 * and the tap handlers write them and the submit step reads them. The goal and level options reach
 * `workoutPlan` through an EventBus subscriber, which only receives events between `onStart` and
 * `onStop`. Results for request 200 go to `startImageCrop`, and request 203 results are scaled and
 * shown in `userImage`.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.model.l;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomInputLayout;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.newMember.GoalLevelPickerDialog;
import com.zaldeto.arccustomerapp.view.newMember.GoalLevelSelectionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileViewActions;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;
import com.canhub.cropper.o;
import com.ydl.gsfitness.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements `View.OnClickListener` for the buttons and check images, `GoalLevelSelectionListener`
 * for the picker dialog's choice and `ProfileViewActions` for repository results. Of the
 * `ProfileViewActions` methods, only `onCustomerInfoAdded` and `showCustomerFormDetails` do any
 * work here.
 */
public class CustomerInformationFormActivity extends AppCompatActivity
        implements View.OnClickListener, GoalLevelSelectionListener, ProfileViewActions {
    /**
     * These view references are filled by `findViewById` in `onCreate`. Each one stays null if its
     * id is missing from the layout, or if an earlier step in that setup throws.
     */
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView screenHeadingLabel;
    public ImageView userImage;
    public ImageView profileEditImage;
    public CustomInputLayout nameInput;
    public CustomInputLayout lastNameInput;
    public CustomInputLayout dobInput;
    public CustomInputLayout emailInput;
    public CustomInputLayout weightInput;
    public CustomInputLayout heightInput;
    public CustomInputLayout heightInchesInput;
    public CustomInputLayout heightCmInput;
    public CustomInputLayout waistInput;
    public CustomInputLayout fitnessGoalInput;
    public CustomInputLayout fitnessLevelInput;
    public TextView fullBodyMeasureLabel;
    public TextView dietDetailsLabel;
    public EditText dietDetailsEdit;
    public TextView exerciseRoutineLabel;
    public EditText exerciseRoutineEdit;
    public TextView drugPrescriptionsLabel;
    public EditText drugPrescriptionsEdit;
    public TextView parqLabel;
    public TextView heartConditionLabel;
    public EditText heartConditionEdit;
    public RelativeLayout physicalActivityPainContainer;
    public TextView physicalActivityPainLabel;
    public ImageView physicalActivityPainCheck;
    public RelativeLayout nonPhysicalActivityPainContainer;
    public TextView nonPhysicalActivityPainLabel;
    public ImageView nonPhysicalActivityPainCheck;
    public RelativeLayout anyDizzinessContainer;
    public TextView anyDizzinessLabel;
    public ImageView anyDizzinessCheck;
    public RelativeLayout anyJointProblemContainer;
    public TextView anyJointProblemLabel;
    public ImageView anyJointProblemCheck;
    public RelativeLayout bpPrescriptionContainer;
    public TextView bpPrescriptionLabel;
    public ImageView bpPrescriptionCheck;
    public TextView otherActivityReasonLabel;
    public EditText otherActivityReasonEdit;
    public TextView addInfoLabel;
    public RelativeLayout smokingContainer;
    public TextView smokingLabel;
    public ImageView smokingCheck;
    public RelativeLayout alcoholContainer;
    public TextView alcoholLabel;
    public ImageView alcoholCheck;
    public TextView anyMedicineLabel;
    public EditText anyMedicineEdit;
    public TextView anySurgeryLabel;
    public EditText anySurgeryEdit;
    public RelativeLayout pregnancyContainer;
    public TextView pregnancyLabel;
    public ImageView pregnancyCheck;
    public TextView preExistingInjuryLabel;
    public EditText preExistingInjuryEdit;
    public TextView waterIntakeLabel;
    public EditText waterIntakeEdit;
    public TextView submitButton;
    /**
     * `firstName` and `lastName` are split from the single full-name field when submit is tapped,
     * not while the user types.
     */
    public String firstName = "";
    public String lastName = "";
    /**
     * `heightValue` is recomputed on every submit tap, before the validity check. It comes from
     * whichever height field the package and the field visibility select.
     */
    public String heightValue = "";
    /**
     * `goalValue` holds the picker's value for the chosen goal. It stays empty when the goal only
     * came from the loaded form, and submit then looks the value up by the goal's title.
     */
    public String goalValue = "";
    /**
     * Each answer flag holds "0" or "1" and is sent to the server as that string. The tap handlers
     * and `showCustomerFormDetails` both keep each flag and its check image in step.
     */
    public String physicalActivityPainFlag = "0";
    public String nonPhysicalActivityPainFlag = "0";
    public String anyDizzinessFlag = "0";
    public String anyJointProblemFlag = "0";
    public String bpPrescriptionFlag = "0";
    public String smokingFlag = "0";
    public String alcoholFlag = "0";
    public String pregnancyFlag = "0";
    /**
     * `challengeId` and `taskId` come from intent extras of the same names and stay empty when an
     * extra is missing or empty. Both are sent with the form on submit.
     */
    public String challengeId = "";
    public String taskId = "";
    /**
     * `pendingPhotoUri` keeps an image URI across a permission request, so
     * `onRequestPermissionsResult` can start cropping it once access is granted.
     */
    public Uri pendingPhotoUri;
    public int pendingActionCode = 0;
    public String pendingFilePath;
    public View divider2;
    public View divider3;
    /**
     * `workoutPlan` stays null until the EventBus subscriber stores the goal and level options.
     * The picker dialogs and the goal lookup on submit both read it.
     */
    public GoalLevelWorkoutPlanDO workoutPlan;
    // Result code whose intent carries a "status" extra
    public final int statusResultCode = 124;

    /**
     * Sets up the form and starts two requests whose results arrive later. The whole setup runs
     * inside one `try`, so a failure at any step skips everything after it, including the requests
     * and the field listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app-wide switch is on, `FLAG_SECURE` keeps this window's content out of
        // screenshots and out of displays that are not secure.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_customer_information_form);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            screenHeadingLabel = findViewById(R.id.lblScreenHeading);
            userImage = findViewById(R.id.userImg);
            profileEditImage = findViewById(R.id.profileEditImg);
            nameInput = findViewById(R.id.nameField);
            lastNameInput = findViewById(R.id.lastNameField);
            dobInput = findViewById(R.id.dobField);
            emailInput = findViewById(R.id.emailField);
            weightInput = findViewById(R.id.weightField);
            heightInput = findViewById(R.id.heightField);
            heightInchesInput = findViewById(R.id.heightFieldInInches);
            heightCmInput = findViewById(R.id.heightFieldInCm);
            waistInput = findViewById(R.id.waistField);
            fitnessGoalInput = findViewById(R.id.fitnessGoalField);
            fitnessLevelInput = findViewById(R.id.fitnessLevelField);
            fullBodyMeasureLabel = findViewById(R.id.lblFullBodyMeasure);
            dietDetailsLabel = findViewById(R.id.lblDietDetails);
            dietDetailsEdit = findViewById(R.id.etDietDetails);
            exerciseRoutineLabel = findViewById(R.id.lblExerciseRoutine);
            exerciseRoutineEdit = findViewById(R.id.etExerciseRoutine);
            drugPrescriptionsLabel = findViewById(R.id.lblTakingAnyDrugPrescriptions);
            drugPrescriptionsEdit = findViewById(R.id.etTakingAnyDrugPrescriptions);
            parqLabel = findViewById(R.id.lblParq);
            heartConditionLabel = findViewById(R.id.lblHeartCondition);
            heartConditionEdit = findViewById(R.id.etHeartCondition);
            physicalActivityPainContainer = findViewById(R.id.physicalActivityPainLayout);
            physicalActivityPainLabel = findViewById(R.id.lblPhysicalActivityPain);
            physicalActivityPainCheck = findViewById(R.id.imgPhysicalActivityPain);
            nonPhysicalActivityPainContainer = findViewById(R.id.nonPhysicalActivityPainLayout);
            nonPhysicalActivityPainLabel = findViewById(R.id.lblNonPhysicalActivityPain);
            nonPhysicalActivityPainCheck = findViewById(R.id.imgNonPhysicalActivityPain);
            anyDizzinessContainer = findViewById(R.id.anyDizzinessLayout);
            anyDizzinessLabel = findViewById(R.id.lblAnyDizziness);
            anyDizzinessCheck = findViewById(R.id.imgAnyDizziness);
            anyJointProblemContainer = findViewById(R.id.anyJointProblemLayout);
            anyJointProblemLabel = findViewById(R.id.lblAnyJointProblem);
            anyJointProblemCheck = findViewById(R.id.imgAnyJointProblem);
            bpPrescriptionContainer = findViewById(R.id.doctorPrescritionForBPLayout);
            bpPrescriptionLabel = findViewById(R.id.lblDoctorPrescritionForBP);
            bpPrescriptionCheck = findViewById(R.id.imgDoctorPrescritionForBP);
            otherActivityReasonLabel = findViewById(R.id.lblOtherReasonPhysicalActivity);
            otherActivityReasonEdit = findViewById(R.id.etOtherReasonPhysicalActivity);
            addInfoLabel = findViewById(R.id.lblAddInfo);
            smokingContainer = findViewById(R.id.smokingLayout);
            smokingLabel = findViewById(R.id.lblSmoking);
            smokingCheck = findViewById(R.id.imgSmoking);
            alcoholContainer = findViewById(R.id.alcoholLayout);
            alcoholLabel = findViewById(R.id.lblSmoking);
            alcoholCheck = findViewById(R.id.imgAlcohol);
            anyMedicineLabel = findViewById(R.id.lblAnyMedicine);
            anyMedicineEdit = findViewById(R.id.etAnyMedicine);
            anySurgeryLabel = findViewById(R.id.lblAnySurgery);
            anySurgeryEdit = findViewById(R.id.etAnySurgery);
            pregnancyContainer = findViewById(R.id.pregnancyLayout);
            pregnancyLabel = findViewById(R.id.lblPregnancy);
            pregnancyCheck = findViewById(R.id.imgPregnancy);
            preExistingInjuryLabel = findViewById(R.id.lblAnyPreExisitingInjury);
            preExistingInjuryEdit = findViewById(R.id.etAnyPreExisitingInjury);
            waterIntakeLabel = findViewById(R.id.lblDailyTotalWater);
            waterIntakeEdit = findViewById(R.id.etDailyTotalWater);
            divider2 = findViewById(R.id.div2);
            divider3 = findViewById(R.id.div3);
            submitButton = findViewById(R.id.btnSubmit);

            // Taps are received by the check images, not by their row containers; the containers
            // are only hidden or shown.
            backButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            profileEditImage.setOnClickListener(this);
            fullBodyMeasureLabel.setOnClickListener(this);
            physicalActivityPainCheck.setOnClickListener(this);
            nonPhysicalActivityPainCheck.setOnClickListener(this);
            anyDizzinessCheck.setOnClickListener(this);
            anyJointProblemCheck.setOnClickListener(this);
            smokingCheck.setOnClickListener(this);
            alcoholCheck.setOnClickListener(this);
            bpPrescriptionCheck.setOnClickListener(this);
            pregnancyCheck.setOnClickListener(this);

            // An extra is kept only when it is present and non-empty, so a missing or blank one
            // leaves the default empty string.
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }

            // Fonts, input types and hints are set before the requests go out, so the prefill
            // writes into fields that are already configured. The height layout chosen in
            // `configureInputFields` is also the one the submit step reads from.
            applyTextStyles();
            configureInputFields();

            // One progress indicator covers both requests. Either EventBus subscriber dismisses
            // it, so it can close before the second reply has arrived.
            AppUtils.showProgress(CustomerInformationFormActivity.this);
            BodyStatsRepository levelGoalRepository = new BodyStatsRepository((Context) this);
            String authHeader = AppConstants.apiKey;
            // Both requests use the static `profileService` held by `BodyStatsRepository` and the
            // same form-encoded content type. Each pairs a fresh repository with its own integer:
            // 8 here, 11 for the details and 10 for submit.
            ProfileInterface profileService = BodyStatsRepository.profileService;
            profileService.getLevelGoalForPlan(authHeader, "application/x-www-form-urlencoded").enqueue(new ProfileCallback(levelGoalRepository, 8));

            BodyStatsRepository detailsRepository = new BodyStatsRepository((Context) this);
            // Only the details repository gets this activity as `viewActions`; the level and goal
            // repository does not.
            detailsRepository.viewActions = this;
            // A user with no stored id is sent as "0".
            final String userIdString = PrefsManager.getInstance().getString("USER_ID", "0");
            profileService.getCustomerDetailForm(AppConstants.apiKey, "application/x-www-form-urlencoded", userIdString).enqueue(new ProfileCallback(detailsRepository, 11));

            // These run after `configureInputFields`, which already gave the goal and level fields
            // this activity as listener. Each `IndexedClickListener` carries its own index, from 0
            // to 4.
            fitnessGoalInput.setListener(new IndexedClickListener(this, 0));
            fitnessLevelInput.setListener(new IndexedClickListener(this, 1));
            heightInput.setButtonListener(new IndexedClickListener(this, 2));
            heightCmInput.setButtonListener(new IndexedClickListener(this, 3));
            dobInput.setListener(new IndexedClickListener(this, 4));
        } catch (Exception ex) {
            // Setup failures are only logged, and the screen stays open with whatever was set up
            // before the exception.
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Sets keyboard types, hints and the height layout. The decimal types let feet height, waist
     * and weight take a fraction, while the centimetre field takes whole numbers only.
     */
    public void configureInputFields() {
        nameInput.setType(InputType.TYPE_CLASS_TEXT);
        lastNameInput.setType(InputType.TYPE_CLASS_TEXT);
        heightCmInput.setType(InputType.TYPE_CLASS_NUMBER);
        heightInput.setType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);

        waistInput.setType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);
        weightInput.setType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);
        emailInput.setType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_CLASS_TEXT);

        nameInput.setEdtHintTxt("");
        lastNameInput.setEdtHintTxt("");
        emailInput.setEdtHintTxt("");

        fitnessGoalInput.setEdtHintTxt("");
        fitnessLevelInput.setEdtHintTxt("");

        // Each change button is labelled with the unit its field switches to: the centimetre field
        // offers feet, and the feet field offers centimetres.
        heightCmInput.setChangeBtnTxt("Change to feet");
        heightInput.setChangeBtnTxt("Change to cm");
        heightInput.setEdtHintTxt("0.0");
        waistInput.setEdtHintTxt("0.0");

        dobInput.showLabel();
        dobInput.clearHintClickListener();

        // The goal and level fields open pickers rather than taking typed text. Their hint click
        // handling is cleared, and taps reach this activity, where `onClick` handles their ids.
        fitnessGoalInput.clearHintClickListener();
        fitnessGoalInput.setListener(this);

        fitnessLevelInput.clearHintClickListener();
        fitnessLevelInput.setListener(this);

        // For the packages in this check, height is entered only in centimetres: the feet and
        // inches fields are hidden and the unit switch is removed. Every other package hides the
        // centimetre field and starts on feet.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")
                || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")
                || AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")) {
            AppUtils.showViews(heightCmInput);
            AppUtils.hideViews(heightInput, heightInchesInput);
            // `changeButton` is hidden directly on the centimetre field, so users of these
            // packages have no control to switch to feet.
            heightCmInput.changeButton.setVisibility(View.GONE);
            heightCmInput.setEdtHintTxt("0");
        } else {
            AppUtils.hideViews(heightCmInput);
        }
    }

    /**
     * Applies bold to the heading and the submit button, semi-bold to the three section headings,
     * and regular to every question label.
     */
    public void applyTextStyles() {
        AppUtils.applyBoldFont(CustomerInformationFormActivity.this, screenHeadingLabel, submitButton);
        AppUtils.applySemiBoldFont(CustomerInformationFormActivity.this, fullBodyMeasureLabel, parqLabel, addInfoLabel);
        AppUtils.applyRegularFont(CustomerInformationFormActivity.this, dietDetailsLabel, exerciseRoutineLabel, drugPrescriptionsLabel, heartConditionLabel,
                physicalActivityPainLabel, nonPhysicalActivityPainLabel, anyDizzinessLabel, anyJointProblemLabel, bpPrescriptionLabel, otherActivityReasonLabel,
                smokingLabel, alcoholLabel, anyMedicineLabel, anySurgeryLabel, pregnancyLabel, preExistingInjuryLabel, waterIntakeLabel);
    }

    /**
     * Dispatches on the view id. The goal and level fields open a picker, each check image flips
     * its flag, the measurement label opens the measurement screen, the profile image asks for
     * permissions, and submit validates and sends the form.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.fitnessGoalField:
                try {
                    // Keeps the soft keyboard hidden while the picker dialog is up. A failure here
                    // is only logged, and the dialog still opens.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception ex) {
                    com.facebook.imagepipeline.nativecode.b.r(ex.getLocalizedMessage());
                }
                // `workoutPlan` is passed as it stands, so it is null if the options have not
                // arrived yet. The "goal" and "level" strings passed here are the ones
                // `onGoalOrLevelSelected` compares its type against.
                GoalLevelPickerDialog.newInstance(workoutPlan, "goal").y(getSupportFragmentManager(), "");
                break;
            case R.id.fitnessLevelField:
                try {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception ex) {
                    com.facebook.imagepipeline.nativecode.b.r(ex.getLocalizedMessage());
                }
                GoalLevelPickerDialog.newInstance(workoutPlan, "level").y(getSupportFragmentManager(), "");
                break;
            case R.id.imgPhysicalActivityPain:
                // Toggle: a "1" flag becomes "0" with the empty square, and anything else becomes
                // "1" with the ticked square. The tint is the primary colour in both states, and
                // the cases below repeat this pattern for each question.
                if (physicalActivityPainFlag.equalsIgnoreCase("1")) {
                    physicalActivityPainFlag = "0";
                    physicalActivityPainCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(physicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    physicalActivityPainFlag = "1";
                    physicalActivityPainCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(physicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgNonPhysicalActivityPain:
                if (nonPhysicalActivityPainFlag.equalsIgnoreCase("1")) {
                    nonPhysicalActivityPainFlag = "0";
                    nonPhysicalActivityPainCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(nonPhysicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    nonPhysicalActivityPainFlag = "1";
                    nonPhysicalActivityPainCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(nonPhysicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgAnyDizziness:
                if (anyDizzinessFlag.equalsIgnoreCase("1")) {
                    anyDizzinessFlag = "0";
                    anyDizzinessCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(anyDizzinessCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    anyDizzinessFlag = "1";
                    anyDizzinessCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(anyDizzinessCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgAnyJointProblem:
                if (anyJointProblemFlag.equalsIgnoreCase("1")) {
                    anyJointProblemFlag = "0";
                    anyJointProblemCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(anyJointProblemCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    anyJointProblemFlag = "1";
                    anyJointProblemCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(anyJointProblemCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgDoctorPrescritionForBP:
                if (bpPrescriptionFlag.equalsIgnoreCase("1")) {
                    bpPrescriptionFlag = "0";
                    bpPrescriptionCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(bpPrescriptionCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    bpPrescriptionFlag = "1";
                    bpPrescriptionCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(bpPrescriptionCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgSmoking:
                if (smokingFlag.equalsIgnoreCase("1")) {
                    smokingFlag = "0";
                    smokingCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(smokingCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    smokingFlag = "1";
                    smokingCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(smokingCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgAlcohol:
                if (alcoholFlag.equalsIgnoreCase("1")) {
                    alcoholFlag = "0";
                    alcoholCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(alcoholCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    alcoholFlag = "1";
                    alcoholCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(alcoholCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.imgPregnancy:
                if (pregnancyFlag.equalsIgnoreCase("1")) {
                    pregnancyFlag = "0";
                    pregnancyCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(pregnancyCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    pregnancyFlag = "1";
                    pregnancyCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(pregnancyCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
                break;
            case R.id.lblFullBodyMeasure:
                // Opens the measurement screen in its add mode. It is started without a result,
                // and `onResume` reloads nothing, so this form is not refreshed when the user
                // comes back.
                Intent queryIntent = new Intent(this, NewMeasurementMainActivity.class);
                queryIntent.putExtra("mode", "addMeasurement");
                startActivity(queryIntent);
                break;
            case R.id.profileEditImg:
                // Both branches ask for camera access plus image storage access. From Android 13
                // (`TIRAMISU`), `READ_MEDIA_IMAGES` is requested in place of
                // `READ_EXTERNAL_STORAGE`. The outcome goes to a `PermissionHandler` built with
                // index 0.
                PermissionHandler permissionListener = new PermissionHandler(this, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                    permissionBuilder.a = permissionListener;
                    permissionBuilder.c = "Permission denied";
                    permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\n" +
                            "Please turn on permissions in Settings";
                    permissionBuilder.e = "Go To Settings";
                    permissionBuilder.b = new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA};
                    permissionBuilder.a();
                } else {
                    com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                    permissionBuilder.a = permissionListener;
                    permissionBuilder.c = "Permission denied";
                    permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\n" +
                            "Please turn on permissions in Settings";
                    permissionBuilder.e = "Go To Settings";
                    permissionBuilder.b = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    permissionBuilder.a();
                }
                break;
            case R.id.btnSubmit:
                // Every check runs even after one fails, so all invalid fields show their errors
                // together. The request goes out only if `isInputValid` is still true at the end.
                AppUtils.hideKeyboard(CustomerInformationFormActivity.this, mainContainer);

                boolean isInputValid = true;

                // An empty trimmed name also has a length under 2, so this branch fires only for
                // an empty name. A one-letter name goes on to `AppUtils.isValidName`.
                if (nameInput.getValue().trim().length() < 2 && TextUtils.isEmpty(nameInput.getValue().toString().trim())) {
                    nameInput.showError("Enter a valid Full Name");
                    isInputValid = false;
                } else {
                    if (AppUtils.isValidName(nameInput.getValue().trim())) {
                        nameInput.showError(null);
                    } else {
                        nameInput.showError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                        isInputValid = false;
                    }
                }

                // The birth date is read from the field's label value, the same value the prefill
                // writes through `setLabelValue`.
                if (TextUtils.isEmpty(dobInput.getLabelValue().toString().trim())) {
                    dobInput.showError("Enter a valid Birth Date");
                    isInputValid = false;
                    AppUtils.showSnackbar(mainContainer, "Enter a valid Birth Date", -1);
                } else {
                    dobInput.showError(null);

                    try {
                        // The expected format is month/day/year. Any exception from parsing or
                        // from the age calculation lands in the catch below and marks the date
                        // invalid.
                        Date dob = AppUtils.parseDate(dobInput.getLabelValue().toString().trim(), "MM/dd/yyyy");
                        Date currentDate = new Date();

                        // Convert to Calendar objects
                        Calendar dobCal = Calendar.getInstance(Locale.US);
                        dobCal.setTime(dob);

                        Calendar today = Calendar.getInstance(Locale.US);
                        today.setTime(currentDate);

                        // Calculate initial age
                        int age = today.get(Calendar.YEAR) - dobCal.get(Calendar.YEAR);

                        // Birthday not yet reached this year
                        if (dobCal.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                                (dobCal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                                        dobCal.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
                            // Example: with a birth year 18 below the current one and a birth
                            // month later than the current month, age is 18 and then 17 after this
                            // decrement, so the check fails. Calendar months are zero-based on
                            // both sides, so the comparison still holds.
                            age--;
                        }

                        // Check age condition
                        if (age < 18) {
                            // Under 18 is invalid. A user turning 18 today passes, because age is
                            // only decremented while the birthday is still ahead.
                            dobInput.showError("Please enter a valid Birth Date.");
                            isInputValid = false;
                            AppUtils.showSnackbar(mainContainer, "Please enter a valid Birth Date.", -1);
                        }

                    } catch (Exception e) {
                        dobInput.showError("Enter a valid Birth Date");
                        isInputValid = false;
                        AppUtils.showSnackbar(mainContainer, "Enter a valid Birth Date", -1);
                    }
                }

                // Email is optional. An empty field skips the check and leaves any error already
                // shown on it unchanged.
                if (!emailInput.getValue().trim().toString().equalsIgnoreCase("")) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getValue().toString().trim()).matches()) {
                        emailInput.showError("Enter a valid Email Id");
                        isInputValid = false;
                    } else {
                        emailInput.showError(null);
                    }
                }

                // Weight must be non-empty and parse to a non-zero number: "72.5" passes, while
                // "0" or "abc" show the error.
                if (weightInput.getValue().trim().equalsIgnoreCase("")) {
                    weightInput.showError("Enter a valid weight");
                    isInputValid = false;
                } else {
                    if (parsesToNonZero(weightInput.getValue())) {
                        weightInput.showError(null);
                    } else {
                        weightInput.showError("Enter a valid weight");
                        isInputValid = false;
                    }
                }

                // Waist is checked for every package except the first one named in this condition.
                // For the second package the first test is already true, so the second test adds
                // no case.
                if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")
                        || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    if (waistInput.getValue().trim().equalsIgnoreCase("")) {
                        isInputValid = false;
                        waistInput.showError("Enter a valid waist");
                    } else {
                        if (parsesToNonZero(waistInput.getValue())) {
                            waistInput.showError(null);
                        } else {
                            waistInput.showError("Enter a valid waist");
                            isInputValid = false;
                        }
                    }
                }

                // Height is derived here without validation. For packages other than the two
                // named, a visible feet field is taken as typed. Otherwise `getCmToInches` is
                // divided by 12 and formatted with at most two decimals, so 66 becomes "5.5" and
                // 70 becomes "5.83"; for the two named packages the centimetre text is sent as
                // typed.
                if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") && !AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    if (heightInput.getVisibility() == View.VISIBLE) {
                        heightValue = heightInput.getValue().trim();
                    } else {
                        double cm = heightCmInput.getCmToInches();
                        double feet = cm/12;

                        DecimalFormat df = new DecimalFormat("##.##");
                        heightValue = String.valueOf(df.format(feet));
                    }
                } else {
                    heightValue = heightCmInput.getValue().trim();
                }

                if (isInputValid) {
                    // Only the first two space-separated words are used: "first middle last" sends
                    // "first" and "middle". A double space between words yields an empty last
                    // name.
                    if (nameInput.getValue().trim().contains(" ")) {
                        String[] nameArr = nameInput.getValue().trim().split(" ");
                        firstName = nameArr[0];
                        lastName = nameArr[1];
                    } else {
                        firstName = nameInput.getValue().trim();
                        lastName = "";
                    }

                    // A new repository with this activity as `viewActions` handles the submit
                    // reply. The progress indicator is shown only after the request has been
                    // queued.
                    BodyStatsRepository bodyStatsRepository = new BodyStatsRepository((Context) this);
                    bodyStatsRepository.viewActions = this;

                    String firstName = this.firstName;
                    String lastName = this.lastName;
                    String dob = dobInput.getLabelValue().toString().trim();
                    String timeStamp = AppUtils.getCurrentTimeMillisString();
                    String email = emailInput.getValue().toString().trim();
                    String weight = weightInput.getValue().toString().trim();
                    String height = heightValue;
                    String waist = waistInput.getValue().toString().trim();
                    String goal = goalValue;
                    // A goal loaded with the form shows only its label; it is sent as the picker's
                    // value for that label.
                    if (goal.equals("") && workoutPlan != null && workoutPlan.getGoals() != null) {
                        // If several options share the label, the last one wins. With no match,
                        // the goal is sent empty.
                        for (GoalLevelWorkoutPlanDO.Option option : workoutPlan.getGoals()) {
                            if (fitnessGoalInput.getLabelValue().trim().equals(option.getTitle())) {
                                goal = option.getValue();
                            }
                        }
                    }
                    // Level is sent as the displayed label, unlike goal, because
                    // `onGoalOrLevelSelected` keeps no value for a level.
                    String level = fitnessLevelInput.getLabelValue().toString().trim();
                    String dletails = androidx.activity.b.i(dietDetailsEdit);
                    String exerciseRoutine = androidx.activity.b.i(exerciseRoutineEdit);
                    String drugPrescriptions = androidx.activity.b.i(drugPrescriptionsEdit);
                    String heartCondition = androidx.activity.b.i(heartConditionEdit);
                    String physicalActivityPainFlag = this.physicalActivityPainFlag;
                    String nonPhysicalActivityPainFlag = this.nonPhysicalActivityPainFlag;
                    String anyDizzinessFlag = this.anyDizzinessFlag;
                    String anyJointProblemFlag = this.anyJointProblemFlag;
                    String bpPrescriptionFlag = this.bpPrescriptionFlag;
                    String otherActivityReason = androidx.activity.b.i(otherActivityReasonEdit);
                    String smokingFlag = this.smokingFlag;
                    String alcoholFlag = this.alcoholFlag;
                    String anyMedicine = androidx.activity.b.i(anyMedicineEdit);
                    String anySurgery = androidx.activity.b.i(anySurgeryEdit);
                    String pregnancyFlag = this.pregnancyFlag;
                    String preExistingInjury = androidx.activity.b.i(preExistingInjuryEdit);
                    String waterIntake = androidx.activity.b.i(waterIntakeEdit);

                    String challengeId = this.challengeId;
                    String taskId = this.taskId;

                    String userIdString = androidx.activity.b.n("USER_ID", "0");

                    // The argument order must match the `ProfileInterface` declaration. The empty
                    // string between `preExistingInjury` and `waterIntake` fills one parameter for
                    // which this screen has no input.
                    BodyStatsRepository.profileService.addCustomerDetailsForm(AppConstants.apiKey, "application/x-www-form-urlencoded", userIdString,
                            firstName, lastName, dob, timeStamp, email,
                            weight, height, waist,
                            goal, level, dletails, exerciseRoutine,
                            drugPrescriptions, heartCondition, physicalActivityPainFlag,
                            nonPhysicalActivityPainFlag, anyDizzinessFlag,
                            anyJointProblemFlag, bpPrescriptionFlag, otherActivityReason,
                            smokingFlag, alcoholFlag, anyMedicine, anySurgery,
                            pregnancyFlag, preExistingInjury,
                            "", waterIntake, challengeId,
                            taskId)
                            .enqueue(new ProfileCallback(bodyStatsRepository, 10));

                    AppUtils.showProgress(this);
                }

                break;
        }
    }

    /**
     * Handles two request codes: 200 yields an image URI to crop, and 203 carries the crop
     * outcome. Everything runs in one `try`, so a failure is only logged and the shown image stays
     * as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == statusResultCode) {
                data.getIntExtra("status", 0);
            }

            // If `d.t` reports true for the URI, cropping waits for `READ_EXTERNAL_STORAGE` under
            // request code 0; otherwise cropping starts at once.
            if ((requestCode == 200) && (resultCode == Activity.RESULT_OK)) {
                Uri resultUri = com.bumptech.glide.d.o(this, data);

                if (com.bumptech.glide.d.t(this, resultUri)) {
                    // Request permissions and save the pending image URI for cropping when
                    // permissions are granted
                    pendingPhotoUri = resultUri;
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            0);
                } else {
                    startImageCrop(resultUri);
                }
            }

            // The crop outcome is extracted before the result code is checked. On `RESULT_OK`, the
            // URI in its `b` field is the one that gets loaded.
            if (requestCode == 203) {
                o result = com.bumptech.glide.d.j(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.b;

                    try {
                        // The image is read in full and scaled to exactly 500 by 500 pixels, so a
                        // non-square image is stretched. An `IOException` here only prints its
                        // stack trace.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, true);

                        com.bumptech.glide.o bitmapRequest = com.bumptech.glide.b.b(this).c(this).l().D(resultUri);
                        bitmapRequest.B(new BitmapTarget(this, userImage, bitmap, 0), bitmapRequest);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.r(ex.getLocalizedMessage());
        }
    }

    /**
     * Shared by both paths from request 200: the direct one and the one that waits for permission.
     * The chained calls all run on the same builder before `O` is called with this activity.
     */
    public void startImageCrop(Uri resultUri) {
        l cropBuilder = com.bumptech.glide.d.a(resultUri);
        cropBuilder.K();
        cropBuilder.H();
        cropBuilder.M();
        cropBuilder.N();
        cropBuilder.L(true);
        cropBuilder.J(false);
        cropBuilder.O(this);
    }

    /**
     * Only the first grant result is checked, which matches the single permission requested in
     * `onActivityResult`. Without a pending URI, the cancel toast shows even when access was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handle the result of the permission request
        if (pendingPhotoUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, start cropping
            startImageCrop(pendingPhotoUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called with the picker's choice. Any type other than "goal", compared case-insensitively, is
     * treated as level. Only a goal keeps its value; a level keeps just its label, which is what
     * submit sends.
     */
    @Override
    public void onGoalOrLevelSelected(String label, String value, String type) {
        if (type.equalsIgnoreCase("goal")) {
            goalValue = value;
            fitnessGoalInput.setLabelValue(label);
        } else {
            fitnessLevelInput.setLabelValue(label);
        }
    }

    /**
     * Registration spans `onStart` to `onStop`, so the goal and level event is missed if it is
     * posted while the screen is stopped, and `workoutPlan` then stays null.
     */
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

    /**
     * Closes any progress indicator still showing when the activity is destroyed, for example one
     * opened by submit whose reply never came.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    /**
     * This is the only place `workoutPlan` is set; a later event replaces the earlier options.
     */
    @Subscribe
    public void onSuccessEvent(GoalLevelWorkoutPlanDO goalLevelWorkoutPlanDO) {
        AppUtils.dismissProgressDialog(CustomerInformationFormActivity.this);
        try {
            workoutPlan = goalLevelWorkoutPlanDO;
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Only closes the progress indicator; the response body is not read.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO customerDetailsForm) {
        AppUtils.dismissProgressDialog(CustomerInformationFormActivity.this);
    }

    /**
     * The success path of submit: it closes the progress indicator and shows a confirmation dialog
     * whose clicks go to a `DialogClickHandler` built with index 10.
     */
    @Override
    public void onCustomerInfoAdded() {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showConfirmDialogWithCancel(CustomerInformationFormActivity.this, "Form has been updated", "Successful", "OK", "", new DialogClickHandler(CustomerInformationFormActivity.this, 10), true);
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * These `ProfileViewActions` callbacks do nothing on this screen. `retryRequest` is empty too,
     * so no request is ever repeated from here.
     */
    @Override
    public void onPhysioFormAdded() {

    }

    @Override
    public void onChildFormAdded() {

    }

    @Override
    public void showChildForm(ChildFormDO childFormDO) {

    }

    @Override
    public void retryRequest(String requestFrom) {
    }

    @Override
    public void showPhysioFormDetails(PhysiotheraphyFormDetailsDO physiotheraphyFormDetailsDO) {

    }

    @Override
    public void showWorkoutVolumeGraph(WorkoutVolumeGraphDO workoutVolumeGraphDO) {

    }

    /**
     * Prefills the form from the stored details inside one `try`. If a getter used without a null
     * check returns null, such as the profile picture, a flag or the gender, the exception stops
     * every step after it.
     */
    @Override
    public void showCustomerFormDetails(CustomerFormDetailsDO customerFormDetailsDO) {
        try {
            // These two packages show only the basic details. The diet, parq and
            // additional-information sections and their dividers are hidden.
            if (AppApplication.packageName.equals("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                AppUtils.hideViews(dietDetailsLabel, dietDetailsEdit, exerciseRoutineLabel, exerciseRoutineEdit,
                        drugPrescriptionsLabel, drugPrescriptionsEdit, divider2, parqLabel,
                        heartConditionLabel, heartConditionEdit, physicalActivityPainContainer, nonPhysicalActivityPainContainer,
                        anyDizzinessContainer, anyJointProblemContainer, bpPrescriptionContainer, otherActivityReasonLabel,
                        otherActivityReasonEdit, divider3, addInfoLabel, smokingContainer, alcoholContainer,
                        anyMedicineLabel, anyMedicineEdit, anySurgeryLabel, anySurgeryEdit, pregnancyContainer,
                        preExistingInjuryLabel, preExistingInjuryEdit, waterIntakeLabel, waterIntakeEdit);
            }

            // Preferences are updated with the server's email and name, in addition to filling the
            // fields.
            PrefsManager.getInstance().putString("USER_EMAIL", customerFormDetailsDO.getCustomerEmail());
            // With both names present, the field shows them joined by a space, and `USER_NAME`
            // holds their trimmed join. Otherwise only the first name is used, and only that
            // branch writes `USER_F_NAME`.
            if (customerFormDetailsDO.getCustomerFirstName() != null && !customerFormDetailsDO.getCustomerFirstName().trim().equalsIgnoreCase("")
                    && customerFormDetailsDO.getCustomerLastName() != null && !customerFormDetailsDO.getCustomerLastName().trim().equalsIgnoreCase("")) {
                PrefsManager.getInstance().putString("USER_NAME", customerFormDetailsDO.getCustomerFirstName().trim() + " " + customerFormDetailsDO.getCustomerLastName().trim());
                nameInput.setEdtValue(customerFormDetailsDO.getCustomerFirstName() + " " + customerFormDetailsDO.getCustomerLastName());
            } else {
                nameInput.setEdtValue(customerFormDetailsDO.getCustomerFirstName());
                PrefsManager.getInstance().putString("USER_F_NAME", customerFormDetailsDO.getCustomerFirstName());
                PrefsManager.getInstance().putString("USER_NAME", customerFormDetailsDO.getCustomerFirstName().trim());
            }

            // An empty picture value, or the bare static base URL with nothing after it, falls
            // back to the bundled user image. Only other values are saved as `USER_DP_URL`.
            if (!customerFormDetailsDO.getCustomerProfilePic().trim().equals("") && !customerFormDetailsDO.getCustomerProfilePic().trim().equals("https://www.app-host.example/static/")) {
                PrefsManager.getInstance().putString("USER_DP_URL", customerFormDetailsDO.getCustomerProfilePic().trim());
                AppUtils.loadImageWithSpinner(CustomerInformationFormActivity.this, userImage, customerFormDetailsDO.getCustomerProfilePic().trim());
            } else {
                AppUtils.loadImageResWithProgress(this, userImage, R.drawable.user);
            }

            if (customerFormDetailsDO.getCustomerWeight() != null && !customerFormDetailsDO.getCustomerWeight().trim().equalsIgnoreCase("")) {
                // A "kg" suffix is stripped, so "72 kg" is shown as "72"; a value without it is
                // shown unchanged.
                if (customerFormDetailsDO.getCustomerWeight().trim().contains("kg")) {
                    weightInput.setEdtValue(customerFormDetailsDO.getCustomerWeight().replace("kg", "").trim());
                } else {
                    weightInput.setEdtValue(customerFormDetailsDO.getCustomerWeight());
                }
            }

            if (customerFormDetailsDO.getCustomerHeight() != null && !customerFormDetailsDO.getCustomerHeight().trim().equalsIgnoreCase("")) {
                // Any "ft" suffix is stripped before display. Without that suffix, the two
                // centimetre packages drop any fraction, so "170.5" shows as "170", while other
                // packages show the value unchanged.
                if (customerFormDetailsDO.getCustomerHeight().trim().contains("ft")) {
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                        heightCmInput.setEdtValue(customerFormDetailsDO.getCustomerHeight().replace("ft", "").trim());
                    } else {
                        heightInput.setEdtValue(customerFormDetailsDO.getCustomerHeight().replace("ft", "").trim());
                    }
                } else {
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")
                            || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                        String storedHeight = customerFormDetailsDO.getCustomerHeight().trim();
                        heightCmInput.setEdtValue(storedHeight.contains(".") ? storedHeight.substring(0, storedHeight.indexOf('.')) : storedHeight);
                    } else {
                        heightInput.setEdtValue(customerFormDetailsDO.getCustomerHeight());
                    }
                }
            }

            if (customerFormDetailsDO.getCustomerWaist() != null && !customerFormDetailsDO.getCustomerWaist().trim().equalsIgnoreCase("")) {
                waistInput.setEdtValue(customerFormDetailsDO.getCustomerWaist());
            }

            // Level, goal and birth date go into the label values that submit reads. A goal loaded
            // here leaves `goalValue` empty, which triggers the title lookup on submit.
            if (customerFormDetailsDO.getCustomerLevel() != null && !customerFormDetailsDO.getCustomerLevel().trim().equalsIgnoreCase("")) {
                fitnessLevelInput.setLabelValue(customerFormDetailsDO.getCustomerLevel());
            }

            if (customerFormDetailsDO.getCustomerGoal() != null && !customerFormDetailsDO.getCustomerGoal().trim().equalsIgnoreCase("")) {
                fitnessGoalInput.setLabelValue(customerFormDetailsDO.getCustomerGoal());
            }

            if (customerFormDetailsDO.getCustomerDOB() != null && !customerFormDetailsDO.getCustomerDOB().trim().equalsIgnoreCase("")) {
                dobInput.setLabelValue(customerFormDetailsDO.getCustomerDOB());
            }

            if (customerFormDetailsDO.getCustomerEmail() != null && !customerFormDetailsDO.getCustomerEmail().trim().equalsIgnoreCase("")) {
                emailInput.setEdtValue(customerFormDetailsDO.getCustomerEmail());
            }

            // Free-text answers are written only when non-empty, so an empty server value leaves
            // the field as it was.
            if (customerFormDetailsDO.getDietDetails() != null && !customerFormDetailsDO.getDietDetails().trim().equalsIgnoreCase("")) {
                dietDetailsEdit.setText(customerFormDetailsDO.getDietDetails());
            }

            if (customerFormDetailsDO.getExerciseRoutine() != null && !customerFormDetailsDO.getExerciseRoutine().trim().equalsIgnoreCase("")) {
                exerciseRoutineEdit.setText(customerFormDetailsDO.getExerciseRoutine());
            }

            if (customerFormDetailsDO.getTakingAnyDrugPrescriptions() != null && !customerFormDetailsDO.getTakingAnyDrugPrescriptions().trim().equalsIgnoreCase("")) {
                drugPrescriptionsEdit.setText(customerFormDetailsDO.getTakingAnyDrugPrescriptions());
            }

            if (customerFormDetailsDO.getHeartCondition() != null && !customerFormDetailsDO.getHeartCondition().trim().equalsIgnoreCase("")) {
                heartConditionEdit.setText(customerFormDetailsDO.getHeartCondition());
            }

            if (customerFormDetailsDO.getHeartCondition() != null && !customerFormDetailsDO.getHeartCondition().trim().equalsIgnoreCase("")) {
                heartConditionEdit.setText(customerFormDetailsDO.getHeartCondition());
            }

            // Server answers map "0" to unchecked and any other value to checked, matching the tap
            // toggle's states.
            if (customerFormDetailsDO.getPhysicalActivityPain().equalsIgnoreCase("0")) {
                physicalActivityPainFlag = "0";
                physicalActivityPainCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(physicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                physicalActivityPainFlag = "1";
                physicalActivityPainCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(physicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getNonPhysicalActivityPain().equalsIgnoreCase("0")) {
                nonPhysicalActivityPainFlag = "0";
                nonPhysicalActivityPainCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(nonPhysicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                nonPhysicalActivityPainFlag = "1";
                nonPhysicalActivityPainCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(nonPhysicalActivityPainCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getAnyDizziness().equalsIgnoreCase("0")) {
                anyDizzinessFlag = "0";
                anyDizzinessCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(anyDizzinessCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                anyDizzinessFlag = "1";
                anyDizzinessCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(anyDizzinessCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getAnyJointProblem().equalsIgnoreCase("0")) {
                anyJointProblemFlag = "0";
                anyJointProblemCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(anyJointProblemCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                anyJointProblemFlag = "1";
                anyJointProblemCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(anyJointProblemCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getDoctorPrescritionForBP().equalsIgnoreCase("0")) {
                bpPrescriptionFlag = "0";
                bpPrescriptionCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(bpPrescriptionCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                bpPrescriptionFlag = "1";
                bpPrescriptionCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(bpPrescriptionCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getOtherReasonPhysicalActivity() != null && !customerFormDetailsDO.getOtherReasonPhysicalActivity().trim().equalsIgnoreCase("")) {
                otherActivityReasonEdit.setText(customerFormDetailsDO.getOtherReasonPhysicalActivity());
            }

            if (customerFormDetailsDO.getSmoking().equalsIgnoreCase("0")) {
                smokingFlag = "0";
                smokingCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(smokingCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                smokingFlag = "1";
                smokingCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(smokingCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getAlcohol().equalsIgnoreCase("0")) {
                alcoholFlag = "0";
                alcoholCheck.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(alcoholCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            } else {
                alcoholFlag = "1";
                alcoholCheck.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(alcoholCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getAnyMedicine() != null && !customerFormDetailsDO.getAnyMedicine().trim().equalsIgnoreCase("")) {
                anyMedicineEdit.setText(customerFormDetailsDO.getAnyMedicine());
            }

            if (customerFormDetailsDO.getAnySurgery() != null && !customerFormDetailsDO.getAnySurgery().trim().equalsIgnoreCase("")) {
                anySurgeryEdit.setText(customerFormDetailsDO.getAnySurgery());
            }

            // A gender of "male", in any letter case, hides the pregnancy row and sends "0". Any
            // other gender shows the row with the server's answer.
            if (customerFormDetailsDO.getCustomerGender().equalsIgnoreCase("male")) {
                AppUtils.hideViews(pregnancyContainer);
                pregnancyFlag = "0";
            } else {
                AppUtils.showViews(pregnancyContainer);

                if (customerFormDetailsDO.getPregnancy().equalsIgnoreCase("0")) {
                    pregnancyFlag = "0";
                    pregnancyCheck.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(pregnancyCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                } else {
                    pregnancyFlag = "1";
                    pregnancyCheck.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(pregnancyCheck, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
                }
            }

            if (customerFormDetailsDO.getAnyPreExisitingInjury() != null && !customerFormDetailsDO.getAnyPreExisitingInjury().trim().equalsIgnoreCase("")) {
                preExistingInjuryEdit.setText(customerFormDetailsDO.getAnyPreExisitingInjury());
            }

            if (customerFormDetailsDO.getWaterIntake() != null && !customerFormDetailsDO.getWaterIntake().trim().equalsIgnoreCase("")) {
                waterIntakeEdit.setText(customerFormDetailsDO.getWaterIntake());
            }
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Adds nothing to the default behaviour, so returning to this screen does not reload the form.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true when the text parses as a double other than zero. Unparsable text returns false
     * instead of throwing, so "0", "0.0" and "" all count as invalid.
     */
    private static boolean parsesToNonZero(String text) {
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Written by isImageSizeAllowed as a side effect. They hold the last size it computed and its unit
     * ("kb", "mb" or "gb").
     */
    public float fileSizeReturn;
    public String returnType;

    // Returns whether the image is small enough to upload (kb, or at most 5 mb)
    public static boolean isImageSizeAllowed(CustomerInformationFormActivity activity, byte[] imageByteArray) {
        long fileSize = imageByteArray.length;

        NumberFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Example: 524288 bytes is under 1048576, so it becomes 512.00 kb and is allowed. 3145728
        // bytes gives 3.00 mb and is allowed, while 6291456 bytes gives 6.00 mb and is not.
        if ((float) fileSize < 1048576F) {
            // The size is rounded to two decimals by the US-locale formatter and then parsed back,
            // so a comma decimal separator never reaches `parseFloat`.
            activity.fileSizeReturn = Float.parseFloat(formatter.format((float) fileSize / 1024));
            activity.returnType = "kb";
        } else if ((float) fileSize < 1024F * 1048576) {
            activity.fileSizeReturn = Float.parseFloat(formatter.format((float) fileSize / 1048576));
            activity.returnType = "mb";
        } else if ((float) fileSize < 1024F * 1024 * 1048576) {
            activity.fileSizeReturn = Float.parseFloat(formatter.format((float) fileSize / (1024F * 1048576)));
            activity.returnType = "gb";
        }
        // Rounding happens before the comparison, so 5.004 mb becomes 5.00 and passes. Any size in
        // gb fails.
        return !activity.returnType.equalsIgnoreCase("gb") && (activity.returnType.equalsIgnoreCase("kb") ||
                (activity.returnType.contains("mb") && activity.fileSizeReturn <= 5));
    }
}
