/*
 * Reacts to the buttons of booking confirmation dialogs, with the action type chosen at
 * construction selecting one of three flows. A which value of -1 is
 * DialogInterface.BUTTON_POSITIVE; any other button only dismisses the dialog. Every flow reaches
 * the ClassListAdapter2 through the callback's target field and shares its tag date, listener,
 * context and launchIntent, together with the callback's enabled flag. Type 0 books under
 * limited-booking rules, type 1 books and may mark attendance, and any other type opens the paid
 * subscription summary screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.BookingClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

public final class ClassDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final BookingClickListener callback;
    public final ClassList classItem;

    public ClassDialogClickListener(BookingClickListener bookingClickListener, ClassList classList, int i) {
        this.actionType = i;
        this.callback = bookingClickListener;
        this.classItem = classList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int actionType = this.actionType;
        BookingClickListener bookingClickListener = this.callback;
        ClassList classItem = this.classItem;
        switch (actionType) {
            case 0:
                if (which == -1) {
                    // When AppApplication.isLimitedClassBooking is false, a positive click does
                    // nothing in this branch.
                    if (AppApplication.isLimitedClassBooking) {
                        // A limit flag of exactly "0" books at once, with enabled set to true and
                        // the adapter's tag as the date; otherwise the canBook check decides.
                        if (classItem.getIsLimitExceed() != null && classItem.getIsLimitExceed().equals("0")) {
                            bookingClickListener.enabled = true;
                            ClassListAdapter2 adapter = (ClassListAdapter2) bookingClickListener.target;
                            adapter.listener.bookClass(classItem.getClassId(), classItem.getMembershipId(), bookingClickListener.enabled, adapter.tag);
                        } else if (classItem.getCanBook() != null && classItem.getCanBook().equalsIgnoreCase("1")) {
                            // With payments enabled, a second confirmation uses the adapter's
                            // placeholder text and sends its answer to DialogClickHandler with
                            // code 14 and this listener; with payments disabled, only an alert is
                            // shown.
                            if (AppApplication.isPaymentEnabled) {
                                ClassListAdapter2 adapter = (ClassListAdapter2) bookingClickListener.target;
                                AppUtils.showConfirmDialogWithCancel(adapter.context, adapter.placeholder, "Alert", "Yes", "No", new DialogClickHandler(this, 14), true);
                            } else {
                                AppUtils.showAlert(((ClassListAdapter2) bookingClickListener.target).context, "Contact your fitness center for more info on online payments", "Online Payments Disabled");
                            }
                        }
                    }
                    return;
                }
                dialog.dismiss();
                return;
            case 1:
                if (which == -1) {
                    // Tag date and enabled flag are updated only when attendance is offered
                    // (showAttended "1") and not yet marked (isAttended "0"). bookClass runs on
                    // every positive click, and otherwise enabled keeps its earlier value.
                    if (classItem.getShowAttended() != null && classItem.getShowAttended().equalsIgnoreCase("1") && classItem.getIsAttended() != null && classItem.getIsAttended().equalsIgnoreCase("0")) {
                        if (classItem.getClassDate() != null && !classItem.getClassDate().equalsIgnoreCase("")) {
                            ((ClassListAdapter2) bookingClickListener.target).tag = classItem.getClassDate();
                        }
                        bookingClickListener.enabled = true;
                    }
                    ((ClassListAdapter2) bookingClickListener.target).listener.bookClass(classItem.getClassId(), classItem.getMembershipId(), bookingClickListener.enabled, ((ClassListAdapter2) bookingClickListener.target).tag);

                    return;
                }
                dialog.dismiss();
                return;
            default:
                // The intent is kept on the adapter's launchIntent field and started from the
                // adapter's context.
                if (which == -1) {
                    ((ClassListAdapter2) bookingClickListener.target).launchIntent = new Intent(((ClassListAdapter2) bookingClickListener.target).context, SubscriptionSummaryActivity.class);
                    ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("membershipPlanId", classItem.getMembershipId());
                    ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("batchId", classItem.getClassId());
                    // A null or empty class date falls back to the adapter's tag date for
                    // subscriptionStartDate.
                    if (classItem.getClassDate() == null || classItem.getClassDate().equalsIgnoreCase("")) {
                        ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("subscriptionStartDate", ((ClassListAdapter2) bookingClickListener.target).tag);
                    } else {
                        ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("subscriptionStartDate", classItem.getClassDate());
                    }
                    ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("classSessionType", "PAID");
                    ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("screenType", "classBooking");
                    // classAttend is added only under the same attendance condition as type 1;
                    // otherwise the extra is absent.
                    if (classItem.getShowAttended() != null && classItem.getShowAttended().equalsIgnoreCase("1") && classItem.getIsAttended() != null && classItem.getIsAttended().equalsIgnoreCase("0")) {
                        ((ClassListAdapter2) bookingClickListener.target).launchIntent.putExtra("classAttend", true);
                    }
                    ((ClassListAdapter2) bookingClickListener.target).context.startActivity(((ClassListAdapter2) bookingClickListener.target).launchIntent);
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}
