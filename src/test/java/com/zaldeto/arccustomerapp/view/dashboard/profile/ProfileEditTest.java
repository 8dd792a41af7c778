/*
 * Follows the home tab's profile item into the profile-completion screen and then the profile
 * editor, checking what reaches the test server's store. tapCompleteProfile launches the
 * dashboard, empties the queue of started activities and lays out the action items so the item at
 * position 2 can be clicked; editProfile answers the screen's question dialog and waits for the
 * editor's loaded details. One case picks and crops a picture through two faked activity results
 * before editing, and the other checks that invalid input leaves the stored profile unchanged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationViewHolder;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The home tab's "Complete your profile" item: the picture is changed, then the profile edited. */
@RunWith(AppTestRunner.class)
public class ProfileEditTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    private static CompleteProfileActivity tapCompleteProfile() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The home fragment is created and loads its page asynchronously; after homePage is set,
        // idling the looper runs anything posted in the meantime.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops one intent per call; draining whatever the dashboard started
        // on its own makes the call after the click return the intent that click started.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
        }
        View list = ((HomeFragment) dashboard.homeFragment).actionItemsList;
        // An 8000-pixel-wide measure gives the list room to bind the item at position 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 8000, list.getMeasuredHeight());
        NotificationViewHolder item = (NotificationViewHolder) ((HomeFragment) dashboard.homeFragment).actionItemsList
                .findViewHolderForAdapterPosition(2);
        assertEquals("Complete your profile", item.notificationText.getText().toString());
        item.cardContainer.performClick();
        return AppTestSupport.launch(CompleteProfileActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }

    /** Edit Profile on the screen's question opens the editor, once it has loaded the profile. */
    private static ProfileEditActivity editProfile(CompleteProfileActivity screen) throws Exception {
        // A ProgressDialog is itself an AlertDialog, so it is excluded; otherwise a loading dialog
        // would be taken for the question.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ProfileEditActivity editor = AppTestSupport.launch(ProfileEditActivity.class, shadowOf(screen).getNextStartedActivity());
        // customerDetails stays null until the editor has fetched the profile, and the inputs
        // would be read empty before that.
        AppTestSupport.waitFor(() -> editor.customerDetails != null);
        return editor;
    }

    private static String picture() {
        // The picture URL in the stored customer profile.
        return ProfileFormsTest.stored("customer-profile/").get("customerProfilePic").getAsString();
    }

    @Test
    public void aNewPictureIsUploadedThenTheEditedProfileSaved() throws Exception {
        CompleteProfileActivity screen = tapCompleteProfile();
        // A real 40 by 40 JPEG on disk, so the picked URI points at image data that decodes.
        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        screen.profileImage.performClick();
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // The first result answers the picker with the file; the second answers the activity that
        // result started, with the same file, after which the upload stores a URL containing
        // /profile/101-.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
        AppTestSupport.waitFor(() -> picture().contains("/profile/101-"));
        assertTrue(picture().contains("/profile/101-"));

        ProfileEditActivity editor = editProfile(screen);
        assertEquals("Rahul", editor.firstNameInput.getText().toString());
        // The date is typed as month/day/year; the city and birth date are then checked in the
        // store once Save has gone through.
        editor.birthDateInput.setText("04/12/1990");
        editor.cityInput.setText("Pune");
        editor.findViewById(R.id.btnSave).performClick();
        AppTestSupport.waitFor(() -> "Pune".equals(ProfileFormsTest.stored("customer-profile/").get("city").getAsString()));
        assertEquals("04/12/1990", ProfileFormsTest.stored("customer-profile/").get("customerDOB").getAsString());
    }

    @Test
    public void aBirthDateUnderEighteenOrAWeightThatIsNotANumberIsRefusedAndNothingIsSent() throws Exception {
        CompleteProfileActivity screen = tapCompleteProfile();
        screen.findViewById(R.id.btnNext).performClick();
        ProfileEditActivity editor = editProfile(screen);
        String before = ProfileFormsTest.stored("customer-profile/").toString();
        // Today's date in the same month/day/year pattern makes the member zero years old, under
        // eighteen, so Save puts an error on the field.
        editor.birthDateInput.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
        editor.cityInput.setText("Nagpur");
        editor.findViewById(R.id.btnSave).performClick();
        // Checked straight after the click, with no wait: the error is set during the click
        // itself.
        assertEquals("Please enter a valid Birth Date.", editor.birthDateInput.getError().toString());

        editor.birthDateInput.setText("04/12/1990");
        // With the date corrected, a weight carrying a unit is the only invalid input left.
        editor.weightInput.setText("70kg");
        editor.findViewById(R.id.btnSave).performClick();
        AppTestSupport.waitFor(() -> false);
        assertEquals("Enter a valid weight", editor.weightInput.getError().toString());
        // before was taken ahead of both Save attempts, so equality shows that neither changed the
        // stored profile.
        assertEquals(before, ProfileFormsTest.stored("customer-profile/").toString());
    }
}
