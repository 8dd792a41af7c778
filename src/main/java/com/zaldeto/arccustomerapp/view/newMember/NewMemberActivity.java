package com.zaldeto.arccustomerapp.view.newMember;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ReferralSuccessAction;

/**
 * The screen of a signed-in member with no active membership: the dashboard's features check
 * sends such a member here instead of the tabs. It tells the member so and, when the caller asks
 * for it with "showMembershipBtn", offers the club's memberships. The other extras ("from",
 * "isFromSignUp", "isPersonalized", "isAccepted") are kept as the caller passes them. The member may also
 * delete their account and data (ReferralSuccessAction 13).
 */
public class NewMemberActivity extends AppCompatActivity {
    public TextView titleText, messageText;
    public Button membershipButton;
    public android.widget.TextView deleteAccountButton;
    public String from, isPersonalized, isAccepted;
    public boolean isFromSignUp, showMembershipBtn;
    /**
     * Set once the request to delete the member's data has been sent.
     */
    public boolean tokenSent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_member);
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        isFromSignUp = intent.getBooleanExtra("isFromSignUp", false);
        showMembershipBtn = intent.getBooleanExtra("showMembershipBtn", false);
        isPersonalized = intent.getStringExtra("isPersonalized");
        isAccepted = intent.getStringExtra("isAccepted");

        titleText = (TextView) findViewById(R.id.newMemberTitle);
        messageText = (TextView) findViewById(R.id.newMemberMsg);
        membershipButton = (Button) findViewById(R.id.membershipBtn);
        titleText.setText("No active membership");
        messageText.setText("Your membership with the club is not active. Buy a membership to start using the app.");
        AppUtils.applyBoldFont(this, titleText, membershipButton);
        AppUtils.applyRegularFont(this, messageText);
        if (showMembershipBtn) {
            membershipButton.setText("View Memberships");
            membershipButton.setOnClickListener(view -> startActivity(new Intent(this, FCMembershipsActivity.class)));
        } else {
            AppUtils.hideViews(membershipButton);
        }
        deleteAccountButton = (android.widget.TextView) findViewById(R.id.deleteAccountBtn);
        deleteAccountButton.setOnClickListener(view -> AppUtils.showConfirmDialogWithCancel(this,
                "Your account and all your data with the club will be deleted. Are you sure?", "Delete account", "Delete",
                "Cancel", new ReferralSuccessAction(new NewMemberHolder(this), 13), true));
    }
}
