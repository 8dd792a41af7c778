package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The member's profile screen; for now only what ProfileImageTarget uses when a new picture is
 * picked. Filled in by the profile issue.
 */
public class UserProfileActivity extends AppCompatActivity {

    // Largest picture that may be uploaded: 5 MB
    public static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    public ImageView profileImageView;
    public String userDpUrl = "";

    /**
     * True when the compressed picture is at most 5 MB.
     */
    public static boolean isImageSizeAllowed(UserProfileActivity activity, byte[] imageBytes) {
        return imageBytes.length <= MAX_IMAGE_BYTES;
    }
}
