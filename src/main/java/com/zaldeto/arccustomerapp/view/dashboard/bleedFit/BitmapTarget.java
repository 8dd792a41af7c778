/*
 * Takes a bitmap once an image load finishes and, by the index given at construction, delivers it
 * to one of five screens: a customer information form, a community feed, a diary entry, a diet
 * filter sheet or a profile completion screen. The callback b casts the loaded object to Bitmap
 * and hands it to applyBitmap. Each branch there calls super.b, then JPEG-encodes an image at
 * quality 100 into Base64, stores the string on the target screen and shows a preview. The two
 * profile screens upload the image through BodyStatsRepository when their size check passes and
 * show an alert otherwise. The community branch posts the video named in the Intent extras
 * together with the thumbnail.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.graphics.drawable.g;
import androidx.core.graphics.drawable.h;

import com.zaldeto.arccustomerapp.libraries.VideoRequestBody;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietFilterSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.bumptech.glide.request.target.b;
import com.bumptech.glide.request.transition.d;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;

import okhttp3.MultipartBody;

public final class BitmapTarget extends b {
    /**
     * Selects the branch in applyBitmap and fixes the runtime types that target and extra must
     * have. 0 needs CustomerInformationFormActivity and a Bitmap, 1 needs CommunityFragment and an
     * Intent, 2 needs AddDiaryActivity and a Bitmap, and 3 needs DietFilterSheet and a Bitmap. Any
     * other value needs CompleteProfileActivity and a Bitmap. A mismatch makes the casts throw
     * ClassCastException.
     */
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
        // Every case casts to Bitmap and calls applyBitmap the same way, so the real per-index
        // choice is made in applyBitmap.
        switch (this.index) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                applyBitmap(bitmap, dVar);
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                applyBitmap(bitmap2, dVar);
                return;
            case 2:
                Bitmap bitmap3 = (Bitmap) obj;
                applyBitmap(bitmap3, dVar);
                return;
            case 3:
                Bitmap bitmap4 = (Bitmap) obj;
                applyBitmap(bitmap4, dVar);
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
            case 0:
                // From here until the size check, exceptions, including a failed cast of target or
                // extra, are caught below. They are only logged, and the user sees no message.
                super.b(bitmap, dVar);
                try {
                    // The Base64 string comes from the Bitmap passed as extra, while the rounded
                    // drawable on screen uses the bitmap just loaded.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ((Bitmap) parcelable).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    ((CustomerInformationFormActivity) obj).pendingFilePath = Base64.encodeToString(byteArray, 0);
                    h roundedDrawable = new g(((CustomerInformationFormActivity) obj).getResources(), bitmap);
                    roundedDrawable.b(true);
                    ((CustomerInformationFormActivity) obj).userImage.setImageDrawable(roundedDrawable);
                    // pendingFilePath is already set at this point, so it holds the new image even
                    // when the upload is refused. The progress indicator is shown only on the
                    // upload path.
                    if (CustomerInformationFormActivity.isImageSizeAllowed((CustomerInformationFormActivity) obj, byteArray)) {
                        AppUtils.showProgress((CustomerInformationFormActivity) obj);
                        new BodyStatsRepository((CustomerInformationFormActivity) obj).uploadProfileImage(((CustomerInformationFormActivity) obj).pendingFilePath);
                        return;
                    } else if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                        // too large: restore the saved profile picture
                        AppUtils.loadImageWithSpinner((CustomerInformationFormActivity) obj, ((CustomerInformationFormActivity) obj).userImage, PrefsManager.getInstance().getString("USER_DP_URL", ""));
                        // With a saved USER_DP_URL, the old picture is reloaded first. Both this
                        // path and the blank-URL path end in the same cancelable alert, which uses
                        // DialogClickHandler with this target and index 9.
                        AppUtils.showConfirmDialogCancelable((CustomerInformationFormActivity) obj, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new DialogClickHandler(this, 9), false, false);
                        return;
                    } else {
                        AppUtils.showConfirmDialogCancelable((CustomerInformationFormActivity) obj, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new DialogClickHandler(this, 9), false, false);
                        return;
                    }
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    return;
                }
            case 1:
                super.b(bitmap, dVar);
                // This cast comes before the try, so a wrong target type here is not caught by
                // this branch.
                CommunityFragment communityFragment = (CommunityFragment) obj;
                communityFragment.videoThumbnail.setImageBitmap(bitmap);
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                // Here the loaded bitmap itself, not the extra, becomes the Base64 thumbnail sent
                // with the post.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                String encodeToString = Base64.encodeToString(byteArrayOutputStream2.toByteArray(), 0);
                // The Intent must carry trimmedVideoPath, extension, caption and categoryId
                // extras. If trimmedVideoPath is missing, new File(null) throws
                // NullPointerException, which the catch below logs, and no upload starts.
                Intent intent = (Intent) parcelable;
                try {
                    String stringExtra = intent.getStringExtra("trimmedVideoPath");
                    String stringExtra2 = intent.getStringExtra("extension");
                    String stringExtra3 = intent.getStringExtra("caption");
                    intent.getStringExtra("postId");
                    String stringExtra4 = intent.getStringExtra("categoryId");
                    File file = new File(stringExtra);
                    VideoRequestBody videoRequestBody = new VideoRequestBody(file, communityFragment);
                    // The video goes in a multipart part named PostVideo, using the file's own
                    // name as the filename.
                    MultipartBody.Part createFormData = MultipartBody.Part.createFormData("PostVideo", file.getName(), videoRequestBody);
                    CommunityRepository communityRepository = new CommunityRepository(communityFragment.getActivity());
                    // The listener is set before uploadVideoPost so that callbacks from the
                    // repository reach the fragment.
                    communityRepository.listener = communityFragment;
                    // The last argument is the current time in milliseconds as a string, taken
                    // when the upload is started.
                    communityRepository.uploadVideoPost(encodeToString, stringExtra2, stringExtra3, createFormData, stringExtra4, AppUtils.getCurrentTimeMillisString());
                    // Only reached when uploadVideoPost returned without throwing.
                    communityFragment.onUploadStarted();
                    return;
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    return;
                }
            case 2:
                super.b(bitmap, dVar);
                try {
                    // The extra Bitmap, not the loaded one, is encoded into encodedImage and shown
                    // in previewImage.
                    ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                    ((Bitmap) parcelable).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream3);
                    ((AddDiaryActivity) obj).encodedImage = Base64.encodeToString(byteArrayOutputStream3.toByteArray(), 0);
                    URLEncoder.encode(((AddDiaryActivity) obj).encodedImage, "UTF-8");
                    ((AddDiaryActivity) obj).previewImage.setImageBitmap((Bitmap) parcelable);
                    return;
                } catch (Exception e3) {
                    com.facebook.imagepipeline.nativecode.b.f(e3.getLocalizedMessage());
                    AppUtils.showErrorToast((AddDiaryActivity) obj, e3.getLocalizedMessage());
                    return;
                }
            case 3:
                super.b(bitmap, dVar);
                try {
                    // encodedImage holds the extra Bitmap as Base64 JPEG, and imageExtension is
                    // set to ".jpg" to match that format before the preview is shown.
                    ByteArrayOutputStream byteArrayOutputStream4 = new ByteArrayOutputStream();
                    ((Bitmap) parcelable).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream4);
                    ((DietFilterSheet) obj).encodedImage = Base64.encodeToString(byteArrayOutputStream4.toByteArray(), 0);
                    ((DietFilterSheet) obj).imageExtension = ".jpg";
                    URLEncoder.encode(((DietFilterSheet) obj).encodedImage, "UTF-8");
                    ((DietFilterSheet) obj).imagePreview.setImageBitmap((Bitmap) parcelable);
                    return;
                } catch (Exception e4) {
                    com.facebook.imagepipeline.nativecode.b.f(e4.getLocalizedMessage());
                    return;
                }
            default:
                // Reached for any index other than 0 to 3. It mirrors the customer form branch but
                // writes encodedImage and profileImage and builds its alert with
                // ReferralSuccessAction index 12.
                super.b(bitmap, dVar);
                try {
                    ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream();
                    ((Bitmap) parcelable).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream5);
                    byte[] byteArray2 = byteArrayOutputStream5.toByteArray();
                    ((CompleteProfileActivity) obj).encodedImage = Base64.encodeToString(byteArray2, 0);
                    h roundedDrawable = new g(((CompleteProfileActivity) obj).getResources(), bitmap);
                    roundedDrawable.b(true);
                    ((CompleteProfileActivity) obj).profileImage.setImageDrawable(roundedDrawable);
                    // encodedImage is set before this check, so it keeps the new image even when
                    // the alert path runs instead of the upload.
                    if (CompleteProfileActivity.isImageSizeAllowed((CompleteProfileActivity) obj, byteArray2)) {
                        AppUtils.showProgress((CompleteProfileActivity) obj);
                        new BodyStatsRepository((CompleteProfileActivity) obj).uploadProfileImage(((CompleteProfileActivity) obj).encodedImage);
                        return;
                    } else if (!PrefsManager.getInstance().getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                        // too large: restore the saved profile picture
                        AppUtils.loadImageWithSpinner((CompleteProfileActivity) obj, ((CompleteProfileActivity) obj).profileImage, PrefsManager.getInstance().getString("USER_DP_URL", ""));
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
