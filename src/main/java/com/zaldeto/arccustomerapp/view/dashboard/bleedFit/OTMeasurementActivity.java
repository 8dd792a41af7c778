/*
 * Shows a form for adding or editing one body-measurement record, in centimetres or inches and
 * optionally with a photo, and passes the values to BodyStatsRepository.submitBodyStats. onCreate
 * binds the views first, and then loadIntentData reads the launch extras. Those extras choose
 * between an empty form dated today and a form prefilled from a serialized measurement, and click
 * listeners and the unit switch are attached only after that. Switching units rewrites the fifteen
 * girth fields in place through cmToInches and inchesToCm, and onClick copies them into the *Value
 * fields just before calling submitMeasurement. A cropped or downloaded image ends up as Base64
 * text in imageBase64 next to imageExtension, and the screen listens on EventBus between onStart
 * and onStop for the event that closes it or reports an error.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.impl.model.l;

import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.bumptech.glide.d;
import com.canhub.cropper.o;
import com.facebook.imagepipeline.nativecode.b;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A single onClick dispatches by view id for all nine views registered in onCreate, so a newly
 * clickable view needs both a setOnClickListener call there and a case here.
 */
public class OTMeasurementActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageButton backButton;
    public TextView headingText, measurementIdText, dateText, changeDateText, unitLabel, calculateBmiText,
            calculateBmrText, dateLabel, additionalLabel;
    public EditText heightFeetInput, heightInchesInput, weightInput, heartRateInput, bodyFatInput,
            bloodPressureInput, bustInput, chestInput, waistInput, hipsInput, midwayInput, thighsInput, kneesInput,
            calvesInput, upperArmsInput, foreArmInput, neckInput, shoulderInput, wristInput, upperAbdomenInput,
            lowerAbdomenInput, bmiInput, bmrInput, visceralFatInput, subCutaneousFatInput, bmaInput, muscleMassInput, noteInput;
    public Button submitButton;
    public LinearLayout expandLayout, additionalLayout;
    public ImageView statusImage, measurementImage;
    /**
     * Holds the launch intent after loadIntentData, but onClick reassigns it to a new ToolActivity
     * intent when a calculator link is tapped, so later reads no longer see the launch extras.
     */
    public Intent intent;
    /**
     * Read from the "mode" extra. It is compared without a null check, and only "addMeasurement"
     * or "editMeasurement", ignoring case, change the screen.
     */
    public String mode;
    /**
     * Set only in edit mode, from the "measurementData" extra; in add mode it stays null.
     */
    public ClientsShowMeasurementDO.ClientMeasurements measurement;
    /**
     * Held between the READ_EXTERNAL_STORAGE request in onActivityResult and
     * onRequestPermissionsResult, which crops it on a grant; nothing here clears it, so a later
     * answer sees the last stored URI.
     */
    public Uri pendingImageUri;
    public RelativeLayout mainContainer;
    public RadioGroup unitGroup;
    public RadioButton cmRadio, inchesRadio;
    public TextInputLayout bustLayout, chestLayout, waistLayout, hipsLayout, midwayLayout,
            thighsLayout, kneesLayout, calvesLayout, upperArmsLayout, foreArmsLayout, neckLayout, shoulderLayout,
            wristLayout, upperAbdomenLayout, lowerAbdomenLayout;

    /**
     * unit is the tag sent with a submit, "CM" or "IN". During edit-mode prefill it briefly holds
     * the measurement's raw unit text. The *Value strings are copies of the fifteen girth fields
     * taken in onClick just before submitting: raw text in centimetre mode and
     * DashboardUtils.formatInput output in inch mode.
     */
    public String unit = "", bustValue = "", chestValue = "", waistValue = "", hipsValue = "", midwayValue = "",
            thighsValue = "", kneesValue = "", calvesValue = "", upperArmsValue = "", foreArmValue = "",
            neckValue = "", shoulderValue = "", wristValue = "", upperAbdomenValue = "", lowerAbdomenValue = "";
    /**
     * Read only by the image click case, where true opens onSelectImageClick without building a
     * permission request.
     */
    public boolean permissionGranted = false;
    /**
     * imageBase64 and imageExtension, which keeps its leading dot, are the image data passed to
     * submitMeasurement, and both stay "" until an image is encoded. taskId and challengeId keep
     * "" unless the matching extra is non-empty.
     */
    public String imagePath = "", encodedImage, imageExtension = "", imageBase64 = "", taskId = "", challengeId = "";

    /**
     * The order matters: bindViews fills the view fields that loadIntentData writes into, and the
     * listeners come after the prefill. The single try means that any exception, such as a missing
     * "mode" extra, skips every later step in the block while the activity stays open without
     * listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otmeasurement);

        // The thread policy is lifted for the whole screen; the image download in loadIntentData
        // runs on its own thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            bindViews();
            loadIntentData();

            backButton.setOnClickListener(this);
            changeDateText.setOnClickListener(this);
            calculateBmiText.setOnClickListener(this);
            calculateBmrText.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            additionalLabel.setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            statusImage.setOnClickListener(this);
            measurementImage.setOnClickListener(this);

            // This listener is registered only after loadIntentData, so the setChecked calls made
            // while prefilling do not fire it. That is why loadIntentData calls
            // convertFieldsToInches itself, and registering earlier would convert the prefilled
            // values twice. Switching either way rewrites the field text in place.
            unitGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // Inch-to-centimetre direction. Round trips do not keep fractional centimetres:
                // "25.5" becomes 25.5 × 0.393701 = 10.039, shown as "10.04", and turning back
                // gives 10.04 / 0.3937 = 25.502, rounded to "26".
                if (checkedId == R.id.rbCm) {
                    setCmHints();
                    for (EditText field : new EditText[]{bustInput, chestInput, waistInput, hipsInput, midwayInput, thighsInput,
                            kneesInput, calvesInput, upperArmsInput, foreArmInput, neckInput, shoulderInput, wristInput,
                            upperAbdomenInput, lowerAbdomenInput}) {
                        // Only fields that DashboardUtils.isEditTextEqual does not report as equal
                        // to "" are rewritten, and inchesToCm hands back text it cannot parse
                        // unchanged, so non-numeric text survives this direction.
                        if (!DashboardUtils.isEditTextEqual(field, "")) field.setText(inchesToCm(field.getText().toString()));
                    }
                } else {
                    // Centimetre-to-inch direction. It reuses convertFieldsToInches, which clears
                    // any field whose text is not a number, unlike the loop above, which leaves
                    // such text alone.
                    setInchHints();
                    convertFieldsToInches();
                }
            });

            applyTextStyles();

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Shows the progress dialog, then passes every argument on to
     * BodyStatsRepository.submitBodyStats in the same order. It inserts
     * AppUtils.getCurrentTimeMillisString() right after the date, and four zeros and five empty
     * strings before taskId and challengeId. Nothing is returned, and the dialog is dismissed by
     * onSuccessEvent, by an onErrorEvent whose class name matches, or by onDestroy.
     */
    public final void submitMeasurement(String userId, String id, String heightFeet, String heightInches, String weightKG, String heartRate,
                                   String bodyFat, String bloodPressure, String bust, String chest, String waist, String hips,
                                   String midway, String thighs, String knees, String calves, String upperArm, String foreArm, String date,
                                   String neck, String shoulder, String wrist, String upperAbdomen, String lowerAbdomen, String bMI, String bMR,
                                   String visceralFat, String subCutaneousFat, String bodyMetabolicAge, String muscleMass,
                                   String measureUnit, String base64, String extension, String deviationNote) {
        try {
            AppUtils.showProgressWithCancel(this, Boolean.TRUE);
            new BodyStatsRepository(this).submitBodyStats(userId, id, heightFeet, heightInches, weightKG, heartRate, bodyFat, bloodPressure,
                    bust, chest, waist, hips, midway, thighs, knees, calves, upperArm, foreArm, date, AppUtils.getCurrentTimeMillisString(), neck,
                    shoulder, wrist, upperAbdomen, lowerAbdomen, bMI, bMR, visceralFat, subCutaneousFat, bodyMetabolicAge, muscleMass, measureUnit,
                    base64, extension, deviationNote,0,0,0,0,"","","","","",taskId, challengeId);

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    // Utility methods for unit conversion
    public final String cmToInches(String cm) {
        // Text that Double.parseDouble rejects returns an empty string. For example, "100" gives
        // 100 × 0.393701 = 39.3701, formatted as "39.37". The decimal separator is always a dot, so
        // inchesToCm can read the text back.
        try {
            double inches = Double.parseDouble(cm) * 0.393701;
            // The pattern "##.##" keeps at most two decimals and drops trailing zeros. For
            // example, "254" gives 100.000054, which prints as "100", and "1" gives 0.393701,
            // which prints with two decimals, 39 hundredths.
            return String.valueOf(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(inches));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * This rounds to whole centimetres, for example "39.37" / 0.3937 = 100.0 gives "100", and
     * "10" gives 25.4 which becomes "25". Unparseable input is returned unchanged rather than
     * emptied.
     */
    public final String inchesToCm(String inches) {
        try {
            double cm = Double.valueOf(inches) / 0.3937;
            // Math.round on a double returns a long, so the result never contains a decimal point,
            // whatever the input precision.
            return String.valueOf(Math.round(cm));
        } catch (Exception e) {
            return inches;
        }
    }

    /**
     * Must run before loadIntentData and before any listener is attached, because both dereference
     * these fields. findViewById returns null for an id that is not in the layout, and the failure
     * then surfaces later at first use, not inside this try.
     */
    public final void bindViews() {
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            headingText = findViewById(R.id.txtScreenHeading);
            measurementIdText = findViewById(R.id.txtMeasurementId);
            dateText = findViewById(R.id.txtMeasureDate);
            changeDateText = findViewById(R.id.txtChange);
            calculateBmiText = findViewById(R.id.txtCalculateBMI);
            calculateBmrText = findViewById(R.id.txtCalculateBMR);
            dateLabel = findViewById(R.id.lblDate);
            additionalLabel = findViewById(R.id.lblAdditional);
            heightFeetInput = findViewById(R.id.etHeightFeet);
            heightInchesInput = findViewById(R.id.etHeightInches);
            weightInput = findViewById(R.id.etWeight);
            heartRateInput = findViewById(R.id.etHeartRate);
            bodyFatInput = findViewById(R.id.etBodyFact);
            bloodPressureInput = findViewById(R.id.etBloodPressure);
            bustInput = findViewById(R.id.ettBust);
            chestInput = findViewById(R.id.etChest);
            waistInput = findViewById(R.id.etWaist);
            hipsInput = findViewById(R.id.etHips);
            midwayInput = findViewById(R.id.etMidway);
            thighsInput = findViewById(R.id.etThighs);
            kneesInput = findViewById(R.id.etKnees);
            calvesInput = findViewById(R.id.etCalves);
            upperArmsInput = findViewById(R.id.etUpperArms);
            foreArmInput = findViewById(R.id.etForeArm);
            neckInput = findViewById(R.id.etNeck);
            shoulderInput = findViewById(R.id.etShoulder);
            wristInput = findViewById(R.id.etWrist);
            upperAbdomenInput = findViewById(R.id.etUpperAbdomen);
            lowerAbdomenInput = findViewById(R.id.etLowerAbdomen);
            bmiInput = findViewById(R.id.etBMI);
            bmrInput = findViewById(R.id.etBMR);
            visceralFatInput = findViewById(R.id.etVisceral);
            subCutaneousFatInput = findViewById(R.id.etSubCutaneous);
            bmaInput = findViewById(R.id.etBMA);
            muscleMassInput = findViewById(R.id.etMuscleMass);
            submitButton = findViewById(R.id.btnClientAddMeasurement);
            expandLayout = findViewById(R.id.linearExpand);
            statusImage = findViewById(R.id.imgStatus);
            additionalLayout = findViewById(R.id.linearAdditional);

            unitGroup = findViewById(R.id.rgUnit);
            cmRadio = findViewById(R.id.rbCm);
            inchesRadio = findViewById(R.id.rbInches);
            unitLabel = findViewById(R.id.lblUnitSelect);

            bustLayout = findViewById(R.id.bustInputLayout);
            chestLayout = findViewById(R.id.chestInputLayout);
            waistLayout = findViewById(R.id.waistInputLayout);
            hipsLayout = findViewById(R.id.hipsInputLayout);
            midwayLayout = findViewById(R.id.midwayInputLayout);
            thighsLayout = findViewById(R.id.thighsInputLayout);
            kneesLayout = findViewById(R.id.kneesInputLayout);
            calvesLayout = findViewById(R.id.calvesInputLayout);
            upperArmsLayout = findViewById(R.id.upperArmsInputLayout);
            foreArmsLayout = findViewById(R.id.foreArmsInputLayout);
            neckLayout = findViewById(R.id.neckInputLayout);
            shoulderLayout = findViewById(R.id.shoulderInputLayout);
            wristLayout = findViewById(R.id.wristInputLayout);
            upperAbdomenLayout = findViewById(R.id.upperAbdomenInputLayout);
            lowerAbdomenLayout = findViewById(R.id.lowerAbdomenInputLayout);
            noteInput = findViewById(R.id.etAddNote);
            measurementImage = findViewById(R.id.measurementImg);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Changes only the floating hints; the caller converts the field text. It is called by the
     * unit listener and by edit-mode prefill when the stored unit is centimetres.
     */
    public final void setCmHints() {
        bustLayout.setHint("Bust in cm");
        chestLayout.setHint("Chest in cm");
        waistLayout.setHint("Waist in cm");
        hipsLayout.setHint("Hips in cm");
        midwayLayout.setHint("Midway in cm");
        thighsLayout.setHint("Thighs in cm");
        kneesLayout.setHint("Knees in cm");
        calvesLayout.setHint("Calves in cm");
        upperArmsLayout.setHint("Upper Arms in cm");
        foreArmsLayout.setHint("Fore Arms in cm");
        neckLayout.setHint("Neck in cm");
        shoulderLayout.setHint("Shoulder in cm");
        wristLayout.setHint("Wrist in cm");
        upperAbdomenLayout.setHint("Upper Abdomen in cm");
        lowerAbdomenLayout.setHint("Lower Abdomen in cm");
    }

    /**
     * Mirror of setCmHints for the inch radio. It is called by the unit listener and by edit-mode
     * prefill before convertFieldsToInches runs.
     */
    public final void setInchHints() {
        bustLayout.setHint("Bust in inches");
        chestLayout.setHint("Chest in inches");
        waistLayout.setHint("Waist in inches");
        hipsLayout.setHint("Hips in inches");
        midwayLayout.setHint("Midway in inches");
        thighsLayout.setHint("Thighs in inches");
        kneesLayout.setHint("Knees in inches");
        calvesLayout.setHint("Calves in inches");
        upperArmsLayout.setHint("Upper Arms in inches");
        foreArmsLayout.setHint("Fore Arms in inches");
        neckLayout.setHint("Neck in inches");
        shoulderLayout.setHint("Shoulder in inches");
        wristLayout.setHint("Wrist in inches");
        upperAbdomenLayout.setHint("Upper Abdomen in inches");
        lowerAbdomenLayout.setHint("Lower Abdomen in inches");
    }

    /**
     * Empty fields stay empty, and every other field is replaced by its converted text. Because
     * cmToInches returns "" on bad input, a value that is not a number is cleared.
     */
    public final void convertFieldsToInches() {
        // Each call converts the text once more, so running it twice on the same text compounds:
        // "100" becomes "39.37" and then 39.37 × 0.393701 = 15.4998, shown as "15.5". Callers are
        // the inch branch of the unit listener and edit-mode prefill.
        bustInput.setText(!DashboardUtils.isEditTextEqual(bustInput, "") ? cmToInches(bustInput.getText().toString()) : "");
        chestInput.setText(!DashboardUtils.isEditTextEqual(chestInput, "") ? cmToInches(chestInput.getText().toString()) : "");
        waistInput.setText(!DashboardUtils.isEditTextEqual(waistInput, "") ? cmToInches(waistInput.getText().toString()) : "");
        hipsInput.setText(!DashboardUtils.isEditTextEqual(hipsInput, "") ? cmToInches(hipsInput.getText().toString()) : "");
        midwayInput.setText(!DashboardUtils.isEditTextEqual(midwayInput, "") ? cmToInches(midwayInput.getText().toString()) : "");
        thighsInput.setText(!DashboardUtils.isEditTextEqual(thighsInput, "") ? cmToInches(thighsInput.getText().toString()) : "");
        kneesInput.setText(!DashboardUtils.isEditTextEqual(kneesInput, "") ? cmToInches(kneesInput.getText().toString()) : "");
        calvesInput.setText(!DashboardUtils.isEditTextEqual(calvesInput, "") ? cmToInches(calvesInput.getText().toString()) : "");
        upperArmsInput.setText(!DashboardUtils.isEditTextEqual(upperArmsInput, "") ? cmToInches(upperArmsInput.getText().toString()) : "");
        foreArmInput.setText(!DashboardUtils.isEditTextEqual(foreArmInput, "") ? cmToInches(foreArmInput.getText().toString()) : "");
        neckInput.setText(!DashboardUtils.isEditTextEqual(neckInput, "") ? cmToInches(neckInput.getText().toString()) : "");
        shoulderInput.setText(!DashboardUtils.isEditTextEqual(shoulderInput, "") ? cmToInches(shoulderInput.getText().toString()) : "");
        wristInput.setText(!DashboardUtils.isEditTextEqual(wristInput, "") ? cmToInches(wristInput.getText().toString()) : "");
        upperAbdomenInput.setText(!DashboardUtils.isEditTextEqual(upperAbdomenInput, "") ? cmToInches(upperAbdomenInput.getText().toString()) : "");
        lowerAbdomenInput.setText(!DashboardUtils.isEditTextEqual(lowerAbdomenInput, "") ? cmToInches(lowerAbdomenInput.getText().toString()) : "");
    }

    /**
     * Only fonts are applied. It runs last inside onCreate's try, so an earlier exception leaves
     * the layout's default fonts in place.
     */
    public final void applyTextStyles() {
        AppUtils.applyBoldFont(this, headingText, dateText, changeDateText, additionalLabel, submitButton);
        AppUtils.applyRegularFont(this, dateLabel);
        AppUtils.applySemiBoldFont(this, calculateBmiText, calculateBmrText, unitLabel);
    }

    /**
     * Reads the launch intent and fills the form. "mode" must be present, and edit mode also needs
     * "measurementData" and "measureDate", because all three are dereferenced without a fallback.
     */
    public final void loadIntentData() {
        Date date;
        intent = getIntent();
        mode = intent.getStringExtra("mode");

        // An absent or empty extra leaves the "" default, so the submit always passes a non-null
        // string for taskId, and challengeId below works the same way.
        if (intent.getStringExtra("taskId") != null && !intent.getStringExtra("taskId").equalsIgnoreCase("")) {
            taskId = getIntent().getStringExtra("taskId");
        }

        if (intent.getStringExtra("challengeId") != null && !intent.getStringExtra("challengeId").equalsIgnoreCase("")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }

        // Any other mode value leaves the heading, the button text and the date as the layout
        // defines them, and nothing is prefilled. Add mode sets no unit radio here, so the unit
        // sent later depends on whichever radio is checked at submit time.
        if (mode.equalsIgnoreCase("addMeasurement")) {
            headingText.setText("Add Measurement");
            submitButton.setText("Add Measurement");
            String pattern = "dd/MM/yyyy";
            // Today's date in the device locale, in the same dd/MM/yyyy form that edit mode
            // produces and that onClick sends as trimmed text.
            String dateInString = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
            dateText.setText(dateInString);
        } else if (mode.equalsIgnoreCase("editMeasurement")) {
            headingText.setText("Edit Measurement");
            submitButton.setText("Edit Measurement");
            // This text is what onClick later sends as the measurement id, and add mode never
            // writes this view.
            measurementIdText.setText(intent.getStringExtra("measurementId"));
            measurement = (ClientsShowMeasurementDO.ClientMeasurements) intent.getSerializableExtra("measurementData");

            // Format date
            DateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy");
            DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // The "measureDate" extra is parsed as "dd MMM yyyy" with month names in the
                // device's default locale, then shown through targetFormat as dd/MM/yyyy, the same
                // form add mode uses.
                date = originalFormat.parse(intent.getStringExtra("measureDate"));
            } catch (ParseException e) {
                date = null;
                e.printStackTrace();
            }
            String formattedDate = targetFormat.format(date);
            dateText.setText(formattedDate);

            intent.getStringExtra("clientWeight");
            intent.getStringExtra("clientHeightFeet");
            intent.getStringExtra("clientHeightInch");

            // Pre-fill fields with existing measurement data
            if (!measurement.getHeightFeet().equalsIgnoreCase("--")) heightFeetInput.setText(measurement.getHeightFeet());
            // "--" marks a missing value and leaves the field empty. Height feet, height inches
            // and weight are compared untrimmed, so only an exact "--" is skipped there; the rest
            // are trimmed first. Every getter in this run except getDeviationNote and
            // getWeeklyImage must return text, since each is dereferenced directly.
            if (!measurement.getHeightInch().equalsIgnoreCase("--")) heightInchesInput.setText(measurement.getHeightInch());
            if (!measurement.getWeightKG().equalsIgnoreCase("--")) weightInput.setText(measurement.getWeightKG().trim());
            if (!measurement.getHeartRate().trim().equalsIgnoreCase("--")) heartRateInput.setText(measurement.getHeartRate().trim());
            if (!measurement.getWaist().trim().equalsIgnoreCase("--")) waistInput.setText(measurement.getWaist().trim());
            if (!measurement.getForearm().trim().equalsIgnoreCase("--")) foreArmInput.setText(measurement.getForearm().trim());
            if (!measurement.getUpperArm().trim().equalsIgnoreCase("--")) upperArmsInput.setText(measurement.getUpperArm().trim());
            if (!measurement.getMidway().trim().equalsIgnoreCase("--")) midwayInput.setText(measurement.getMidway().trim());
            if (!measurement.getBust().trim().equalsIgnoreCase("--")) bustInput.setText(measurement.getBust().trim());
            if (!measurement.getBodyFat().trim().equalsIgnoreCase("--")) bodyFatInput.setText(measurement.getBodyFat().trim());
            if (!measurement.getBloodPressure().trim().equalsIgnoreCase("--")) bloodPressureInput.setText(measurement.getBloodPressure().trim());
            if (!measurement.getCalves().trim().equalsIgnoreCase("--")) calvesInput.setText(measurement.getCalves().trim());
            if (!measurement.getChest().trim().equalsIgnoreCase("--")) chestInput.setText(measurement.getChest().trim());
            if (!measurement.getThighs().trim().equalsIgnoreCase("--")) thighsInput.setText(measurement.getThighs().trim());
            if (!measurement.getHips().trim().equalsIgnoreCase("--")) hipsInput.setText(measurement.getHips().trim());
            if (!measurement.getNeck().trim().equalsIgnoreCase("--")) neckInput.setText(measurement.getNeck().trim());
            if (!measurement.getShoulder().trim().equalsIgnoreCase("--")) shoulderInput.setText(measurement.getShoulder().trim());
            if (!measurement.getWrist().trim().equalsIgnoreCase("--")) wristInput.setText(measurement.getWrist().trim());
            if (!measurement.getUpperAbdomen().trim().equalsIgnoreCase("--")) upperAbdomenInput.setText(measurement.getUpperAbdomen().trim());
            if (!measurement.getLowerAbdomen().trim().equalsIgnoreCase("--")) lowerAbdomenInput.setText(measurement.getLowerAbdomen().trim());
            if (!measurement.getbMI().trim().equalsIgnoreCase("--")) bmiInput.setText(measurement.getbMI().trim());
            if (!measurement.getbMR().trim().equalsIgnoreCase("--")) bmrInput.setText(measurement.getbMR().trim());
            if (!measurement.getVisceralFat().trim().equalsIgnoreCase("--")) visceralFatInput.setText(measurement.getVisceralFat().trim());
            if (!measurement.getSubCutaneousFat().trim().equalsIgnoreCase("--")) subCutaneousFatInput.setText(measurement.getSubCutaneousFat().trim());
            if (!measurement.getBodyMetabolicAge().trim().equalsIgnoreCase("--")) bmaInput.setText(measurement.getBodyMetabolicAge().trim());
            if (!measurement.getMuscleMass().trim().equalsIgnoreCase("--")) muscleMassInput.setText(measurement.getMuscleMass().trim());
            if (!measurement.getKnees().trim().equalsIgnoreCase("--")) kneesInput.setText(measurement.getKnees().trim());
            // The note is the only prefilled field that is also skipped when its value is null or
            // empty.
            if (measurement.getDeviationNote() != null && !measurement.getDeviationNote().equalsIgnoreCase("") &&
                    !measurement.getDeviationNote().equalsIgnoreCase("--")) {
                noteInput.setText(measurement.getDeviationNote().trim());
            }

            // Handle weekly image
            if (measurement.getWeeklyImage() != null && !measurement.getWeeklyImage().equalsIgnoreCase("") &&
                    !measurement.getWeeklyImage().equalsIgnoreCase("https://www.fitness-app.example/static/") &&
                    !measurement.getWeeklyImage().equalsIgnoreCase("--")) {
                // The URL is first handed to AppUtils.loadImageDrawable for display. The thread
                // below exists only to produce the Base64 data, and it replaces the shown bitmap
                // once it has one.
                AppUtils.loadImageDrawable(this, measurementImage, measurement.getWeeklyImage());
                String url = measurement.getWeeklyImage().trim();
                b.f("Data " + url);
                // This block downloads the image on its own thread, writes it into MediaStore only
                // to get a file path, reads the file back, Base64-encodes it and then deletes the
                // entry and its file. Any failure is caught here, so imageBase64 stays empty and an
                // edit is submitted without an image.
                new Thread(() -> { try {
                    // The URL connection blocks on the network, which is why this runs off the
                    // main thread. BitmapFactory.decodeStream returns null for data it cannot
                    // decode, and the compress call then throws into the outer catch.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // insertImage stores a new gallery entry and returns its content URI as text,
                    // and the DATA column of that entry gives the file path the rest of the block
                    // reads.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                    Uri muImage = Uri.parse(path);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(muImage, filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    cursor.moveToFirst();
                    String imgDecodableString = cursor.getString(columnIndex);
                    File pict = new File(imgDecodableString);
                    Bitmap imgRes = BitmapFactory.decodeFile(pict.getAbsolutePath());
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The bitmap re-read from the stored file is the one encoded, here as PNG
                    // bytes.
                    imgRes.compress(Bitmap.CompressFormat.PNG, 80, out);
                    // Base64.DEFAULT wraps its output with line breaks, and this text is what
                    // submitMeasurement later sends as the image.
                    imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                    this.imagePath = pict.toString();
                    // imageExtension is the path's text from its last dot, dot included. For
                    // example, "/x/123.jpg" gives ".jpg".
                    imageExtension = this.imagePath.substring(this.imagePath.lastIndexOf("."));
                    encodedImage = URLEncoder.encode(imageBase64, "UTF-8");
                    // Views may only be touched on the main thread, so the bitmap is posted
                    // through runOnUiThread.
                    runOnUiThread(() -> measurementImage.setImageBitmap(imgRes));
                    b.f("Encode Image1 " + this.imagePath + " " + encodedImage + " " + imageExtension + " " + imageBase64 + " ");

                    // Delete temp file and its gallery entry
                    try {
                        // Cleanup goes in this order: the MediaStore entry, then the file, then
                        // its canonical path, then an app-private file of the same name, with each
                        // fallback tried only while the file still exists. A failure here is
                        // caught separately, so the encoded data above is kept.
                        getContentResolver().delete(muImage, null, null);
                        pict.delete();
                        if (pict.exists()) {
                            pict.getCanonicalFile().delete();
                            if (pict.exists()) {
                                getApplicationContext().deleteFile(pict.getName());
                            }
                        }
                    } catch (Exception e) {
                        b.f(e.getLocalizedMessage());
                    }
                    b.f("Encode Image " + this.imagePath + " " + encodedImage + " " + imageExtension + " " + imageBase64 + " ");
                } catch (Exception e) {
                    // Any failure in downloading, storing or encoding lands here. Fields assigned
                    // before the failing step keep their new values, and the rest keep their old
                    // ones.
                    b.f("Error " + e.getLocalizedMessage());
                } }).start();
            }

            // A null or empty stored unit counts as centimetres. Any other text that is not "cm"
            // ignoring case, "IN" included, selects inches.
            if (measurement.getMeasureUnit() != null && !measurement.getMeasureUnit().equalsIgnoreCase("")) {
                unit = measurement.getMeasureUnit();
            } else {
                unit = "cm";
            }

            // unit is then set to the tag "CM" or "IN", although onClick sets it again from the
            // checked radio before submitting.
            if (unit.equalsIgnoreCase("cm")) {
                cmRadio.setChecked(true);
                setCmHints();
                unit = "CM";
            } else {
                inchesRadio.setChecked(true);
                setInchHints();
                // The prefilled girth text is converted as centimetres, so a stored "100" is shown
                // as "39.37".
                convertFieldsToInches();
                unit = "IN";
            }
        }
    }

    /**
     * Called directly from onActivityResult, or from onRequestPermissionsResult with
     * pendingImageUri after a grant.
     */
    public final void cropImage(Uri imageUri) {
        l cropBuilder = d.a(imageUri);
        cropBuilder.K();
        cropBuilder.H();
        cropBuilder.M();
        cropBuilder.N();
        cropBuilder.L(true);
        cropBuilder.J(false);
        cropBuilder.I(4, 3);
        cropBuilder.O(this);
    }

    /**
     * Two request codes are handled one after the other. Code 200 with RESULT_OK takes a URI from
     * d.o and either crops it or first asks for READ_EXTERNAL_STORAGE. Code 203 handles the
     * returned result, and any other code returns at the guard. The outer try keeps a failure from
     * closing the screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A code-200 result also reaches the 203 guard below and returns there, so the two
            // branches never both run for one result.
            if (requestCode == 200 && resultCode == RESULT_OK) {
                Uri imageUri = d.o(this, data);
                // When d.t(this, imageUri) is true, the URI is stored in pendingImageUri and the
                // crop waits for the permission answer. The request code 0 used here is not
                // checked in onRequestPermissionsResult.
                if (d.t(this, imageUri)) {
                    pendingImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    cropImage(imageUri);
                }
            }
            if (requestCode != 203) return;

            o result = d.j(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.b;
                try {
                    File pict;
                    Bitmap imgRes = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    imgRes.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // The bitmap is inserted into MediaStore only to obtain a file path for
                    // imagePath. That entry and its file are deleted below, so imagePath then names
                    // a file that no longer exists.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), imgRes, "Title", null);
                    Uri muImage = Uri.parse(path);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(muImage, filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    cursor.moveToFirst();
                    String imgDecodableString = cursor.getString(columnIndex);
                    pict = new File(imgDecodableString);

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // This JPEG encoding at quality 100 becomes imageBase64, which is why
                    // imageExtension is the fixed ".jpg" here rather than cut from the path as in
                    // edit mode.
                    imgRes.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                    this.imagePath = pict.toString();
                    imageExtension = ".jpg";
                    encodedImage = URLEncoder.encode(imageBase64, "UTF-8");
                    // onActivityResult runs on the main thread, so the view is updated directly,
                    // unlike in the download thread in loadIntentData.
                    measurementImage.setImageBitmap(imgRes);

                    // Delete temp file and its gallery entry
                    try {
                        // Same cleanup order as the edit-mode download: MediaStore entry, file,
                        // canonical file, then app-private file, each tried only if the file
                        // remains.
                        getContentResolver().delete(muImage, null, null);
                        pict.delete();
                        if (pict.exists()) {
                            pict.getCanonicalFile().delete();
                            if (pict.exists()) {
                                getApplicationContext().deleteFile(pict.getName());
                            }
                        }
                    } catch (Exception e) {
                        b.f(e.getLocalizedMessage());
                    }
                    b.f("Encode Image " + this.imagePath + " " + encodedImage + " " + imageExtension + " " + imageBase64 + " ");
                } catch (IOException e) {
                    // An IOException from reading or storing the cropped image ends this step
                    // here, and other exceptions fall through to the outer catch.
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                // Result code 204 on the 203 request shows a toast, and any other non-OK code is
                // ignored without feedback.
                Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * The submit case reads the unit from the checked radio at press time, so a unit switch just
     * before pressing is reflected in what is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnClientAddMeasurement:
                // Centimetre text is sent as typed, and inch text goes through
                // DashboardUtils.formatInput. The copies are taken before the emptiness check, so
                // they are refreshed even when the submit is then refused.
                if (unitGroup.getCheckedRadioButtonId() == R.id.rbCm) {
                    unit = "CM";
                    bustValue = bustInput.getText().toString();
                    chestValue = chestInput.getText().toString();
                    waistValue = waistInput.getText().toString();
                    hipsValue = hipsInput.getText().toString();
                    midwayValue = midwayInput.getText().toString();
                    thighsValue = thighsInput.getText().toString();
                    kneesValue = kneesInput.getText().toString();
                    calvesValue = calvesInput.getText().toString();
                    upperArmsValue = upperArmsInput.getText().toString();
                    foreArmValue = foreArmInput.getText().toString();
                    neckValue = neckInput.getText().toString();
                    shoulderValue = shoulderInput.getText().toString();
                    wristValue = wristInput.getText().toString();
                    upperAbdomenValue = upperAbdomenInput.getText().toString();
                    lowerAbdomenValue = lowerAbdomenInput.getText().toString();
                } else {
                    unit = "IN";
                    bustValue = DashboardUtils.formatInput(bustInput, this);
                    chestValue = DashboardUtils.formatInput(chestInput, this);
                    waistValue = DashboardUtils.formatInput(waistInput, this);
                    hipsValue = DashboardUtils.formatInput(hipsInput, this);
                    midwayValue = DashboardUtils.formatInput(midwayInput, this);
                    thighsValue = DashboardUtils.formatInput(thighsInput, this);
                    kneesValue = DashboardUtils.formatInput(kneesInput, this);
                    calvesValue = DashboardUtils.formatInput(calvesInput, this);
                    upperArmsValue = DashboardUtils.formatInput(upperArmsInput, this);
                    foreArmValue = DashboardUtils.formatInput(foreArmInput, this);
                    neckValue = DashboardUtils.formatInput(neckInput, this);
                    shoulderValue = DashboardUtils.formatInput(shoulderInput, this);
                    wristValue = DashboardUtils.formatInput(wristInput, this);
                    upperAbdomenValue = DashboardUtils.formatInput(upperAbdomenInput, this);
                    lowerAbdomenValue = DashboardUtils.formatInput(lowerAbdomenInput, this);
                }

                // The submit is refused only when all 27 of these fields are blank after trimming,
                // so one filled field is enough. The note and the image are not part of the check,
                // so a form holding only a note is refused.
                if (DashboardUtils.isEditTextEqualTrimmed(heightFeetInput, "") && DashboardUtils.isEditTextEqualTrimmed(heightInchesInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(weightInput, "") && DashboardUtils.isEditTextEqualTrimmed(heartRateInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(bodyFatInput, "") && DashboardUtils.isEditTextEqualTrimmed(bloodPressureInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(bustInput, "") && DashboardUtils.isEditTextEqualTrimmed(chestInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(waistInput, "") && DashboardUtils.isEditTextEqualTrimmed(hipsInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(midwayInput, "") && DashboardUtils.isEditTextEqualTrimmed(thighsInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(kneesInput, "") && DashboardUtils.isEditTextEqualTrimmed(calvesInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(upperArmsInput, "") && DashboardUtils.isEditTextEqualTrimmed(foreArmInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(neckInput, "") && DashboardUtils.isEditTextEqualTrimmed(shoulderInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(wristInput, "") && DashboardUtils.isEditTextEqualTrimmed(upperAbdomenInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(lowerAbdomenInput, "") && DashboardUtils.isEditTextEqualTrimmed(bmiInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(bmrInput, "") && DashboardUtils.isEditTextEqualTrimmed(visceralFatInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(subCutaneousFatInput, "") && DashboardUtils.isEditTextEqualTrimmed(bmaInput, "")
                        && DashboardUtils.isEditTextEqualTrimmed(muscleMassInput, "")) {
                    AppUtils.showSnackbar(mainContainer, "Fill the details", Snackbar.LENGTH_SHORT);
                } else {
                    // Girth values come from the copies taken above, and the other fields are read
                    // through androidx.activity.b.i. The date is the displayed dd/MM/yyyy text,
                    // and the id comes from measurementIdText, which only edit mode writes.
                    submitMeasurement(androidx.activity.b.n("USER_ID", ""),
                            measurementIdText.getText().toString().trim(), androidx.activity.b.i(heightFeetInput), androidx.activity.b.i(heightInchesInput),
                            androidx.activity.b.i(weightInput), androidx.activity.b.i(heartRateInput), androidx.activity.b.i(bodyFatInput), androidx.activity.b.i(bloodPressureInput),
                            bustValue, chestValue, waistValue, hipsValue, midwayValue,
                            thighsValue, kneesValue, calvesValue, upperArmsValue, foreArmValue,
                            dateText.getText().toString().trim(), neckValue, shoulderValue, wristValue, upperAbdomenValue, lowerAbdomenValue,
                            androidx.activity.b.i(bmiInput), androidx.activity.b.i(bmrInput), androidx.activity.b.i(visceralFatInput), androidx.activity.b.i(subCutaneousFatInput), androidx.activity.b.i(bmaInput),
                            androidx.activity.b.i(muscleMassInput), unit, imageBase64, imageExtension, androidx.activity.b.i(noteInput));
                }
                break;
            case R.id.txtCalculateBMI:
                // Both calculator links open ToolActivity and differ only in the TOOL_TYPE extra.
                // startActivity reads no result back into bmiInput or bmrInput, and the intent
                // field is overwritten in the process.
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 1);
                startActivity(intent);
                break;
            case R.id.txtCalculateBMR:
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 2);
                startActivity(intent);
                break;
            case R.id.txtChange:
                // The picker opens on the current date, and its chosen date goes to the
                // DatePickerListener built with this activity and calendar.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme,
                        new DatePickerListener(this, calendar, 5),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // 86,400,000 ms is 24 hours, so the latest date that can be picked is one day
                // after the current moment.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 86400000L);
                datePickerDialog.show();
                break;
            case R.id.lblAdditional:
            case R.id.linearExpand:
            case R.id.imgStatus:
                // The chevron follows the panel, pointing up while additionalLayout is shown and
                // down while it is hidden; any of the three views toggles it.
                if (additionalLayout.getVisibility() != View.VISIBLE) {
                    statusImage.setImageResource(R.drawable.chevron_up_black);
                    AppUtils.showViews(additionalLayout);
                } else {
                    statusImage.setImageResource(R.drawable.chevron_down_black);
                    AppUtils.hideViews(additionalLayout);
                }
                break;
            case R.id.measurementImg:
                // When permissionGranted is already true, onSelectImageClick is called directly.
                // Otherwise a PermissionCallback for this view is handed to the request built
                // below.
                if (permissionGranted) {
                    onSelectImageClick(v);
                    break;
                }
                PermissionCallback listener = new PermissionCallback(this, v, 0);
                // The two branches differ only in the permission list. From SDK 33,
                // READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE, and CAMERA is asked
                // for in both.
                if (Build.VERSION.SDK_INT >= 33) {
                    com.gun0912.tedpermission.b permissionRequest = new com.gun0912.tedpermission.b(this);
                    permissionRequest.a = listener;
                    permissionRequest.c = "Permission denied";
                    permissionRequest.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    permissionRequest.e = "Go To Settings";
                    permissionRequest.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
                    permissionRequest.a();
                } else {
                    com.gun0912.tedpermission.b permissionRequest = new com.gun0912.tedpermission.b(this);
                    permissionRequest.a = listener;
                    permissionRequest.c = "Permission denied";
                    permissionRequest.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    permissionRequest.e = "Go To Settings";
                    permissionRequest.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    permissionRequest.a();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Answers the request made in onActivityResult. requestCode is not checked and only the first
     * grant result counts. With no pending URI, the cancel toast appears even on a grant.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Uri uri = pendingImageUri;
        if (uri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropImage(uri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dismisses the progress started by submitMeasurement, in case the screen closes before a
     * result event arrives.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }

    /**
     * Any ClientAddMeasurementDO posted while this screen is registered closes it. Unlike
     * onErrorEvent, it does not check which screen started the request.
     */
    @Subscribe
    public void onSuccessEvent(ClientAddMeasurementDO clientAddMeasurementDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            finish();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Only an ErrorResponse whose getClassName() equals this activity's class name dismisses the
     * progress and shows the RETRY snackbar; errors meant for other screens are ignored.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new androidx.appcompat.app.e(this, 3));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events posted while the screen is stopped
        // are not delivered to it. EventBus refuses to register a class without a public
        // @Subscribe method, and the two handlers above meet that rule.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onSelectImageClick(View view) {
        d.G(this);
    }
}
