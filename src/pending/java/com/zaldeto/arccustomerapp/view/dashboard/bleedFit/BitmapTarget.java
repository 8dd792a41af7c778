// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code uses (1: a community video's
// thumbnail has loaded, and the video post is uploaded; the default: the complete-profile screen's picture
// has loaded, and it is uploaded), copied from that file, and is deleted when
// that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.graphics.drawable.g;
import androidx.core.graphics.drawable.h;

import com.zaldeto.arccustomerapp.libraries.VideoRequestBody;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.bumptech.glide.request.target.b;
import com.bumptech.glide.request.transition.d;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MultipartBody;

public final class BitmapTarget extends b {
    public final int index;
    public final Parcelable extra;
    public final Object target;

    public BitmapTarget(Object obj, ImageView imageView, Parcelable parcelable, int i) {
        super(imageView, 0);
        this.index = i;
        this.target = obj;
        this.extra = parcelable;
    }

    @Override
    public final void b(Object obj, d dVar) {
        switch (this.index) {
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                applyBitmap(bitmap2, dVar);
                return;
            default:
                Bitmap bitmap5 = (Bitmap) obj;
                applyBitmap(bitmap5, dVar);
                return;
        }
    }

    public final void applyBitmap(Bitmap bitmap, d dVar) {
        int i = this.index;
        Parcelable parcelable = this.extra;
        Object obj = this.target;
        switch (i) {
            case 1:
                super.b(bitmap, dVar);
                CommunityFragment communityFragment = (CommunityFragment) obj;
                communityFragment.videoThumbnail.setImageBitmap(bitmap);
                // The thumbnail is encoded as JPEG at quality 100 with Base64 DEFAULT, the same as
                // the images in the other cases.
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                String encodeToString = Base64.encodeToString(byteArrayOutputStream2.toByteArray(), 0);
                Intent intent = (Intent) parcelable;
                try {
                    // A missing trimmedVideoPath makes new File throw NullPointerException. It is
                    // caught below, and no post is created.
                    String stringExtra = intent.getStringExtra("trimmedVideoPath");
                    String stringExtra2 = intent.getStringExtra("extension");
                    String stringExtra3 = intent.getStringExtra("caption");
                    intent.getStringExtra("postId");
                    String stringExtra4 = intent.getStringExtra("categoryId");
                    File file = new File(stringExtra);
                    VideoRequestBody videoRequestBody = new VideoRequestBody(file, communityFragment);
                    // The video is sent in a multipart part named PostVideo, under the file's own
                    // name.
                    MultipartBody.Part createFormData = MultipartBody.Part.createFormData("PostVideo", file.getName(), videoRequestBody);
                    CommunityRepository communityRepository = new CommunityRepository(communityFragment.getActivity());
                    // The listener is set before the upload so that callbacks from the
                    // repository reach the fragment.
                    communityRepository.listener = communityFragment;
                    communityRepository.uploadVideoPost(encodeToString, stringExtra2, stringExtra3, createFormData, stringExtra4, AppUtils.getCurrentTimeMillisString());
                    // Only reached when the upload call returned without throwing.
                    communityFragment.onUploadStarted();
                    return;
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    return;
                }
            default:
                super.b(bitmap, dVar);
                try {
                    ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream();
                    ((Bitmap) parcelable).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream5);
                    byte[] byteArray2 = byteArrayOutputStream5.toByteArray();
                    ((CompleteProfileActivity) obj).encodedImage = Base64.encodeToString(byteArray2, 0);
                    h roundedDrawable = new g(((CompleteProfileActivity) obj).getResources(), bitmap);
                    roundedDrawable.b(true);
                    ((CompleteProfileActivity) obj).profileImage.setImageDrawable(roundedDrawable);
                    // As with index 0, the check uses the raw JPEG bytes, not the Base64 string
                    // held in encodedImage.
                    if (CompleteProfileActivity.isImageSizeAllowed((CompleteProfileActivity) obj, byteArray2)) {
                        AppUtils.showProgress((CompleteProfileActivity) obj);
                        new BodyStatsRepository((CompleteProfileActivity) obj).uploadProfileImage(((CompleteProfileActivity) obj).encodedImage);
                        return;
                    } else if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                        // too large: restore the saved profile picture
                        AppUtils.loadImageWithSpinner((CompleteProfileActivity) obj, ((CompleteProfileActivity) obj).profileImage, PrefsManager.getInstance().getString("USER_DP_URL", ""));
                        // Same dialog as the branch below, with ReferralSuccessAction(this, 12) as
                        // its click handler.
                        AppUtils.showConfirmDialogCancelable((CompleteProfileActivity) obj, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new ReferralSuccessAction(this, 12), false, false);
                        return;
                    } else {
                        AppUtils.showConfirmDialogCancelable((CompleteProfileActivity) obj, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new ReferralSuccessAction(this, 12), false, false);
                        return;
                    }
                } catch (Exception e5) {
                    com.facebook.imagepipeline.nativecode.b.f(e5.getLocalizedMessage());
                    return;
                }
        }
    }
}
