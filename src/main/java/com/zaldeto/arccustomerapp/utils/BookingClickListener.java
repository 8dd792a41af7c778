/*
 * Handles taps in one of two ways, picked by which constructor ran. Built for an input layout, it
 * gives the field focus and asks for the soft keyboard. Built for a class-list row, it decides
 * which booking dialog, if any, to show. The mode field picks the branch in onClick, and target is
 * cast to the matching type there, so the two must agree. For rows, the confirm text is written
 * into the adapter's placeholder field before a dialog reads it, and each dialog listener gets
 * this object, the class and a code.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.ydl.gsfitness.R;

public final class BookingClickListener implements View.OnClickListener {

    // 0: focuses the input field and shows the keyboard; 1: asks to book the tapped class
    public final int mode;
    /**
     * Holds a ClassListAdapter2 in mode 1 or a CustomInputLayout in mode 0; onClick casts it
     * without checking which.
     */
    public final Object target;
    /**
     * Read only in mode 0, where it gates the keyboard together with the field's own enabled
     * state; the adapter constructor leaves it false.
     */
    public boolean enabled;

    public BookingClickListener(com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter2 adapter) {
        mode= 1;
        target= adapter;
        enabled= false;
    }

    public BookingClickListener(CustomInputLayout customInputLayout, boolean value)
    {
        mode= 0;
        target= customInputLayout;
        enabled= value;
    }

    @Override
    public final void onClick(View v) {

        switch(mode)
        {
            case 0:

                final CustomInputLayout inputLayout= (CustomInputLayout) target;

                if(inputLayout.inputField.isEnabled() && enabled)
                { inputLayout.inputField.setFocusableInTouchMode(true);
                    inputLayout.inputField.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager) inputLayout.context.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(inputLayout.inputField, 1);
                }

                break;

            default:

                // The row view must carry its adapter position as an Integer tag; any other tag,
                // or none, fails the cast.
                final int position= (int) v.getTag();
                final com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter2 adapter= (com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter2) target;
                final ClassList classItem= (ClassList) adapter.classes.get(position);
                final String className= classItem.getClassName();

                final Context context= adapter.context;

                // A class named Yoga gives "Are you sure you want to book for this 'Yoga'?"; a
                // null or empty name falls back to the class_prefix string resource.
                if(className!= null && !classItem.getClassName().equalsIgnoreCase(""))
                {
                    adapter.placeholder= "Are you sure you want to book for this '"+ classItem.getClassName()+ "'?";
                }
                else{

                    adapter.placeholder= "Are you sure you want to book this "+
                            context.getResources().getString(R.string.class_prefix)+ "?";
                }

                // Nothing happens unless isBooked is "0"; null or any other value ends the tap
                // with no dialog.
                if(classItem.getIsBooked()!= null && classItem.getIsBooked().equalsIgnoreCase("0"))
                {
                    // With limited booking only the membership id matters: a non-empty id opens
                    // the confirm dialog with code 0, otherwise a subscription prompt goes through
                    // DialogClickHandler code 15.
                    if(AppApplication.isLimitedClassBooking)
                    {
                        if(classItem.getMembershipId()!= null && !classItem.getMembershipId().equalsIgnoreCase(""))
                        {
                            AppUtils.showConfirmDialogWithCancel(adapter.context,
                                    adapter.placeholder,
                                    "Alert", "Yes", "No",
                                    new com.zaldeto.arccustomerapp.view.dashboard.classes.ClassDialogClickListener(this, classItem, 0),
                                    true);
                        }
                        else{

                            AppUtils.showConfirmDialog(adapter.context,
                                    "Browse and buy a new subscription to join our class", "Alert", "Ok", "Cancel",
                                    new com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler(this, 15));
                        }
                    }
                    else{

                        // Without limited booking, zero or negative pending slots end the tap
                        // silently.
                        if(classItem.getPendingSlots()> 0)
                        {
                            // Free classes that use a pending session lead to code 1, and only
                            // when a membership id is present; without one no dialog appears.
                            if(classItem.getUsePendingSession()!= null && classItem.getUsePendingSession().equalsIgnoreCase("1")
                                    && classItem.getClassSessionType()!= null && classItem.getClassSessionType().equalsIgnoreCase("FREE"))
                            {
                                if(classItem.getMembershipId()!= null && !classItem.getMembershipId().equalsIgnoreCase(""))
                                {
                                    AppUtils.showConfirmDialogWithCancel(adapter.context,
                                            adapter.placeholder,
                                            "Alert", "Yes", "No",
                                            new com.zaldeto.arccustomerapp.view.dashboard.classes.ClassDialogClickListener(this, classItem, 1),
                                            true);
                                }
                            }
                            else{

                                // Other classes need canBook "1", and the payment flag then
                                // chooses between confirm code 2 and an alert. Example:
                                // pendingSlots 3, usePendingSession "0", canBook "1" and payments
                                // on give the code 2 confirm.
                                if(classItem.getCanBook()!= null && classItem.getCanBook().equalsIgnoreCase("1"))
                                {
                                    if(AppApplication.isPaymentEnabled)
                                    {
                                        AppUtils.showConfirmDialogWithCancel(adapter.context,
                                                adapter.placeholder,
                                                "Alert", "Yes", "No",
                                                new com.zaldeto.arccustomerapp.view.dashboard.classes.ClassDialogClickListener(this, classItem, 2),
                                                true);
                                    }
                                    else{ AppUtils.showAlert(context,
                                            "Contact your fitness center for more info on online payments",
                                            "Online Payments Disabled"); }
                                }
                            }
                        }
                    }
                }

                break;
        }
    }
}
