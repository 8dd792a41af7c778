package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.BookingClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

/**
 * Acts on answers from booking dialogs. -1 is DialogInterface.BUTTON_POSITIVE, and any other
 * button just dismisses.
 */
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
                    // On a positive answer, nothing happens unless limited booking is on. A class
                    // under its limit ("0") is booked at once. Otherwise, when canBook is "1",
                    // payment is offered, or an alert is shown if payments are off.
                    if (AppApplication.isLimitedClassBooking) {
                        if (classItem.getIsLimitExceed() != null && classItem.getIsLimitExceed().equals("0")) {
                            bookingClickListener.enabled = true;
                            ClassBookingAdapter adapter = (ClassBookingAdapter) bookingClickListener.target;
                            adapter.listener.bookClass(classItem.getClassId(), classItem.getMembershipId(), bookingClickListener.enabled, adapter.tag);
                        } else if (classItem.getCanBook() != null && classItem.getCanBook().equalsIgnoreCase("1")) {
                            if (AppApplication.isPaymentEnabled) {
                                ClassBookingAdapter adapter = (ClassBookingAdapter) bookingClickListener.target;
                                AppUtils.showConfirmDialogWithCancel(adapter.context, adapter.bookingMessage, "Alert", "Yes", "No", new DialogClickHandler(this, 14), true);
                            } else {
                                AppUtils.showAlert(((ClassBookingAdapter) bookingClickListener.target).context, "Contact your fitness center for more info on online payments", "Online Payments Disabled");
                            }
                        }
                    }
                    return;
                }
                dialog.dismiss();
                return;
            case 1:
                if (which == -1) {
                    // enabled is set to true only for classes that can be marked attended and are
                    // not yet attended. It is never reset here, so a true value from an earlier
                    // answer carries over to later bookings.
                    if (classItem.getShowAttended() != null && classItem.getShowAttended().equalsIgnoreCase("1") && classItem.getIsAttended() != null && classItem.getIsAttended().equalsIgnoreCase("0")) {
                        if (classItem.getClassDate() != null && !classItem.getClassDate().equalsIgnoreCase("")) {
                            ((ClassBookingAdapter) bookingClickListener.target).tag = classItem.getClassDate();
                        }
                        bookingClickListener.enabled = true;
                    }
                    ((ClassBookingAdapter) bookingClickListener.target).listener.bookClass(classItem.getClassId(), classItem.getMembershipId(), bookingClickListener.enabled, ((ClassBookingAdapter) bookingClickListener.target).tag);

                    return;
                }
                dialog.dismiss();
                return;
            default:
                // Opens the paid subscription summary for this class. The Intent is kept on the
                // adapter.
                if (which == -1) {
                    ((ClassBookingAdapter) bookingClickListener.target).launchIntent = new Intent(((ClassBookingAdapter) bookingClickListener.target).context, SubscriptionSummaryActivity.class);
                    ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("membershipPlanId", classItem.getMembershipId());
                    ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("batchId", classItem.getClassId());
                    // Falls back to the adapter's stored date when the class has none.
                    if (classItem.getClassDate() == null || classItem.getClassDate().equalsIgnoreCase("")) {
                        ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("subscriptionStartDate", ((ClassBookingAdapter) bookingClickListener.target).tag);
                    } else {
                        ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("subscriptionStartDate", classItem.getClassDate());
                    }
                    ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("classSessionType", "PAID");
                    ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("screenType", "classBooking");
                    // classAttend is added under the same condition that sets enabled in case 1.
                    if (classItem.getShowAttended() != null && classItem.getShowAttended().equalsIgnoreCase("1") && classItem.getIsAttended() != null && classItem.getIsAttended().equalsIgnoreCase("0")) {
                        ((ClassBookingAdapter) bookingClickListener.target).launchIntent.putExtra("classAttend", true);
                    }
                    ((ClassBookingAdapter) bookingClickListener.target).context.startActivity(((ClassBookingAdapter) bookingClickListener.target).launchIntent);
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}
