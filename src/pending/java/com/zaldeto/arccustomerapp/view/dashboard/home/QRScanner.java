// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (the code to check in with, and
// checkIn, which does nothing here), and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.appcompat.app.AppCompatActivity;

public class QRScanner extends AppCompatActivity {
    public String scannedCode = "";

    public final void checkIn() {
    }
}
