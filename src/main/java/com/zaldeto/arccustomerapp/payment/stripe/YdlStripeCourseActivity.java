package com.zaldeto.arccustomerapp.payment.stripe;

import androidx.appcompat.app.AppCompatActivity;

// Screen that CourseDetailsActivity opens to pay for a course through Stripe; filled in by the payments issue.
public class YdlStripeCourseActivity extends AppCompatActivity {
}
