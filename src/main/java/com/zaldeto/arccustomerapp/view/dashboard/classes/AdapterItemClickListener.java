/*
 * Routes taps on rows of several RecyclerView lists to one click handler, with the behaviour
 * picked by the variant given at construction. Each instance keeps the adapter, a per-row target
 * and a position, and onClick casts them to the types that variant expects, so a listener built
 * with a mismatched adapter or target fails with ClassCastException. The class-booking path checks
 * attendance, the button text, free slots and the AppApplication flags before opening a
 * confirmation dialog, and that dialog's ClassBookingDialogListener reads this instance's owner
 * back to make the booking. The community, friend and client paths hand off to their screen or
 * callback, and the remaining path appends an empty set to a workout exercise.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityScreen;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.FriendViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutExerciseAdapter;
import com.ydl.gsfitness.R;

public final class AdapterItemClickListener implements View.OnClickListener {
    // Selects the click behaviour: 0 class booking, 1 community filter, 2 friend follow, 3 client follow, otherwise add a workout set.
    public final int variant;
    /**
     * Adapter the click belongs to; onClick casts it to ClassListAdapter, CommunityListAdapter,
     * FriendListAdapter, ClientListAdapter or WorkoutExerciseAdapter depending on the variant.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row view holder for variants 0 to 3, and the WorkoutDO whose set logs are extended for any
     * other variant.
     */
    public final Object target;
    /**
     * Row index for the community, friend and client paths, and the item to refresh on the workout
     * path; the booking path compares it against the daily booking limit instead.
     */
    public final int position;
    // The owner again, under the name the membership dialog (DialogClickHandler case 13) reads it by
    public final RecyclerView.Adapter holder;

    /**
     * Stores the same adapter in both owner and holder, so either name reaches it.
     */
    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object target, int position, int variant) {
        this.variant = variant;
        this.owner = adapter;
        this.holder = adapter;
        this.target = target;
        this.position = position;
    }

    /**
     * Always builds the community filter variant, with the row's view holder as the target.
     */
    public AdapterItemClickListener(CommunityListAdapter communityListAdapter, int position, CommunityListViewHolder holder) {
        this.variant = 1;
        this.owner = communityListAdapter;
        this.holder = communityListAdapter;
        this.position = position;
        this.target = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The clicked view's tag must be an Integer index into classListAdapter.classList;
                // another tag type throws ClassCastException.
                int intValue = ((Integer) view.getTag()).intValue();
                ClassListAdapter classListAdapter = (ClassListAdapter) this.owner;
                ClassList classList = classListAdapter.classList.get(intValue);
                // The prompt is stored on the adapter rather than kept local, so the confirmation
                // dialog shows whatever the last booking tap set.
                if (classList.getClassName() == null || classList.getClassName().equalsIgnoreCase("")) {
                    classListAdapter.statusText = "Are you sure you want to book this " + classListAdapter.context.getResources().getString(R.string.class_prefix) + "?";
                } else {
                    classListAdapter.statusText = "Are you sure you want to book for this '" + classList.getClassName() + "'?";
                }
                ClassViewHolder classViewHolder = (ClassViewHolder) this.target;
                // Only an unattended class ("0") whose button still reads "Book Now" goes any
                // further; any other tap returns silently.
                if (classList.getIsAttended() != null && classList.getIsAttended().equalsIgnoreCase("0") && DashboardUtils.isTextViewEqual(classViewHolder.joinBatchLabel, "Book Now")) {
                    if (classList.getPendingSlots() > 0) {
                        if (AppApplication.isExpired) {
                            // A resource value of "1" turns on the daily cap. For example, with
                            // NO_OF_CLASSES_THAT_CAN_BE_BOOKED_DAILY set to "2", position 1 opens
                            // the confirmation and position 2 shows the limit alert.
                            if (classListAdapter.context.getResources().getString(R.string.ALLOW_LIMIT_ON_CLASS_BOOKING).equalsIgnoreCase("1")) {
                                int bookedCount = this.position;
                                if (bookedCount < Integer.parseInt(classListAdapter.context.getResources().getString(R.string.NO_OF_CLASSES_THAT_CAN_BE_BOOKED_DAILY))) {
                                    AppUtils.showConfirmDialogWithCancel(classListAdapter.context, classListAdapter.statusText, "Alert", "Yes", "No", new ClassBookingDialogListener(this, classList, 0), true);
                                    return;
                                } else {
                                    AppUtils.showAlert(classListAdapter.context, "Cannot book more than 2 slots", "Alert");
                                    return;
                                }
                            } else {
                                // Without the cap the booking is confirmed at once; variant 1 of
                                // ClassBookingDialogListener does the same booking as variant 0.
                                AppUtils.showConfirmDialogWithCancel(classListAdapter.context, classListAdapter.statusText, "Alert", "Yes", "No", new ClassBookingDialogListener(this, classList, 1), true);
                                return;
                            }
                        } else if (AppApplication.isPaymentEnabled) {
                            AppUtils.showConfirmDialog(classListAdapter.context, "Browse and buy a new subscription to join our classes.", "Alert", "Ok", "Cancel", new DialogClickHandler(this, 13));
                            return;
                        } else {
                            // Reached when AppApplication.isExpired is false and payments are
                            // turned off, so the user is only told whom to contact.
                            AppUtils.showAlert(classListAdapter.context, "Please contact the admin or your representative at the studio for more info on online payments", "Online Payments Disabled");
                            return;
                        }
                    } else {
                        AppUtils.showAlert(classListAdapter.context, "No slots available!", "Alert");
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                CommunityListAdapter communityListAdapter = (CommunityListAdapter) this.owner;
                // Maps the tapped label to a filter key: "Active" to "active", "Pending" to
                // "pending", and "Clear" or any other label to the empty key.
                if (((String) communityListAdapter.items.get(this.position)).equalsIgnoreCase("Active")) {
                    ((CommunityScreen) communityListAdapter.host).filter.select("active");
                } else if (((String) communityListAdapter.items.get(this.position)).equalsIgnoreCase("Pending")) {
                    ((CommunityScreen) communityListAdapter.host).filter.select("pending");
                } else if (((String) communityListAdapter.items.get(this.position)).equalsIgnoreCase("Clear")) {
                    ((CommunityScreen) communityListAdapter.host).filter.select("");
                } else {
                    ((CommunityScreen) communityListAdapter.host).filter.select("");
                }
                ((CommunityListViewHolder) this.target).textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
                ((CommunityScreen) communityListAdapter.host).onFilterSelected();
                return;
            case 2:
                // The button's current text decides the action code: "Follow" and "Follow Back"
                // send 0, "Accept" and "Following" send 1, and any other text does nothing.
                String friendActionText = ((FriendViewHolder) this.target).actionText.getText().toString();
                if (friendActionText.equalsIgnoreCase("Follow")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 0);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Accept")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 1);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Follow Back")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 0);
                    return;
                } else if (friendActionText.equalsIgnoreCase("Following")) {
                    ((FriendListAdapter) this.owner).listener.onFollowAction(this.position, friendActionText, 1);
                    return;
                } else {
                    return;
                }
            case 3:
                // Same text-to-code mapping as the friend list, but passed to the client adapter's
                // callbacks.
                String clientActionText = ((ClientViewHolder) this.target).actionText.getText().toString();
                if (clientActionText.equalsIgnoreCase("Follow")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 0);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Accept")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 1);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Follow Back")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 0);
                    return;
                } else if (clientActionText.equalsIgnoreCase("Following")) {
                    ((ClientListAdapter) this.owner).callbacks.onFollowAction(this.position, clientActionText, 1);
                    return;
                } else {
                    return;
                }
            default:
                WorkoutDO workoutDO = (WorkoutDO) this.target;
                // A new set may be added only once the last logged set has a non-empty record id.
                // The log list must hold at least one entry, because an empty list makes get(-1)
                // throw IndexOutOfBoundsException.
                if (workoutDO.getCurrentRecordLogs().get(workoutDO.getCurrentRecordLogs().size() - 1).getRecordId() != null && !workoutDO.getCurrentRecordLogs().get(workoutDO.getCurrentRecordLogs().size() - 1).getRecordId().equalsIgnoreCase("")) {
                    workoutDO.getCurrentRecordLogs().add(new SetLogDO());
                    ((WorkoutExerciseAdapter) this.owner).notifyItemChanged(this.position);
                    return;
                }
                Toast.makeText(((WorkoutExerciseAdapter) this.owner).context, "Please record the existing set before adding a new set", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
