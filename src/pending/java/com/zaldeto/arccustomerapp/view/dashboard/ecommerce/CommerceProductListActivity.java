// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CommerceProductListActivity extends AppCompatActivity {
    public TextView pincodeLabel, changeLabel;

    // The real screen requests the next page of products here.
    public final void loadProducts() {
    }
}
