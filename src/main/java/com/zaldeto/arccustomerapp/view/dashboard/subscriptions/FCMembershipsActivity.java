/*
 * Shows the memberships screen by placing an FCMembershipsFragment in the layout's fragment
 * container and handing it the category, trainer and batch ids and the sign-up flag read from the
 * launching intent. Setup runs inside one try block, so a failure while finding views or reading
 * extras stops the rest of onCreate, and the exception message is passed to b.f.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

public class FCMembershipsActivity extends AppCompatActivity implements View.OnClickListener,
        FCMembershipsListener {

    public ImageButton backButton;
    public ImageView infoImage;
    public FrameLayout fragmentContainer;
    public FragmentManager fragmentManager;
    public String categoryId, trainerId, batchId;
    public boolean isFromSignUp = false;

    /**
     * Only the back button is registered with this listener, and its click closes the screen; any
     * other view id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_memberships);
        try {
            RelativeLayout navBarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            infoImage = (ImageView) findViewById(R.id.infoImg);
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);

            backButton.setOnClickListener(this);

            // Missing string extras stay null and are passed on to the fragment as null.
            categoryId = getIntent().getStringExtra("categoryId");
            trainerId = getIntent().getStringExtra("trainerId");
            batchId = getIntent().getStringExtra("batchId");
            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp",false);


            fragmentManager = getSupportFragmentManager();

            /**
             * Adding the fragment
             */
            if (savedInstanceState == null) {
            // The fragment is added only on a fresh start. After recreation the fragment manager
            // restores the fragment it had, and adding another would stack a second copy in the
            // container under the same tag "111".
            Fragment fragment = new FCMembershipsFragment();
            Bundle data = new Bundle();
            data.putString("categoryId", categoryId);
            data.putString("trainerId", trainerId);
            data.putString("batchId", batchId);
            data.putBoolean("isFromSignUp", isFromSignUp);
            fragment.setArguments(data);
            FragmentTransaction ft = fragmentManager.
                    beginTransaction();
            ft.add(R.id.fragmentContainer, fragment, "111");
            ft.commit();
            }

            // The info image gets a click action only when the app's package name matches one
            // value, compared without case; in every other build it is hidden.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.studioone")) {
                infoImage.setOnClickListener(new ActionClickListener(this, 28));
            } else {
                AppUtils.hideViews(infoImage);
            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
}
