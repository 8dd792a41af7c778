package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import androidx.appcompat.app.AppCompatActivity;

// Screen that AppUtils' links open; filled in by its own issue.
public class AppointmentsActivity extends AppCompatActivity {
}
