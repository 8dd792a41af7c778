/*
 * Responds to contact and close taps. Action 1 tries to finish the hosting screen. Action 0, or
 * any value other than 1, emails the fitness center when direct email is on and opens
 * ContactActivity otherwise. The two email branches differ only in the code passed to
 * DialogClickListener: 0 for action 0 and 1 for the rest. The context from the constructor starts
 * every activity, and for action 1 it must be an Activity for finish to run.
 */
package com.zaldeto.arccustomerapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

import java.util.ArrayList;

public final class ContactClickListener implements View.OnClickListener {

    // 1 closes the activity; any other value opens the email chooser or the contact screen
    public final int action;
    public final Context context;

    public ContactClickListener(Context context, int action) {

        this.action= action;
        this.context= context; }

    @Override
    public final void onClick(View v) {

        final Context context= this.context;

        switch(action)
        {
            case 0:

                if(AppApplication.isDirectEmailEnabled)
                {
                    ArrayList<String> emails= new ArrayList<>();
                    // The list is rebuilt on each tap from the one address in fitnessCenterInfo.
                    emails.add(AppApplication.fitnessCenterInfo.getFitnessCenterEmail());

                    // More than one address offers a picker dialog, with the address array passed
                    // to DialogClickListener; otherwise the mail chooser opens directly.
                    if(emails.size()> 1){

                        final androidx.appcompat.app.n dialog = new androidx.appcompat.app.n(context);
                        dialog.setTitle("Email");

                        final String[] emailArray= emails.toArray(new String[emails.size()]);

                        final CharSequence[] items= emailArray;

                        dialog.a(items, new DialogClickListener(0, this, emailArray));

                        dialog.c();
                    }
                    else{

                        final String[] emailArray= emails.toArray(new String[emails.size()]);

                        final Intent sendEmailIntent= new Intent(Intent.ACTION_SENDTO);
                        // The mailto: data limits ACTION_SENDTO to email apps; the recipient goes
                        // into EXTRA_EMAIL as a one-element array taken from the first entry.
                        sendEmailIntent.setData(Uri.parse("mailto:"));

                        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailArray[0] });

                        context.startActivity(Intent.createChooser(sendEmailIntent, "Send mail"));
                    }
                }
                else{

                    Intent intentContact= new Intent(context, ContactActivity.class);
                    context.startActivity(intentContact);
                }

                break;

            case 1:


                // When the context is not an Activity the cast throws, and the catch dismisses
                // AppUtils.currentDialog instead.
                try{
                    ((Activity) context).finish(); }
                catch(Exception e){
                    AppUtils.currentDialog.dismiss(); }

                break;

            default:

                if(AppApplication.isDirectEmailEnabled)
                {
                    ArrayList<String> emails= new ArrayList<>();
                    emails.add(AppApplication.fitnessCenterInfo.getFitnessCenterEmail());

                    if(emails.size()> 1){

                        final androidx.appcompat.app.n dialog = new androidx.appcompat.app.n(context);
                        dialog.setTitle("Email");

                        final String[] emailArray= emails.toArray(new String[emails.size()]);

                        final CharSequence[] items= emailArray;

                        dialog.a(items, new DialogClickListener(1, this, emailArray));

                        dialog.c();
                    }
                    else{

                        final String[] emailArray= emails.toArray(new String[emails.size()]);

                        final Intent sendEmailIntent= new Intent(Intent.ACTION_SENDTO);
                        sendEmailIntent.setData(Uri.parse("mailto:"));

                        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailArray[0] });

                        context.startActivity(Intent.createChooser(sendEmailIntent, "Send mail"));
                    }
                }
                else{

                    Intent intentContact= new Intent(context, ContactActivity.class);
                    context.startActivity(intentContact);
                }

                break;
        }
    }
}
