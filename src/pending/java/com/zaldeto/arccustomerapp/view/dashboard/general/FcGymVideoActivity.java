// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (the close button and full-screen helper that
// FullscreenListener case 2 reaches) and is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class FcGymVideoActivity extends AppCompatActivity {
    public ImageButton closeButton;
    public androidx.work.impl.model.e clickDelegate;
}
