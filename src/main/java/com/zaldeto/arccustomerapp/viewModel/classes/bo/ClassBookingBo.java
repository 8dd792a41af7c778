package com.zaldeto.arccustomerapp.viewModel.classes.bo;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassBookingInterface;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassesBOInterface;

/**
 * The class requests of one screen; results go to listener (CancelClassCallback hands them on),
 * and a booking made after a payment also to callback, the payment screen.
 */
public final class ClassBookingBo {
    public static final ClassBookingInterface api = ApiClient.getClient().create(ClassBookingInterface.class);
    public static final ClassesBOInterface classesService = ApiClient.getClient().create(ClassesBOInterface.class);
    public final Context context;
    public ClassesBoListener listener;
    public ClassesBoListener callback;

    public ClassBookingBo(Context context) {
        this.context = context;
    }

    /**
     * Books the member into a class session with its trainer, at startTime (epoch ms).
     */
    public final void bookClass(String classId, String trainerId, String startTime) {
        api.bookClass(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), classId, trainerId, startTime).enqueue(new CancelClassCallback(this, CancelClassCallback.BOOK_SESSION));
    }

    /**
     * The sessions of a class (classId) for a booking.
     */
    public final void loadClassList(String bookingId, String classId, String currentTime) {
        api.classList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), bookingId, classId, currentTime).enqueue(new CancelClassCallback(this, CancelClassCallback.SESSION_LIST));
    }

    /**
     * The club's classes from recordDate to endDate ("" for recordDate alone) of a category ("" for
     * all), with the member's bookings in them.
     */
    public final void fetchClasses(String recordDate, String endDate, String timestamp, String categoryId) {
        classesService.classesList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), recordDate, endDate, timestamp, categoryId).enqueue(new CancelClassCallback(this, CancelClassCallback.CLASS_LIST));
    }

    /**
     * Marks the member attending the class on classDate.
     */
    public final void loadClasses(String classId, String classDate, String timestamp) {
        classesService.addAttendedClass(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), classId, classDate, timestamp).enqueue(new CancelClassCallback(this, CancelClassCallback.ATTEND));
    }

    /**
     * Cancels the member's attendance of the class on classDate.
     */
    public final void loadBookedClasses(String classId, String classDate, String timestamp) {
        classesService.cancelAttendedClass(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", "0"), classId, classDate, timestamp).enqueue(new CancelClassCallback(this, CancelClassCallback.CANCEL_ATTEND));
    }
}
