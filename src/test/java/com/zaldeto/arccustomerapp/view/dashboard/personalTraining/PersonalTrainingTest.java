/*
 * Walks from trainer T1's profile to the member's personal-training subscriptions, then into one
 * subscription's details and its list of sessions. Each screen is launched from the intent the
 * previous one started, and each step waits for its data from the backend before it reads or
 * clicks anything.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.PtSubscriptionHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.MembershipsTest;
import com.ydl.gsfitness.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Personal training, from a trainer's profile: the member's subscriptions, one's details and its sessions. */
@RunWith(AppTestRunner.class)
public class PersonalTrainingTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @Test
    public void aSubscriptionShowsItsDetailsAndSessions() throws Exception {
        // The profile reads the trainer from the "TrainerId" extra; trainerDetails stays null
        // until it has loaded, so Browse is clicked only after that.
        TrainerProfileActivity profile = AppTestSupport.launch(TrainerProfileActivity.class, new Intent().putExtra("TrainerId", "T1"));
        AppTestSupport.waitFor(() -> profile.trainerDetails != null);
        profile.findViewById(R.id.btnBrowse).performClick();
        PersonalTrainingActivity training = AppTestSupport.launch(PersonalTrainingActivity.class, shadowOf(profile).getNextStartedActivity());
        // The adapter is set only once the subscriptions arrive, so its presence marks the end of
        // loading; exactly one subscription is expected.
        AppTestSupport.waitFor(() -> training.recyclerView.getAdapter() != null);
        assertEquals(1, training.recyclerView.getAdapter().getItemCount());
        // The card at position 0, as MembershipsTest.row returns it, shows the plan name and opens
        // the details when its root is clicked.
        PtSubscriptionHolder card = (PtSubscriptionHolder) MembershipsTest.row(training.recyclerView, 0);
        assertEquals("Strength coaching - 12 sessions", card.planName.getText().toString());
        card.root.performClick();

        PTSubscriptionDetailsActivity details = AppTestSupport.launch(PTSubscriptionDetailsActivity.class,
                shadowOf(training).getNextStartedActivity());
        // The sessions label stays empty until the subscription's details load; it then reports
        // used against total sessions, 2 of 12.
        AppTestSupport.waitFor(() -> details.sessions.getText().length() > 0);
        assertEquals("2 of 12 sessions used", details.sessions.getText().toString());
        details.findViewById(R.id.btnSessions).performClick();

        PtSubscriptionSessionListActivity sessions = AppTestSupport.launch(PtSubscriptionSessionListActivity.class,
                shadowOf(details).getNextStartedActivity());
        AppTestSupport.waitFor(() -> sessions.sessionList.getAdapter() != null);
        // The session list's adapter holds one plain string per session, combining date, time and
        // attendance.
        assertEquals(2, sessions.sessionList.getAdapter().getCount());
        assertEquals("03 Nov 2026, 07:00 AM - Attended", sessions.sessionList.getAdapter().getItem(0));
    }
}
