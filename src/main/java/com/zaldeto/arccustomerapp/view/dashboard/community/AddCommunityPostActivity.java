/*
 * Collects a community post's text plus at most one photo or one trimmed video, then either sends
 * the post or returns it to the caller. Gallery picks come back through onActivityResult: a photo
 * is JPEG-encoded into encodedImage, and a video goes through VideoTrimmer first, with its trimmed
 * path kept in trimmedVideoPath; picking one kind clears the other. post() either finishes with
 * the video's details as its result, or sends the text and photo through CommunityRepository. In
 * that case it waits for the EventBus success or error event, which it receives only between
 * onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.libraries.VideoTrimmer;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A new community post (mode "add") or the member's post edited (mode "edit", its postData): the
 * text, and a photo or a video from the gallery. A text or photo post is sent from here; a video,
 * once trimmed, goes back to the community tab that opened this screen (screen "communityFragment"),
 * which uploads it with its progress shown.
 */
public class AddCommunityPostActivity extends AppCompatActivity {

    /**
     * Request codes that tell onActivityResult which pick or trim step a result belongs to.
     */
    public static final int PICK_IMAGE = 1, PICK_VIDEO = 2, TRIM_VIDEO = 3;

    public EditText postText;
    public ImageView previewImage;
    public TextView videoText;
    public boolean permissionGranted;
    /**
     * postId stays empty for a new post; an empty encodedImage means no photo, and a null
     * trimmedVideoPath means no video.
     */
    public String mode, postId = "", categoryId, encodedImage = "", trimmedVideoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community_post);
        postText = findViewById(R.id.etPostText);
        previewImage = findViewById(R.id.previewImage);
        videoText = findViewById(R.id.videoTxt);
        mode = getIntent().getStringExtra("mode");
        // A missing categoryId extra becomes an empty string, so later calls never get null.
        categoryId = getIntent().getStringExtra("categoryId") == null ? "" : getIntent().getStringExtra("categoryId");
        CommunityPostListDO.AllPost post = (CommunityPostListDO.AllPost) getIntent().getSerializableExtra("postData");
        // In edit mode the post's own id, category and text replace the intent's values; without
        // postData the screen behaves as an add.
        if ("edit".equalsIgnoreCase(mode) && post != null) {
            postId = post.getPostId();
            categoryId = post.getCategoryId() == null ? "" : post.getCategoryId();
            postText.setText(post.getPostText());
            ((TextView) findViewById(R.id.navBarTitle)).setText("Edit Post");
        }
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.addPhotoBtn).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE));
        findViewById(R.id.addVideoBtn).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setType("video/*"), PICK_VIDEO));
        findViewById(R.id.postBtn).setOnClickListener(v -> post());
        AppUtils.applyRegularFont(this, postText);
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

    public final void post() {
        String text = postText.getText().toString().trim();
        // A trimmed video takes priority: this screen does not upload it but returns its path,
        // caption, post id and category to the caller with RESULT_OK.
        if (trimmedVideoPath != null) {
            Intent video = new Intent();
            video.putExtra("trimmedVideoPath", trimmedVideoPath);
            video.putExtra("extension", ".jpg");
            video.putExtra("caption", text);
            video.putExtra("postId", postId);
            video.putExtra("categoryId", categoryId);
            setResult(RESULT_OK, video);
            finish();
        } else if (text.isEmpty() && encodedImage.isEmpty()) {
            // Text and photo are each optional, but one of them is required; text made only of
            // spaces counts as empty because it was trimmed.
            postText.setError("Write something or add a photo");
        } else {
            AppUtils.showProgress(this);
            new CommunityRepository(this);
            // The extension is sent only with a photo, so a text-only post passes two empty
            // strings.
            CommunityRepository.addPost(encodedImage, encodedImage.isEmpty() ? "" : ".jpg", text, postId, categoryId,
                    AppUtils.getCurrentTimeMillisString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without an Intent, leaves the current media untouched.
        if (resultCode != RESULT_OK || data == null)
            return;
        try {
            if (requestCode == PICK_IMAGE) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // If the stream can't be decoded, the bitmap is null and compress throws, which
                // lands in the catch below.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
                // Quality 100 keeps full JPEG quality; Base64.DEFAULT output includes line breaks.
                encodedImage = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
                previewImage.setImageBitmap(bitmap);
                trimmedVideoPath = null;
            } else if (requestCode == PICK_VIDEO) {
                Intent trim = new Intent(this, VideoTrimmer.class);
                trim.putExtra("VIDEO_PATH", data.getData().toString());
                // The chosen video's content URI is passed on as a string, and the trim result
                // comes back under TRIM_VIDEO.
                startActivityForResult(trim, TRIM_VIDEO);
            } else if (requestCode == TRIM_VIDEO) {
                trimmedVideoPath = data.getStringExtra("trimmedVideoPath");
                encodedImage = "";
                videoText.setText("Video added");
            }
        } catch (Exception e) {
            AppUtils.showErrorToast(this, "Unable to read the file");
        }
    }

    @Subscribe
    public void onSuccessEvent(CommunityPostListDO.AllPost post) {
        AppUtils.dismissProgressDialog(this);
        setResult(RESULT_OK);
        finish();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this activity's class name are handled, so failures of other
        // screens' requests neither close this progress dialog nor show a toast here.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showErrorToast(this, errorResponse.getMessage());
        }
    }
}
