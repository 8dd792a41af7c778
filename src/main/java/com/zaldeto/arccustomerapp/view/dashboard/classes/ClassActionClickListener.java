/*
 * Handles clicks on a class row's action views, picking one of four behaviours by the action type
 * fixed at construction. Every branch reads the row position from the clicked view's Integer tag
 * and fetches that ClassList from the owning adapter's classes list. Type 0 cancels attendance
 * directly through the adapter's listener and type 2 shows the description. Type 1 and any other
 * value may open confirmation dialogs, whose answers go to DialogClickListener with codes 4 and 5.
 * Type 0 also writes the class date into the adapter's shared tag field, which later calls reuse.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;

import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.ydl.gsfitness.R;

public final class ClassActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the branches below; every other value falls through to the default
     * booking-cancel branch.
     */
    public final int actionType;
    public final ClassListAdapter2 owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        ClassListAdapter2 adapter = this.owner;
        switch (actionType) {
            case 0:
                // The tag must be an Integer row index set during binding; a missing or
                // non-Integer tag throws here.
                int position = (Integer) view.getTag();
                ClassList availableClasses = (ClassList) adapter.classes.get(position);
                // Direct cancel runs only when showCancelAttended is "0"; any other value, or
                // null, makes the click do nothing.
                if (availableClasses.getShowCancelAttended() != null && availableClasses.getShowCancelAttended().equalsIgnoreCase("0")) {
                    if (availableClasses.getClassDate() != null && !availableClasses.getClassDate().equalsIgnoreCase("")) {
                        // When the class date is null or empty, the adapter's previous tag value
                        // is sent unchanged.
                        adapter.tag = availableClasses.getClassDate();
                    }
                    adapter.listener.cancelAttendance(availableClasses.getClassId(), adapter.tag);
                    break;
                }
                break;
            case 1:
                int position1 = (Integer) view.getTag();
                final ClassList availableClasses1 = (ClassList) adapter.classes.get(position1);
                AppUtils.showConfirmDialogCancelable(adapter.context, "Are you sure about cancelling your attendance for this " + adapter.context.getResources().getString(R.string.class_prefix) + "?", "Alert", "Ok", "Cancel", new DialogClickListener(4, this, availableClasses1), true, true);
                break;
            case 2: {
                int position2 = (Integer) view.getTag();
                ClassList availableClasses2 = (ClassList) adapter.classes.get(position2);
                // Blank descriptions, such as one holding only spaces, show no alert.
                if (availableClasses2.getDescription() != null && !availableClasses2.getDescription().equalsIgnoreCase("") && !availableClasses2.getDescription().trim().equalsIgnoreCase("")) {
                    String description = availableClasses2.getDescription();
                    AppUtils.showAlert(adapter.context, description, "Description");
                    break;
                }
                break;
            }
            default:
                int position3 = (Integer) view.getTag();
                final ClassList availableClasses3 = (ClassList) adapter.classes.get(position3);
                // Both class id and subscription id must be non-empty, otherwise no dialog
                // appears.
                if (availableClasses3.getClassId() != null && !availableClasses3.getClassId().equalsIgnoreCase("") && availableClasses3.getSubscriptionId() != null && !availableClasses3.getSubscriptionId().equalsIgnoreCase("")) {
                    String string = "Are you sure you want to cancel your booking?";
                    if (availableClasses3.getClassName() != null && !availableClasses3.getClassName().equalsIgnoreCase("")) {
                        // With a name the message quotes it, so a class named Yoga gives
                        // "...booking for 'Yoga'? ...".
                        string = "Are you sure you want to cancel your booking for '" + availableClasses3.getClassName() + "'? you cannot rebook it after cancellation";
                    }
                    AppUtils.showConfirmDialogWithCancel(adapter.context, string, "Alert", "Yes", "No", new DialogClickListener(5, this, availableClasses3), true);
                    break;
                }
                break;
        }
    }

    public ClassActionClickListener(ClassListAdapter2 adapter, int i) {
        this.actionType = i;
        this.owner = adapter;
    }
}
