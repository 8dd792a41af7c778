// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); the order summary opens it to add or edit an address, and it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import androidx.appcompat.app.AppCompatActivity;

public class AddAddressActivity extends AppCompatActivity {
}
