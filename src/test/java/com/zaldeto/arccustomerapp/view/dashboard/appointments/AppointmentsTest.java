/*
 * Drives the appointment flow from the dashboard. The home tab's appointment card opens the
 * member's appointments, and that screen's book button opens a trainer slot screen. appointments()
 * and slots() each launch the next screen with the intent the previous one started, then wait
 * until its list has loaded. The tests read results both from the screens and from the fake
 * server's store. A club checklist flag turns the appointment card on before each test and off
 * after it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.payment.MakeAppointmentSlotPaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesTest;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home tab's appointment card: the member's appointments, and booking a trainer's slot. */
@RunWith(AppTestRunner.class)
public class AppointmentsTest {

    private static final String CLUB = "club-andheri";

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
        // Restores the flag to "0" after the screens are closed, so the card's setting does not
        // carry into other tests.
        AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "showAppointment", "0");
    }

    @Before
    public void setUp() {
        // The flag is set before the member signs in, and appointments() asserts that the card it
        // enables is visible.
        AppTestSupport.SERVER.store().setChecklistFlag(CLUB, "showAppointment", "1");
        AppTestSupport.signedInMember();
    }

    /** The appointments screen as the home tab's appointment card opens it, once its list came. */
    private static AppointmentsActivity appointments() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        assertEquals(View.VISIBLE, home.bookAppointmentCard.getVisibility());
        // Drains every intent the dashboard started while loading, so the next one read is the
        // card's.
        while (shadowOf(dashboard).getNextStartedActivity() != null)
            ; // what the dashboard opened before
        home.bookAppointmentCard.performClick();
        AppointmentsActivity screen = AppTestSupport.launch(AppointmentsActivity.class, shadowOf(dashboard).getNextStartedActivity());
        // Either outcome means the list request finished: the empty text when there are no
        // appointments, or at least one appointment.
        AppTestSupport.waitFor(() -> screen.emptyText.getVisibility() == View.VISIBLE || !screen.appointments.isEmpty());
        return screen;
    }

    /** The slots screen that the appointments screen's book button opens, on today's slots. */
    private static BookAppointmentsActivity slots(AppointmentsActivity list) throws Exception {
        list.bookButton.performClick();
        BookAppointmentsActivity screen = AppTestSupport.launch(BookAppointmentsActivity.class, shadowOf(list).getNextStartedActivity());
        AppTestSupport.waitFor(() -> !screen.slots.isEmpty());
        return screen;
    }

    private static String text(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        // Reuses ClassesTest.row, which lays the list out so the row at that position is bound
        // before its TextView is read.
        return ((TextView) ClassesTest.row(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aFreeSlotBookedShowsInTheMembersAppointments() throws Exception {
        // Counted straight from the store for member 101 before booking, so the test holds
        // whatever appointments the store already has.
        int before = AppTestSupport.SERVER.store().classes().appointments(CLUB, "101").getAsJsonArray("appointmentsList").size();
        AppointmentsActivity list = appointments();
        BookAppointmentsActivity screen = slots(list);
        // every trainer's slots of today: Arjun's free and paid ones, Neha's free one
        assertEquals(3, screen.slots.size());
        assertEquals("Free", text(screen.slotsList, 0, com.ydl.gsfitness.R.id.lblStatus));

        // Position 0 is the free slot. The tap asks for a confirmation that ClassesTest.confirm
        // answers, and the slots screen finishes once the booking goes through.
        ClassesTest.row(screen.slotsList, 0).itemView.performClick();
        ClassesTest.confirm();
        AppTestSupport.waitFor(screen::isFinishing);

        AppointmentsActivity again = appointments();
        // The new appointment is appended after the earlier ones, so with before = 2 it sits at
        // position 2.
        assertEquals(before + 1, again.appointments.size());
        assertEquals("Arjun Rao", text(again.appointmentsList, before, com.ydl.gsfitness.R.id.lblTrainerName));
        assertEquals("Booked", text(again.appointmentsList, before, com.ydl.gsfitness.R.id.lblStatus));
    }

    @Test
    public void aPaidSlotGoesOnToItsPayment() throws Exception {
        BookAppointmentsActivity screen = slots(appointments());
        // tomorrow's paid slot of Arjun
        ClassesTest.row(screen.dateList, 1).itemView.performClick();
        // recordDate holds the picked day's ISO date string, so the wait ends only once tomorrow's
        // slots have replaced today's.
        AppTestSupport.waitFor(() -> screen.recordDate.equals(java.time.LocalDate.now().plusDays(1).toString()) && !screen.slots.isEmpty());
        assertEquals("Rs. 500", text(screen.slotsList, 1, com.ydl.gsfitness.R.id.lblStatus));

        ClassesTest.row(screen.slotsList, 1).itemView.performClick();
        ClassesTest.confirm();
        // peekNextStartedActivity leaves the intent in place so getNextStartedActivity below can
        // take it.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertEquals(MakeAppointmentSlotPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("500", payment.getStringExtra("price"));
        assertEquals("rzp_test_gsfitness", payment.getStringExtra("gatewayKey"));
        // the appointment waits for its payment's report
        JsonObject pending = null;
        // Finds the store's appointment whose id the payment intent carries. If none matches,
        // pending stays null and the assertion after the loop fails with a NullPointerException.
        for (com.google.gson.JsonElement a : AppTestSupport.SERVER.store().classes().appointments(CLUB, "101").getAsJsonArray("appointmentsList"))
            if (a.getAsJsonObject().get("appointmentId").getAsString().equals(payment.getStringExtra("appointmentId")))
                pending = a.getAsJsonObject();
        // Both fields must agree with what the payment screen was given, tying the stored
        // appointment to that payment.
        assertEquals("PD", pending.get("paymentStatus").getAsString());
        assertEquals(payment.getStringExtra("transactionId"), pending.get("transactionId").getAsString());
    }
}
