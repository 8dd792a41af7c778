/*
 * Lists the member's appointments in a RecyclerView and opens BookAppointmentsActivity from the
 * book button. The appointments list is shared with the adapter: each onResume shows a progress
 * dialog and asks the presenter to load, and the presenter answers through
 * onAppointmentsListLoaded or onEmptyResponse. Either callback dismisses the progress dialog and
 * shows the list or the empty text, never both.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.appointmentbooking.AppointmentsListDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.AppointmentPaymentPresenter;

import java.util.ArrayList;

/**
 * The member's appointments with the club's trainers (from the home tab's appointment card, the
 * Appointments tile or a link); the book button opens the trainers' slots. The list is loaded each
 * time the screen comes to the front, so an appointment just booked shows.
 */
public class AppointmentsActivity extends AppCompatActivity implements View.OnClickListener, AppointmentPaymentCallback {
    public ImageButton backButton;
    public Button bookButton;
    public RecyclerView appointmentsList;
    public TextView emptyText;
    /**
     * The adapter holds this same list object, so new data reaches the rows only by clearing and
     * refilling it and then notifying; assigning a new list here would leave the adapter on the
     * old one.
     */
    public final ArrayList appointments = new ArrayList<>();
    public AppointmentPaymentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments);
        backButton = findViewById(R.id.backBtn);
        bookButton = findViewById(R.id.bookAppointmentBtn);
        appointmentsList = findViewById(R.id.rvAppointments);
        emptyText = findViewById(R.id.lblNoAppointments);
        backButton.setOnClickListener(this);
        bookButton.setOnClickListener(this);
        appointmentsList.setLayoutManager(new LinearLayoutManager(this));
        // No host is given: appointment rows bind no click handler, and only slot rows use the
        // host.
        appointmentsList.setAdapter(new AppointmentsAdapter(appointments, null));
        // Hidden until the presenter reports an empty response.
        AppUtils.hideViews(emptyText);
        presenter = new AppointmentPaymentPresenter(this);
        // The presenter's answers go to this listener, which is set here in onCreate and so is
        // ready before onResume starts the first load.
        presenter.listener = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.showProgress(this);
        // The progress shown just before this is dismissed by whichever callback answers.
        presenter.loadAppointments();
    }

    @Override
    public void onClick(View view) {
        // Only the back and book buttons use this listener, so any click that is not back opens
        // booking.
        if (view.getId() == R.id.backBtn)
            finish();
        else
            startActivity(new Intent(this, BookAppointmentsActivity.class));
    }

    @Override
    public void onAppointmentsListLoaded(AppointmentsListDO appointmentsListDO) {
        AppUtils.dismissProgressDialog(this);
        // Clearing first keeps repeated loads on each resume from doubling the rows.
        appointments.clear();
        appointments.addAll(appointmentsListDO.getAppointmentsList());
        appointmentsList.getAdapter().notifyDataSetChanged();
        // The list is shown again here in case an earlier load had swapped in the empty text.
        AppUtils.hideViews(emptyText);
        AppUtils.showViews(appointmentsList);
    }

    @Override
    public void onEmptyResponse() {
        AppUtils.dismissProgressDialog(this);
        AppUtils.hideViews(appointmentsList);
        AppUtils.showViews(emptyText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that a load still running would otherwise leave open.
        AppUtils.dismissProgressDialog(this);
    }
}
