package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;

/**
 * The member's profile screen; for now what UserProfileClickListener and ProfileImageTarget use:
 * the loaded profile handed to the editor, the picture and its picker.
 */
public class UserProfileActivity extends AppCompatActivity {

    // Largest picture that may be uploaded: 5 MB
    public static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    public ImageView profileImageView;
    public View rootLayout;
    public String userDpUrl = "";
    public CustomerProfileDO profileData;
    public final int editProfileRequestCode = 123;

    /**
     * True when the compressed picture is at most 5 MB.
     */
    public static boolean isImageSizeAllowed(UserProfileActivity activity, byte[] imageBytes) {
        return imageBytes.length <= MAX_IMAGE_BYTES;
    }

    /** Asks for the storage permission, then PermissionHandler (9) opens the gallery. */
    public static void openImagePicker(UserProfileActivity activity) {
        com.gun0912.tedpermission.b request = new com.gun0912.tedpermission.b(activity);
        request.a = new PermissionHandler(activity, 9);
        request.c = "Permission denied";
        request.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        request.a();
    }

    /** The profile's options: edit it, goals, weight log or statistics (UserProfileClickListener's codes). */
    public static void showOptions(UserProfileActivity activity) {
        int[] actions = {2, 0, 1, 4};
        new android.app.AlertDialog.Builder(activity)
                .setItems(new String[]{"Edit Profile", "Fitness Goals", "Weight Log", "Statistics"},
                        (dialog, which) -> new UserProfileClickListener(activity, actions[which]).onClick(null))
                .show();
    }
}
