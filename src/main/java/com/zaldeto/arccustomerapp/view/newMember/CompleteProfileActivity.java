/*
 * Lets a new member set a profile picture, then choose between finishing and editing the rest of
 * the profile. Image picking and cropping come back through onActivityResult, which scales the
 * cropped image and hands it to BitmapTarget. The upload's outcome arrives on EventBus, registered
 * only between onStart and onStop. When the profile editor reports status 1, the screen returns
 * that status to its caller and closes.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.BitmapTarget;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The COMPLETE_PROFILE link's screen: the member's picture, which a tap replaces (with the storage permission,
 * PermissionHandler's default case picks a picture, the cropper crops it and BitmapTarget's default case uploads
 * it). Once it is saved, or on Next, ReferralSuccessAction 11 finishes (Done) or opens the profile editor.
 */
public class CompleteProfileActivity extends AppCompatActivity {
    public View rootLayout;
    public ImageView profileImage;
    public String encodedImage = "";
    // 1 once the profile is complete; handed back under "status" with result code 124
    public int resultStatus = 0;
    public final int editRequestCode = 123;

    /** True when the compressed picture is at most 5 MB. */
    public static boolean isImageSizeAllowed(CompleteProfileActivity activity, byte[] imageBytes) {
        // A picture exactly at the limit passes, since the test is <=.
        return imageBytes.length <= UserProfileActivity.MAX_IMAGE_BYTES;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        rootLayout = findViewById(R.id.rootLayout);
        profileImage = findViewById(R.id.profileImage);
        String picture = PrefsManager.getString("USER_DP_URL", "");
        // A blank or spaces-only stored address counts as no picture, so the placeholder is shown.
        if (!picture.trim().isEmpty())
            AppUtils.loadImageWithSpinner(this, profileImage, picture);
        else
            AppUtils.loadImageResWithProgress(this, profileImage, R.drawable.placeholder);
        profileImage.setOnClickListener(v -> {
            // Each tap builds a new request for READ_EXTERNAL_STORAGE, with PermissionHandler case
            // 11 tied to this screen.
            com.gun0912.tedpermission.b request = new com.gun0912.tedpermission.b(this);
            request.a = new PermissionHandler(this, 11);
            request.c = "Permission denied";
            request.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            request.a();
        });
        findViewById(R.id.btnNext).setOnClickListener(v -> askToEditProfile("Add the rest of your profile?"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so upload results posted while the screen is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image (request 200) is not used directly; its data goes to a crop step started
        // from this activity, whose result comes back as request 203.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            androidx.work.impl.model.l cropBuilder = com.bumptech.glide.d.a(com.bumptech.glide.d.o(this, data));
            cropBuilder.L(true);
            cropBuilder.O(this);
        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            Uri resultUri = com.bumptech.glide.d.j(data).b;
            try {
                // The cropped image is read back from its Uri and scaled to 500 by 500 pixels
                // whatever its shape, so a 1000 by 500 crop is squashed to a square; BitmapTarget
                // gets this scaled copy, the view and case 11.
                Bitmap bitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri),
                        500, 500, true);
                com.bumptech.glide.o bitmapRequest = com.bumptech.glide.b.b(this).c(this).l().D(resultUri);
                bitmapRequest.B(new BitmapTarget(this, profileImage, bitmap, 11), bitmapRequest);
            } catch (Exception e) {
                // A failure reading or scaling the image ends here, before BitmapTarget is made,
                // so no upload starts.
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        } else if (requestCode == editRequestCode && data != null && data.getIntExtra("status", 0) == 1) {
            // Status 1 from the editor means the profile is complete; it is passed on with result
            // code 124 and the screen closes, while any other status keeps it open.
            resultStatus = 1;
            setResult(124, new Intent().putExtra("status", resultStatus));
            finish();
        }
    }

    /** The picture is saved (upload-profile-pic/ answers with its address). */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // The reply's data is kept as the new picture address, which onCreate loads next time.
        PrefsManager.putString("USER_DP_URL", String.valueOf(response.getData()));
        askToEditProfile("Your profile picture has been updated. Add the rest of your profile?");
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showErrorToast(this, "Unable to save the picture");
    }

    public final void askToEditProfile(String message) {
        AppUtils.showConfirmDialogWithCancel(this, message, "Complete Profile", "Done", "Edit Profile",
                new ReferralSuccessAction(this, 11), true);
    }
}
