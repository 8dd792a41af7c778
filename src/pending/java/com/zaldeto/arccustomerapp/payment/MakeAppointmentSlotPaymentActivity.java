// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); the appointment slots screen opens it for a paid slot, and it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.payment;

import androidx.appcompat.app.AppCompatActivity;

public class MakeAppointmentSlotPaymentActivity extends AppCompatActivity {
}
