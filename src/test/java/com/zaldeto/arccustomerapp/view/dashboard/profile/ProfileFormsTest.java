/*
 * Exercises the customer information form, the measurement form it links to, picture upload from
 * that form, account deletion for a member with no membership, and the medical history form
 * reached from the account settings. tapHomeTile and stored are shared helpers: the first launches
 * the dashboard and clicks a home tile by its title, returning the intent that tile started, and
 * the second reads a profile record for user 101 at club-andheri straight from the test server's
 * store. Form cases save through the screen and then poll the store until the new value appears,
 * or check that a refused value leaves the stored one untouched.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The customer information (PAR-Q) form from its home tile, the medical history from the settings list, and the
 * deletion of an account from the new-member screen that the dashboard's gate opens.
 */
@RunWith(AppTestRunner.class)
public class ProfileFormsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The screen that the home tab's tile of this title opens. */
    public static Intent tapHomeTile(String title) throws Exception {
        // Each call launches a fresh dashboard, so callers in other test classes get a tile's
        // intent without setting up the home tab themselves.
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // The tile may sit in either list, checked in this order; a list without an adapter has
        // not been filled and is skipped.
        for (RecyclerView tiles : new RecyclerView[]{home.dietActionsList, home.featuresList}) {
            if (tiles.getAdapter() == null)
                continue;
            // Measuring 8000 wide lets the list bind as many tiles as fit; positions left without
            // a holder return null and are passed over.
            tiles.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            tiles.layout(0, 0, 8000, tiles.getMeasuredHeight());
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
                // The first tile whose title matches exactly is clicked, and its intent is
                // returned unlaunched so the caller can check its target.
                if (holder != null && holder.titleText.getText().toString().equals(title)) {
                    holder.container.performClick();
                    return shadowOf(dashboard).getNextStartedActivity();
                }
            }
        }
        // Reached only when neither list holds a bound tile with that title.
        throw new AssertionError("no tile " + title);
    }

    static JsonObject stored(String endpoint) {
        // endpoint picks the kind of record, such as "customer-profile/",
        // "bleedfit-customer-profile/" or "medical-history/", always for user 101 at club-andheri.
        return AppTestSupport.SERVER.store().profiles().answer(endpoint, "club-andheri", Map.of("CustomerUserId", "101"))
                .getAsJsonObject();
    }

    private CustomerInformationFormActivity openForm() throws Exception {
        Intent opened = tapHomeTile("Fitness Form");
        assertEquals(CustomerInformationFormActivity.class.getName(), opened.getComponent().getClassName());
        CustomerInformationFormActivity form = AppTestSupport.launch(CustomerInformationFormActivity.class, opened);
        // The form counts as loaded once the weight field has a value and workoutPlan is set.
        AppTestSupport.waitFor(() -> !form.weightInput.getValue().isEmpty() && form.workoutPlan != null);
        return form;
    }

    @Test
    public void theFitnessFormTileLoadsTheFormAndSavesItsAnswers() throws Exception {
        CustomerInformationFormActivity form = openForm();
        // The goal and birth date come from the profile the form loaded.
        assertEquals("Weight Loss", form.fitnessGoalInput.getLabelValue());
        assertEquals("04/12/1990", form.dobInput.getLabelValue());
        form.weightInput.setEdtValue("76.5");
        // One click on the smoking box is stored as "1", while the untouched diet keeps its loaded
        // "Vegetarian".
        form.smokingCheck.performClick();
        form.submitButton.performClick();
        // Saving is asynchronous, so the store is polled until the new weight appears.
        AppTestSupport.waitFor(() -> stored("bleedfit-customer-profile/").get("customerWeight").getAsString().equals("76.5"));
        JsonObject saved = stored("bleedfit-customer-profile/");
        assertEquals("76.5", saved.get("customerWeight").getAsString());
        assertEquals("1", saved.get("smoking").getAsString());
        assertEquals("Vegetarian", saved.get("dietDetails").getAsString());
    }

    @Test
    public void theFormsFullBodyLabelOpensTheMeasurementFormThatSavesAMeasurement() throws Exception {
        CustomerInformationFormActivity form = openForm();
        // The full-body label starts the measurement form, which is launched here from that
        // intent.
        form.fullBodyMeasureLabel.performClick();
        com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity add = AppTestSupport.launch(
                com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity.class,
                shadowOf(form).getNextStartedActivity());
        add.weightInput.setText("74");
        add.submitButton.performClick();
        AppTestSupport.waitFor(add::isFinishing);
        JsonObject saved = AppTestSupport.SERVER.store().bodyLogs().answer("client-measurement-list/", "club-andheri",
                Map.of("CustomerUserId", "101")).getAsJsonObject().getAsJsonArray("clientMeasurements").get(0).getAsJsonObject();
        assertEquals("74", saved.get("weightKG").getAsString());
        // Deletes the new measurement from the store, so the stored measurements are as they were
        // before this case.
        AppTestSupport.SERVER.store().bodyLogs().answer("update-client-measurement/", "club-andheri", Map.of("CustomerUserId",
                "101", "Action", "delete", "MeasurementId", saved.get("measurementId").getAsString()));
    }

    @Test
    public void aPictureCroppedOnTheFormIsUploadedAsTheMembersPicture() throws Exception {
        CustomerInformationFormActivity form = openForm();
        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE");
        form.profileEditImage.performClick();
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // Two results are fed: the picked file answers the first started activity, and the same
        // intent answers the one that result started, the crop step this case is named for.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
        AppTestSupport.waitFor(() -> stored("customer-profile/").get("customerProfilePic").getAsString().contains("/profile/101-"));
        // pendingFilePath is set by the time the picture flow has uploaded.
        assertNotNull(form.pendingFilePath);
        assertEquals(true, stored("customer-profile/").get("customerProfilePic").getAsString().contains("/profile/101-"));
    }

    @Test
    public void aZeroWeightIsRefusedOnTheFormAndNothingIsSent() throws Exception {
        CustomerInformationFormActivity form = openForm();
        String before = stored("bleedfit-customer-profile/").get("customerWeight").getAsString();
        // A weight of "0" is refused by the form's own check, before anything is sent.
        form.weightInput.setEdtValue("0");
        form.submitButton.performClick();
        AppTestSupport.waitFor(() -> false);
        // The error is set on the weight widget's inner inputField, not on the widget itself.
        assertEquals("Enter a valid weight", form.weightInput.inputField.getError().toString());
        assertEquals(before, stored("bleedfit-customer-profile/").get("customerWeight").getAsString());
    }

    @Test
    public void aLoneDotWeightIsRefusedThenTheCorrectedFormKeepsTheStoredGoal() throws Exception {
        CustomerInformationFormActivity form = openForm();
        // A lone "." is refused too; the corrected "77" then saves, and the goal already stored,
        // "Weight Loss", survives that save.
        form.weightInput.setEdtValue(".");
        form.submitButton.performClick();
        assertEquals("Enter a valid weight", form.weightInput.inputField.getError().toString());
        form.weightInput.setEdtValue("77");
        form.submitButton.performClick();
        AppTestSupport.waitFor(() -> stored("bleedfit-customer-profile/").get("customerWeight").getAsString().equals("77"));
        assertEquals("77", stored("bleedfit-customer-profile/").get("customerWeight").getAsString());
        assertEquals("Weight Loss", stored("bleedfit-customer-profile/").get("customerGoal").getAsString());
    }

    @Test
    public void aMemberWithoutAMembershipDeletesTheirAccountFromTheNewMemberScreen() throws Exception {
        // Registers a member with only a first name and a mobile number, so the account has no
        // membership; logging in through the store gives the session saved below.
        AppTestSupport.SERVER.store().register("club-andheri", Map.of("FirstName", "Kiran", "CustomerMobile", "9800000920"));
        com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO member = new com.google.gson.Gson().fromJson(
                AppTestSupport.SERVER.store().loginByMobile("club-andheri", "9800000920", ""),
                com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO.class);
        com.zaldeto.arccustomerapp.utils.PrefsManager.saveAuthentication(member);
        com.zaldeto.arccustomerapp.utils.PrefsManager.commit();
        AppHomePageActitvity home = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The dashboard finishes at once for this member and starts NewMemberActivity instead of
        // the home tabs.
        AppTestSupport.waitFor(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity.class.getName(), next.getComponent().getClassName());
        com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity screen =
                AppTestSupport.launch(com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity.class, next);
        screen.deleteAccountButton.performClick();
        // Confirming the dialog deletes the account and restarts at the splash screen; USER_ID
        // reading back as the empty default shows the saved session was cleared.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(com.zaldeto.arccustomerapp.view.starter.SplashScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", com.zaldeto.arccustomerapp.utils.PrefsManager.getString("USER_ID", ""));
        try {
            // The store now refuses this mobile number; if login succeeds instead, the
            // AssertionError thrown is not a Refusal, so it escapes the catch and fails the case.
            AppTestSupport.SERVER.store().loginByMobile("club-andheri", "9800000920", "");
            throw new AssertionError("the deleted member can still sign in");
        } catch (backend.BackendStore.Refusal refused) {
            // the club no longer has the member
        }
    }

    @Test
    public void medicalHistoryFromSettingsSavesTheTickedPoints() throws Exception {
        // The activity returned for the Medical History row must have started
        // MedicalHistoryActivity.
        Intent opened = shadowOf(AppTestSupport.myAccountRow("Medical History")).getNextStartedActivity();
        assertEquals(MedicalHistoryActivity.class.getName(), opened.getComponent().getClassName());
        MedicalHistoryActivity history = AppTestSupport.launch(MedicalHistoryActivity.class, opened);
        // The points are added as child check boxes once loaded, so an empty layout means loading
        // has not finished.
        AppTestSupport.waitFor(() -> history.pointsLayout.getChildCount() > 0);
        ((CheckBox) history.pointsLayout.getChildAt(0)).setChecked(true);
        history.findViewById(com.ydl.gsfitness.R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> stored("medical-history/").get("selectedPoints").getAsString().contains("Diabetes"));
        // The stored value lists both points, joined by a comma with no space.
        assertEquals("Back pain,Diabetes", stored("medical-history/").get("selectedPoints").getAsString());
    }
}
