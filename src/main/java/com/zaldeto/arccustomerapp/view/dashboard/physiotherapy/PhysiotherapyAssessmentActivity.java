/*
 * Loads the member's earlier assessment into five text fields, lets them attach a report picture
 * and sends the whole form back. onCreate points the repository's viewActions at this activity, so
 * ProfileCallback results return through the ProfileViewActions methods. Only the physio methods
 * and retryRequest act; the child, customer and graph ones do nothing. encodedImage joins the
 * steps: it is set from the loaded form or from a picked picture, and submitForm sends it as it
 * is.
 */
package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.ProfileViewActions;
import com.ydl.gsfitness.R;

import java.io.ByteArrayOutputStream;

/**
 * The member's physiotherapy assessment: shows the one last given (physio-form-info/, ProfileCallback
 * 14) and saves it (add-physio-form/, ProfileCallback 15), with a picture of a report picked once the
 * permission is granted (PermissionHandler 8); after the save any button closes it (DialogActionListener 12).
 */
public class PhysiotherapyAssessmentActivity extends AppCompatActivity implements ProfileViewActions {
    public LinearLayout rootLayout;
    public EditText complaintEdit, painAreaEdit, painLevelEdit, sinceEdit, notesEdit;
    public ImageView reportImage;
    public boolean permissionGranted;
    /**
     * Base64 JPEG of the report; it stays "" when no picture is picked and none was loaded.
     */
    public String encodedImage = "";
    public BodyStatsRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physiotherapy_assessment);
        rootLayout = findViewById(R.id.rootLayout);
        complaintEdit = findViewById(R.id.complaintEdit);
        painAreaEdit = findViewById(R.id.painAreaEdit);
        painLevelEdit = findViewById(R.id.painLevelEdit);
        sinceEdit = findViewById(R.id.sinceEdit);
        notesEdit = findViewById(R.id.notesEdit);
        reportImage = findViewById(R.id.reportImage);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        reportImage.setOnClickListener(v -> pickReport());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submitForm());
        repository = new BodyStatsRepository(this);
        repository.viewActions = this;
        AppUtils.showProgress(this);
        BodyStatsRepository.profileService.getPhysioFormInfo(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0")).enqueue(new ProfileCallback(repository, 14));
    }

    private void pickReport() {
        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
        permissionBuilder.a = new PermissionHandler(this, 8);
        permissionBuilder.c = "Permission denied";
        // Android 13 (TIRAMISU) and later grant image reads through READ_MEDIA_IMAGES, while older
        // versions use READ_EXTERNAL_STORAGE, so each device is asked for exactly one permission.
        permissionBuilder.b = new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
        permissionBuilder.a();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 200 that carries data is read; a cancelled
        // pick leaves the old picture and encodedImage untouched.
        if (requestCode != 200 || resultCode != Activity.RESULT_OK || data == null)
            return;
        try {
            // decodeStream returns null for data it cannot decode. compress then throws, the catch
            // below takes the exception, and encodedImage and the picture stay as they were, since
            // both are set only after encoding.
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(com.bumptech.glide.d.o(this, data)));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // JPEG at quality 80 is what gets encoded. Base64.DEFAULT also wraps the text into
            // lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            encodedImage = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
            reportImage.setImageBitmap(bitmap);
        } catch (Exception ex) {
            com.facebook.imagepipeline.nativecode.b.r(ex.getLocalizedMessage());
        }
    }

    private void submitForm() {
        // Only the complaint is required. The other four fields may be empty, and whitespace alone
        // counts as empty.
        if (complaintEdit.getText().toString().trim().isEmpty()) {
            AppUtils.showSnackbar(rootLayout, "Tell us what troubles you", 0);
            return;
        }
        AppUtils.showProgress(this);
        // Every field is sent trimmed, so "  lower back " goes out as "lower back". The picture
        // goes as encodedImage, which is "" if there is none.
        BodyStatsRepository.profileService.addPhysioForm(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), complaintEdit.getText().toString().trim(),
                painAreaEdit.getText().toString().trim(), painLevelEdit.getText().toString().trim(),
                sinceEdit.getText().toString().trim(), notesEdit.getText().toString().trim(), encodedImage)
                .enqueue(new ProfileCallback(repository, 15));
    }

    @Override
    public void showPhysioFormDetails(PhysiotheraphyFormDetailsDO details) {
        AppUtils.dismissProgressDialog(this);
        // A reply without a complaint leaves the form blank. The picture on screen is never filled
        // from a loaded form; only encodedImage is.
        if (details.getComplaint() == null)
            return;
        complaintEdit.setText(details.getComplaint());
        painAreaEdit.setText(details.getPainArea());
        painLevelEdit.setText(details.getPainLevel());
        sinceEdit.setText(details.getSince());
        notesEdit.setText(details.getNotes());
        // Keeping the loaded picture here means a resubmit without a new pick sends the earlier
        // picture again.
        encodedImage = details.getImage();
    }

    @Override
    public void onPhysioFormAdded() {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showConfirmDialog(this, "Your assessment has been sent to the club", "Successful", "OK", "",
                new DialogActionListener(this, 12));
    }

    @Override
    public void retryRequest(String url) {
        // The url argument is not used here.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbar(rootLayout, "Unable to save", 0);
    }

    @Override
    public void onChildFormAdded() {
    }

    @Override
    public void onCustomerInfoAdded() {
    }

    @Override
    public void showChildForm(ChildFormDO childFormDO) {
    }

    @Override
    public void showCustomerFormDetails(CustomerFormDetailsDO details) {
    }

    @Override
    public void showWorkoutVolumeGraph(WorkoutVolumeGraphDO graphDO) {
    }
}
