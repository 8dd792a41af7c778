/*
 * Handles clicks on the feedback screen, one instance per button, with the branch chosen by an
 * action code set at construction. Submit checks the input, hides the keyboard and posts the text
 * with the stored user id through FeedbackApi; FeedbackActivity's event handlers close the
 * progress dialog shown here. The contact action either opens ContactActivity or builds a mail
 * chooser from the activity's email list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.FeedbackApi;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.ResponseCallback;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public final class FeedbackListener implements View.OnClickListener {

    public final int action;

    public final FeedbackActivity activity;

    public FeedbackListener(FeedbackActivity feedbackActivity, int action) {

        this.action = action;
        this.activity=feedbackActivity;

    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Counts raw characters, so input made only of spaces passes this check.
                if(activity.inputField.getText().length()>0){

                    activity.inputField.clearFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the container's window token, so it closes
                    // whichever view in the window had focus.
                    imm.hideSoftInputFromWindow(activity.mainContainer.getWindowToken(), 0);
                    AppUtils.showProgress(activity);

                    // This instance goes to ResponseCallback with code 0, while the request itself
                    // uses the static service field.
                    FeedbackApi feedbackApi = new FeedbackApi(activity);
                    String feedback = activity.inputField.getText().toString();
                    String apiToken = AppConstants.apiKey;
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    FeedbackApi.service.sendFeedback(apiToken, "application/x-www-form-urlencoded", feedback, userId)
                            .enqueue(new ResponseCallback(feedbackApi, 0));

                }else{
                    AppUtils.showSnackbar(activity.mainContainer, "Please enter your feedback or complaint before hitting the submit button", Snackbar.LENGTH_SHORT);
                }
                break;
            default:
                try{
                    if (!AppApplication.isDirectEmailEnabled) {
                        activity.mailIntent =new Intent(activity, ContactActivity.class);
                        activity.startActivity(activity.mailIntent);
                    } else {
                        int l = activity.emails.size();
                        ArrayList<String> str = activity.emails;
                        // More than one email opens a picker whose DialogClickListener (code 12)
                        // gets this listener and the address array; otherwise the mail chooser
                        // opens straight away.
                        if(l>1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Email");
                            String[] emails = new String[str.size()];
                            str.toArray(emails);
                            builder.setItems(emails, new DialogClickListener(12, this, emails));
                            builder.show();
                        }else{
                            // With one entry, emails[0] is that address; an empty list throws
                            // ArrayIndexOutOfBoundsException here, and the catch below handles it.
                            String[] emails = new String[str.size()];
                            str.toArray(emails);
                            // ACTION_SENDTO with a bare mailto URI limits the chooser to mail
                            // apps, and EXTRA_EMAIL fills in the recipient.
                            activity.mailIntent = new Intent(Intent.ACTION_SENDTO);
                            activity.mailIntent.setData(Uri.parse("mailto:"));
                            activity.mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emails[0]});
                            activity.startActivity(Intent.createChooser(activity.mailIntent, "Send mail"));
                        }
                    }

                }catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;
        }

    }
}
