/*
 * Handles every button on the trainer profile screen with one listener class. The actionId given
 * at construction picks the action, and any id outside 0–15 opens the trainer's community profile.
 * Each click reads the activity's fields at that moment, so it sees current trainer details and
 * view text. Opening the rating panel (action 13) installs fresh listeners for cancel (6) and
 * submit (7), which is how those two actions are reached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

public final class TrainerProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final TrainerProfileActivity activity;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TrainerProfileActivity activity = this.activity;
        switch (actionId) {
            // Skips silently when the trainer has no phone number. ACTION_DIAL only opens the
            // dialer with the number filled in and does not place the call.
            case 0:
                if (activity.trainerDetails.getTrainerPhoneNo() != null && !activity.trainerDetails.getTrainerPhoneNo().equalsIgnoreCase("")) {
                    activity.startActivity(new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + activity.trainerDetails.getTrainerPhoneNo())));
                    return;
                }
                return;
            // Builds a WhatsApp send link. When the ISD code is missing or empty, "+91" is
            // prefixed; otherwise the code is prefixed as given, so code "+44" and number "123"
            // give "phone=+44123". Without a phone number, nothing happens.
            case 1:
                if (activity.trainerDetails.getTrainerPhoneNo() != null && !activity.trainerDetails.getTrainerPhoneNo().equalsIgnoreCase("")) {
                    String url;
                    if (activity.trainerDetails.getIsdCode() == null || activity.trainerDetails.getIsdCode().equalsIgnoreCase("")) {
                        url = "https://api.whatsapp.com/send?phone=+91" + activity.trainerDetails.getTrainerPhoneNo();
                    } else {
                        url = "https://api.whatsapp.com/send?phone=" + activity.trainerDetails.getIsdCode() + activity.trainerDetails.getTrainerPhoneNo();
                    }

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    activity.startActivity(i);
                }
                return;
            // Shows a notice that chat is not yet available; nothing else happens.
            case 2:
                AppUtils.showErrorToast(activity, "CHAT FEATURE WILL BE AVAILABLE IN FUTURE UPDATE");
                return;
            case 3:
                int screenCode = TrainerProfileActivity.screenCode;
                activity.refreshProfile();
                return;
            // Uses the displayed phone text rather than the trainer details. The empty string and
            // the "-" placeholder are both treated as no number.
            case 4:
                if (!activity.phoneTextView.getText().toString().equals("") && !activity.phoneTextView.getText().toString().equals("-")) {
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + activity.phoneTextView.getText().toString().trim()));
                    activity.startActivity(intent);
                    return;
                }
                return;
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The recipient
            // goes in EXTRA_EMAIL, and a chooser lets the user pick an app.
            case 5:
                if (!activity.emailTextView.getText().toString().equals("") && !activity.emailTextView.getText().toString().equals("-")) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.emailTextView.getText().toString().trim()});
                    activity.startActivity(Intent.createChooser(emailIntent, "Send mail"));
                }
                return;
            case 6:
                AppUtils.hideViews(activity.ratingLayout);
                return;
            // A rating of zero or below counts as no rating, so the panel just closes. Otherwise
            // the value is sent as text, for example 4 stars becomes "4.0" and 3.5 becomes "3.5".
            case 7:
                if (activity.ratingBar.getRating() <= 0.0f) {
                    AppUtils.hideViews(activity.ratingLayout);
                    return;
                }
                activity.ratingBar.getRating();
                String rating = Float.toString(activity.ratingBar.getRating());
                // Flagged as submitted before the request is sent. The panel hides right after
                // sending, without waiting for the response.
                activity.ratingSubmitted = true;
                AppUtils.showProgressWithCancel(activity, Boolean.TRUE);
                FitnessCenterRepository repo = new FitnessCenterRepository(activity);
                String trainerId = activity.trainerId;
                String userId = androidx.activity.b.n("USER_ID", "0");
                j0.t(repo, 14, FitnessCenterRepository.api.postTrainerRating(AppConstants.apiKey,
                        "application/x-www-form-urlencoded", userId, trainerId, rating, AppConstants.appSource));
                AppUtils.hideViews(activity.ratingLayout);
                return;
            case 8:
                activity.finish();
                return;
            case 9:
                Intent intent3 = new Intent(activity, ClientTestimonials.class);
                intent3.putExtra("trainerId", activity.trainerId);
                activity.startActivity(intent3);
                return;
            // The button's trimmed label, compared case-insensitively, picks the path. "Browse"
            // loads the batch list keyed by the trainer's user id; any other label opens personal
            // training.
            case 10:
                if (activity.browseButton.getText().toString().trim().equalsIgnoreCase("Browse")) {
                    AppUtils.showProgress(activity);
                    FitnessCenterRepository repo2 = new FitnessCenterRepository(activity);
                    repo2.getBatchList(activity.trainerUserId);
                } else {
                    activity.startActivity(new Intent(activity, PersonalTrainingActivity.class));
                }
                return;
            case 11:
                Intent intent2 = new Intent(activity, BookAppointmentsActivity.class);
                intent2.putExtra("trainerId", activity.trainerId);
                activity.startActivity(intent2);
                return;
            // Puts trainerLocation after "loc:" in a maps query and lets the system choose an app
            // to view it.
            case 12:
                String uri = "http://maps.google.com/maps?q=loc:" + activity.trainerLocation;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                activity.startActivity(intent);
                return;
            case 13:
                int currentScreenCode = TrainerProfileActivity.screenCode;
                PrefsManager.getInstance();
                // The rating panel toggles only for logged-in users, so a second tap hides it
                // again.
                if (PrefsManager.getBoolean("IS_USER_LOGGED_IN", false)) {
                    if (activity.ratingLayout.getVisibility() == View.VISIBLE) {
                        AppUtils.hideViews(activity.ratingLayout);
                        return;
                    }
                    // Resets the bar to zero each time the panel opens, so a value from an earlier
                    // visit is never submitted. Cancel and submit listeners are reattached on
                    // every open.
                    AppUtils.showViews(activity.ratingLayout);
                    activity.ratingLayout.getParent().requestChildFocus(activity.ratingLayout, activity.focusTarget);
                    activity.ratingBar.setRating(0.0f);
                    activity.cancelRatingButton.setOnClickListener(new TrainerProfileClickListener(activity, 6));
                    activity.submitRatingButton.setOnClickListener(new TrainerProfileClickListener(activity, 7));
                    return;
                }
                return;
            // Sets offerRequested before claiming, pairing the trainer id with the offer id.
            case 14:
                activity.offerRequested = true;
                new FitnessCenterRepository(activity).claimTrainerOffer(activity.trainerId, activity.offerId);
                return;
            // Copies the trimmed text under the clip label "Copied" and confirms with a short
            // toast.
            case 15:
                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData
                        .newPlainText("Copied", activity.copyTextView.getText().toString().trim()));
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
                return;
            // Sends the trainer's user id with the fixed type "Trainer".
            default:
                Intent intent1 = new Intent(activity, CommunityProfileActivity.class);
                intent1.putExtra("profileUserId", activity.trainerUserId);
                intent1.putExtra("profileUserType", "Trainer");
                activity.startActivity(intent1);
                return;
        }
    }

    public TrainerProfileClickListener(TrainerProfileActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
