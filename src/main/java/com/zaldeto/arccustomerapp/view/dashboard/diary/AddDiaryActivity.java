/*
 * Collects a diary entry's title, text and optional picture or video, and saves it through
 * DiaryApiClient, which reports back through the DiaryCallback methods. onCreate wires the attach
 * and save buttons and, in edit mode, fills the form from the passed Diary, whose id and old links
 * are sent again when no new file is picked. onActivityResult records the picked file and sorts it
 * into video or picture by its MIME type. saveDiary either saves at once or first uploads the file
 * to Firebase Storage and hands the download address to SuccessHandler with a
 * TaskCompletionHandler bound to this activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.fcmnotification.TaskCompletionHandler;
import com.zaldeto.arccustomerapp.libraries.SuccessHandler;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryCallback;

/**
 * A new diary entry, or the one to change ("mode" Edit with its Diary as "diaryData"): a title, a
 * text and a picture or video from the device, which is uploaded to the club's storage before the
 * entry is saved with its address (SuccessHandler, kind 2). With a "screenType" extra (a challenge)
 * the entry is posted to that screen's item ("screenId").
 */
public class AddDiaryActivity extends AppCompatActivity implements DiaryCallback {
    /**
     * The gallery and the camera both use this request code, so onActivityResult treats their
     * results alike.
     */
    public static final int PICK_MEDIA = 302;

