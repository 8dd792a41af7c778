/*
 * Receives loaded bitmaps for profile pictures in two modes set by the constructor. In mode 0, a
 * bitmap handed to l or n stops the swipe layout and is shown in the given ImageView as a drawable
 * with b(true) set. In mode 1, b shows the picked picture on UserProfileActivity and recompresses
 * the file at the stored path. It then looks up the path behind the content Uri and either starts
 * the upload through BodyStatsRepository or restores the earlier picture. The imageUrl, source and
 * view fields hold different types per mode and are cast to match.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.ydl.gsfitness.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfileImageTarget extends com.bumptech.glide.request.target.b {

    // 0: shows the bitmap and stops the progress drawable; 1: shows and uploads a picked profile picture
    public final int state;

    /**
     * Mode 0 stores the swipe layout here; mode 1 stores the local file path of the picked image.
     */
    public final Object imageUrl;
    /**
     * Mode 0 stores the Context used for resources; mode 1 stores the content Uri that is queried
     * for _data.
     */
    public final Object source;
    /**
     * Mode 0 stores the target ImageView; mode 1 stores the UserProfileActivity.
     */
    public final KeyEvent.Callback view;

    public ProfileImageTarget(ImageView imageView, androidx.swiperefreshlayout.widget.e swipeLayout, Context context, ImageView view) {
        super(imageView, 0);

        state= 0;

        imageUrl= swipeLayout;
        source= context;
        this.view= view;
    }

    public ProfileImageTarget(UserProfileActivity userProfileActivity, ImageView imageView, String imageUrl, Uri source) {
        super(imageView, 0);

        state= 1;

        view= userProfileActivity;
        this.imageUrl= imageUrl;
        this.source= source;
    }

    @Override
    public final void l(Object resource) {

        switch (state)
        {
            case 0:

                // Mode 0 routes this callback through n, so both share one display path; the
                // resource must be a Bitmap.
                n((Bitmap) resource);

                break;

            default:

                super.l(resource);

                break;
        }
    }

    @Override
    public final void n(Bitmap resource) {

        switch(state)
        {
            case 0:

                final androidx.swiperefreshlayout.widget.e swipeLayout= ((androidx.swiperefreshlayout.widget.e) imageUrl);
                swipeLayout.stop();

                final Context context= (Context) source;
                final Resources res = context.getResources();
                final androidx.core.graphics.drawable.h circularBitmapDrawable = new androidx.core.graphics.drawable.g(res, resource);

                circularBitmapDrawable.b(true);
                ImageView view = (ImageView) this.view;
                view.setImageDrawable(circularBitmapDrawable);

                break;

            default:

                super.n(resource);

                break;
        }
    }

    @Override
    public final void b(Object resource, com.bumptech.glide.request.transition.d transition) {

        switch(state)
        {
            case 1:

                final Bitmap originalBitmap= (Bitmap)resource;
                final Object imageUrl= this.imageUrl;
                final KeyEvent.Callback view= this.view;

                // The superclass gets the bitmap first, and only then is the activity's own
                // profile view set.
                super.b(originalBitmap, transition);

                try{

                    final Resources res = ((UserProfileActivity) view).getResources();
                    final androidx.core.graphics.drawable.h circularBitmapDrawable1 = new androidx.core.graphics.drawable.g(res, originalBitmap);

                    circularBitmapDrawable1.b(true);

                    ((UserProfileActivity)view).profileImageView.setImageDrawable(circularBitmapDrawable1);

                    // Compress Image size
                    final Bitmap original= BitmapFactory.decodeFile((String) imageUrl);

                    final ByteArrayOutputStream out= new ByteArrayOutputStream();

                    // The size check and the Base64 text both use these quality-50 JPEG bytes, so
                    // the limit applies to the compressed size, not the file on disk.
                    original.compress(Bitmap.CompressFormat.JPEG,50, out);

                    final byte[] byteArray= out.toByteArray();

                    final String encodedImage= Base64.encodeToString(byteArray, 0);

                    // The _data lookup runs before the size check, so a Uri without that column
                    // throws from getColumnIndexOrThrow and lands in the catch block even for a
                    // small image.
                    final String[] projection = { "_data" };
                    final androidx.loader.content.c loader=
                            new androidx.loader.content.c((UserProfileActivity)view, (Uri)source, projection);

                    final Cursor cursor = loader.j();
                    final int column_index = cursor.getColumnIndexOrThrow("_data");
                    cursor.moveToFirst();
                    final String picturePath = cursor.getString(column_index);
                    cursor.close();

                    final File file1= new File(picturePath);

                    // An allowed image shows a progress indicator and hands the Base64 text to
                    // uploadProfileImage; a rejected one restores the stored picture and shows an
                    // alert through DialogActionListener code 17.
                    if(UserProfileActivity.isImageSizeAllowed((UserProfileActivity) view, byteArray))
                    {
                        AppUtils.showProgress((UserProfileActivity)view);

                        final com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository updateImageRequest=
                                new com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository((UserProfileActivity)view);

                        com.facebook.imagepipeline.nativecode.b.r("Profile pic url: "+ imageUrl);

                        updateImageRequest.uploadProfileImage(encodedImage);
                    }
                    else{

                        restoreProfilePicture((UserProfileActivity) view);

                        AppUtils.showConfirmDialogCancelable( (UserProfileActivity) view,
                                "Image size should not exceed more than 5 MB.",
                                "Alert", "Ok", "", new com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener(this, 17),
                                false, false); }

                }catch (Exception e){
                    // Any failure from decoding, the query or starting the upload is logged, the
                    // earlier picture is restored and the user is told.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());

                    restoreProfilePicture((UserProfileActivity) view);
                    Toast.makeText((UserProfileActivity) view, "Image could not be uploaded.", Toast.LENGTH_SHORT).show();
                }

                break;

            default:

                super.b(resource, transition);

                break;
        }
    }

    /**
     * Reloads the saved picture from USER_DP_URL; an empty value or the bare static base address
     * counts as no picture and shows the placeholder drawable.
     */
    private static void restoreProfilePicture(UserProfileActivity activity) {

        PrefsManager.getInstance().getClass();
        activity.userDpUrl= PrefsManager.getString("USER_DP_URL", "");

        if(!activity.userDpUrl.equals("") && !activity.userDpUrl.equals("https://www.app-host.example/static/"))
        {
            AppUtils.loadImageWithSpinner(activity, activity.profileImageView, activity.userDpUrl);
        }
        else{

            AppUtils.loadImageResWithProgress(activity, activity.profileImageView, R.drawable.placeholder);
        }
    }
}
