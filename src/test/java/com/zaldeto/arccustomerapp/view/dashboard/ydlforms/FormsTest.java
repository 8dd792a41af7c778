/*
 * Drives the app's forms end to end under Robolectric and checks each result twice: on screen, and
 * in the answers that the test server's store (AppTestSupport.SERVER.store()) holds for club
 * "club-andheri", member "101". Each test launches a screen with AppTestSupport.launch and follows
 * the intent it starts into the next screen. It then fills fields and presses submit, so every
 * step depends on the one before. The server flags and home-page values a test changes are set
 * back in a finally block, because the store outlives the test and later tests expect the
 * defaults.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectBottomSheet;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** The forms: session feedback from the check-out screen, the custom client form from the home tab's tile. */
@RunWith(AppTestRunner.class)
public class FormsTest {

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /**
     * Polls until the dashboard's homeFragment is a HomeFragment whose homePage has arrived. It
     * then idles the main looper so UI work posted after the load runs before the caller clicks
     * that fragment's views.
     */
    private static HomeFragment homeTab(AppHomePageActitvity dashboard) throws Exception {
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) dashboard.homeFragment;
    }

    /**
     * Robolectric gives the list no real layout here, and RecyclerView binds no view holders until
     * it is measured and laid out. The list is fixed at 1080 px wide and allowed up to 4000 px
     * tall, then laid out at its measured height. Rows that fall past that height get no holder.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Types the answer into the form's field at this position. */
    private static void answer(RecyclerView form, int position, String text) {
        layOut(form);
        // The position must be bound by the layout above, or findViewHolderForAdapterPosition
        // returns null and this throws. Each row is expected to be a LinearLayout whose second
        // child is the answer field.
        LinearLayout row = (LinearLayout) form.findViewHolderForAdapterPosition(position).itemView;
        ((EditText) row.getChildAt(1)).setText(text);
    }

    @Test
    public void theCheckOutsFeedbackButtonSendsTheSessionsFeedbackToThePickedTrainer() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        try {
            homeTab(dashboard).checkoutButton.performClick();
            // Checking out first asks for confirmation; pressing the positive button of the newest
            // dialog accepts it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // peekNextStartedActivity only looks at the queued intent. getNextStartedActivity on
            // the next line removes it while using it to launch the check-out screen.
            AppTestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
            CheckoutActivity checkout = AppTestSupport.launch(CheckoutActivity.class, shadowOf(dashboard).getNextStartedActivity());
            checkout.findViewById(R.id.feedbackBtn).performClick();
            // The trainer sheet is shown asynchronously under the tag "TRAINER_SHEET", so the test
            // polls for it and idles the looper before reading its views.
            AppTestSupport.waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("TRAINER_SHEET") != null);
            shadowOf(Looper.getMainLooper()).idle();
            TrainerSelectBottomSheet sheet = (TrainerSelectBottomSheet) checkout.getSupportFragmentManager().findFragmentByTag("TRAINER_SHEET");
            RecyclerView trainers = sheet.requireView().findViewById(R.id.rvSheetRows);
            layOut(trainers);
            // Adapter position 1 is the second trainer row; the feedback sent later names trainer
            // "T2".
            trainers.findViewHolderForAdapterPosition(1).itemView.performClick();

            SessionFeedbackCustomFormActivity form = AppTestSupport.launch(SessionFeedbackCustomFormActivity.class,
                    shadowOf(checkout).getNextStartedActivity());
            // The adapter is set only once the form has been built, so the rows can be answered
            // only after that.
            AppTestSupport.waitFor(() -> form.formList.getAdapter() != null);
            assertEquals("How was your session?", form.titleText.getText().toString());
            answer(form.formList, 1, "More stretching");
            form.submitButton.performClick();
            // the rating is required: nothing is sent without it
            assertEquals(0, AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101").getAsJsonArray("sessionFeedbacks").size());
            answer(form.formList, 0, "5");
            form.submitButton.performClick();
            // The screen finishes only after a successful send, so once isFinishing is true the
            // store holds the feedback.
            AppTestSupport.waitFor(form::isFinishing);
            JsonObject sent = AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101")
                    .getAsJsonArray("sessionFeedbacks").get(0).getAsJsonObject();
            // The feedback is tied to member 101's check-in "CI-101-1" and to the trainer picked
            // in the sheet.
            assertEquals("CI-101-1", sent.get("checkInId").getAsString());
            assertEquals("T2", sent.get("trainerUserId").getAsString());
            assertEquals("5", sent.getAsJsonObject("answers").get("SF1").getAsString());
            assertEquals("More stretching", sent.getAsJsonObject("answers").get("SF2").getAsString());
        } finally {
            // Checking out changes the member's home page on the server, so isCheckedIn is put
            // back to "1" for the tests that follow.
            AppTestSupport.SERVER.store().setHomePageValue("club-andheri", "101", "isCheckedIn", "1");
        }
    }

    @Test
    public void theFitnessFormTileOpensTheClubsCustomFormWhichSavesTheAnswers() throws Exception {
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCustomFormAvailable", "1");
        try {
            AppTestSupport.signedInMember();
            // tapHomeTile taps the home tile with this label and returns the intent it started.
            Intent opened = com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileFormsTest.tapHomeTile("Fitness Form");
            YDLFormActivity form = AppTestSupport.launch(YDLFormActivity.class, opened);
            // form.form stays null until the form definition is loaded, and the title and rows are
            // read only after that.
            AppTestSupport.waitFor(() -> form.form != null);
            assertEquals("Client intake form", form.titleText.getText().toString());
            answer(form.formList, 0, "Lose weight before the wedding");
            form.submitButton.performClick();
            AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "Successful".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The newest dialog is still the success one after dismissing it, which shows no error
            // dialog followed the send.
            assertEquals("Successful", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            assertEquals(true, form.isFinishing());
            // Custom answers are stored under the form id CF1 and keyed by question id; CF1-1 is
            // the first field, answered at position 0.
            assertEquals("Lose weight before the wedding", AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101")
                    .getAsJsonObject("customForms").getAsJsonObject("CF1").get("CF1-1").getAsString());
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "isCustomFormAvailable", "0");
        }
    }

    /**
     * Polls until the newest dialog is titled "Successful" and presses its positive button. It
     * then idles the main looper so the work queued by that press, such as finishing or starting
     * the next screen, has run before the caller asserts.
     */
    private static void waitForSuccessDialog() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Successful".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHomePageWithoutTheChildFormOpensItAndTheRegisteredChildLeadsToThePlans() throws Exception {
        AppTestSupport.SERVER.store().setHomePageValue("club-andheri", "101", "isChildFormFilled", "0");
        try {
            AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
            AppTestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
            AddChildFormActivity form = AppTestSupport.launch(AddChildFormActivity.class, shadowOf(dashboard).getNextStartedActivity());
            form.childNameEdit.setText("Asha");
            form.childDOBEdit.setText("2016-04-02");
            form.schoolNameEdit.setText("Hill School");
            form.findViewById(R.id.btnSubmit).performClick();
            waitForSuccessDialog();
            assertEquals(true, form.isFinishing());
            // A child registered successfully leads on to the subscription plans screen.
            assertEquals(UserSubscriptionsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            JsonObject child = AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101").getAsJsonObject("child");
            assertEquals("Asha", child.get("childName").getAsString());
            assertEquals("Hill School", child.get("schoolName").getAsString());
            // Saving the child also sets the home page's isChildFormFilled to "1" on the server.
            // The finally block sets it again in case the test stops before that.
            assertEquals("1", AppTestSupport.SERVER.store().homePage("club-andheri", "101").get("isChildFormFilled").getAsString());
        } finally {
            AppTestSupport.SERVER.store().setHomePageValue("club-andheri", "101", "isChildFormFilled", "1");
        }
    }

    @Test
    public void theFormTileOpensThePhysioAssessmentWhichSavesItOnlyWithAComplaint() throws Exception {
        // The home tile labelled "Form" opens the physiotherapy assessment.
        PhysiotherapyAssessmentActivity form = AppTestSupport.launch(PhysiotherapyAssessmentActivity.class,
                com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileFormsTest.tapHomeTile("Form"));
        form.painLevelEdit.setText("6");
        form.findViewById(R.id.btnSubmit).performClick();
        // the complaint is required: nothing is sent without it
        assertEquals(0, AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101").getAsJsonObject("physio").size());
        form.complaintEdit.setText("Lower back pain");
        form.findViewById(R.id.btnSubmit).performClick();
        waitForSuccessDialog();
        assertEquals(true, form.isFinishing());
        JsonObject physio = AppTestSupport.SERVER.store().forms().answersOf("club-andheri", "101").getAsJsonObject("physio");
        assertEquals("Lower back pain", physio.get("complaint").getAsString());
        assertEquals("6", physio.get("painLevel").getAsString());
    }
}