    public EditText titleInput, descriptionInput;
    public View attachButton;
    public ImageView previewImage;
    public Diary diary;
    /**
     * Null until a file is picked; saveDiary uses this to choose between saving at once and
     * uploading first.
     */
    public Uri pickedMedia;
    // The picked file, as a video or a picture ("" when none)
    public String videoPath = "", imagePath = "";
    // A picked picture as JPEG in Base64 (BitmapTarget's case 2)
    public String encodedImage = "";
    /**
     * Stays empty unless an entry is edited; saveDiary and updateDiary both send it as the entry's
     * id.
     */
    public String diaryId = "";
    // ADD_CHALLENGE_POST_VIA_CAMERA takes the picture with the camera once storage is allowed
    public String postType = "";
    public boolean permissionGranted;
    public String screenType = "", screenId = "", clientId = "", memberId = "";
    // What the entry is saved with
    public String entryType = "diary", entryDate = "", entryTime = "", entryMode = "", selectedClientId = "",
            selectedMemberId = "", categoryId = "", subCategoryId = "", sourceType = "app";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diary);
        titleInput = findViewById(R.id.titleInput);
        descriptionInput = findViewById(R.id.descriptionInput);
        attachButton = findViewById(R.id.btnAttach);
        previewImage = findViewById(R.id.imgPreview);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        attachButton.setOnClickListener(v -> pickFromGallery(this));
        findViewById(R.id.btnSave).setOnClickListener(new ActionClickListener(this, 5));
        if (getIntent().getStringExtra("screenType") != null)
            screenType = getIntent().getStringExtra("screenType");
        if (getIntent().getStringExtra("screenId") != null)
            screenId = getIntent().getStringExtra("screenId");
        // The date and time are taken once, when the screen opens, and are sent as they are even
        // if the entry is saved much later.
        entryDate = AppUtils.formatDate("yyyy-MM-dd", new java.util.Date());
        entryTime = AppUtils.formatDate("HH:mm", new java.util.Date());
        // Both the mode and the extra must be present; otherwise diary stays null and saveDiary
        // sends empty links in place of the old ones.
        if ("Edit".equals(getIntent().getStringExtra("mode")) && getIntent().getSerializableExtra("diaryData") != null) {
            diary = (Diary) getIntent().getSerializableExtra("diaryData");
            diaryId = diary.getDiaryId();
            titleInput.setText(diary.getName());
            descriptionInput.setText(diary.getDescription());
            ((TextView) findViewById(R.id.navBarTitle)).setText("Edit Diary Entry");
        }
    }

    /** A picture or video from the device. */
    public void pickFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        activity.startActivityForResult(intent, PICK_MEDIA);
    }

    public void captureFromCamera() {
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), PICK_MEDIA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a result without a URI leaves any earlier pick in
        // place.
        if (requestCode != PICK_MEDIA || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        pickedMedia = data.getData();
        String type = getContentResolver().getType(pickedMedia);
        // When the provider gives no type, it is guessed from the URI's file extension; if that
        // also fails, the file counts as a picture.
        if (type == null)
            type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    android.webkit.MimeTypeMap.getFileExtensionFromUrl(pickedMedia.toString()));
        boolean video = type != null && type.startsWith("video/");
        // One of the two paths holds the URI and the other is cleared, so a new pick replaces an
        // earlier pick of the other kind.
        videoPath = video ? pickedMedia.toString() : "";
        imagePath = video ? "" : pickedMedia.toString();
        // The preview is shown for either kind but loaded only for a picture.
        AppUtils.showViews(previewImage);
        if (!video)
            AppUtils.loadImageDrawable(this, previewImage, pickedMedia.toString());
    }

    /** Saves the entry: a picked file is uploaded first, and the entry saved once its address comes. */
    public void saveDiary() {
        // A blank title stops the save before any progress dialog or request.
        if (titleInput.getText().toString().trim().isEmpty()) {
            titleInput.setError("Enter a title");
            return;
        }
        AppUtils.showProgress(this);
        // Without a new file the entry goes out with the edited entry's old picture, video and
        // file links, or empty ones for a new entry.
        if (pickedMedia == null) {
            DiaryApiClient client = new DiaryApiClient();
            client.listener = this;
            client.addDiary(diaryId, diary == null ? "" : diary.getImageLink(), diary == null ? "" : diary.getVideoLink(),
                    diary == null ? "" : diary.getPdfLink(), titleInput.getText().toString().trim(),
                    descriptionInput.getText().toString().trim(), entryDate, AppUtils.getCurrentTimeMillisString(),
                    entryTime, entryType, entryMode, selectedClientId, selectedMemberId, categoryId, subCategoryId, sourceType);
            return;
        }
        String name = pickedMedia.getLastPathSegment() == null ? "media" : pickedMedia.getLastPathSegment();
        // The storage path joins "diary/", a per-user segment, the upload time in milliseconds and
        // the file's name (its last path segment, or "media"), so uploading the same file twice
        // gives two separate objects.
        StorageReference reference = FirebaseStorage.getInstance().getReference()
                .child("diary/" + androidx.activity.b.n("USER_ID", "0") + "/" + System.currentTimeMillis() + "-" + name);
        // The download address is asked for only after putFile succeeds; an upload failure closes
        // the progress dialog and shows the error's message.
        reference.putFile(pickedMedia)
                .addOnSuccessListener(stored -> reference.getDownloadUrl()
                        .addOnSuccessListener(new SuccessHandler(new TaskCompletionHandler(this, this, 2), 2)))
                .addOnFailureListener(e -> {
                    AppUtils.dismissProgressDialog(this);
                    AppUtils.showErrorToast(this, e.getLocalizedMessage());
                });
    }

    /** Posts the entry, with the uploaded picture or video, to the item of the screen it was opened for. */
    public void updateDiary(String screenType, String screenId, String imageLink, String videoLink, String title,
                            String clientId, String memberId) {
        AppUtils.showProgress(this);
        DiaryApiClient client = new DiaryApiClient();
        client.listener = this;
        // Against saveDiary's call, the screen type takes the entry type's place, the screen id
        // the category's place, and the file link is sent empty.
        client.addDiary(diaryId, imageLink, videoLink, "", title, descriptionInput.getText().toString().trim(), entryDate,
                AppUtils.getCurrentTimeMillisString(), entryTime, screenType, entryMode, clientId, memberId, screenId,
                subCategoryId, sourceType);
    }

    @Override
    public void onDiaryEntryAdded() {
        // A successful save closes this screen.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showInfoToast(this, getResources().getString(R.string.lbl_added_diary));
        finish();
    }

    @Override
    public void onApiError(BaseResponseDO responseDO) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showErrorToast(this, responseDO.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing again here keeps the progress dialog from outliving the activity when it is
        // closed during a request.
        AppUtils.dismissProgressDialog(this);
    }
}
