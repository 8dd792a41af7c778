/*
 * Shows the classes on one chosen day and lets the member book, cancel or attend them. onCreate
 * builds a strip of bookable days from a string resource, works out the highlighted day, the fetch
 * day and the category, and hides the result views. onResume then calls reloadClasses, and
 * ClassBookingBo answers through the ClassesBoListener callbacks. Adapter callbacks set
 * requestDate and start new loads, cancel requests or subscription requests. Subscription results
 * and errors arrive as EventBus events, which are only received between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b0;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.CancelClassCallback;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.classes.interfaces.ClassesBOInterface;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.p;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDate;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the booking, action and date-strip listener interfaces so that the adapters it builds
 * and ClassBookingBo can call back into this activity.
 */
public class ClassesListActivity extends AppCompatActivity implements View.OnClickListener, ClassesBoListener, ClassBookingCallback, ClassActionCallback, DietPlanClickListener {
    //region variables
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView titleLabel;
    public MaterialCalendarView calendarView;
    public SpinKitView loader;
    public TextView appointmentsLabel;
    public TextView dateLabel;
    public RecyclerView classesRecyclerView;
    public TextView noClassesLabel;
    public ArrayList dateList, dayNameList;
    /**
     * selectedDate (yyyy-MM-dd) is the day sent to fetchClasses and handed to the class adapter,
     * and displayDate (dd MMM yyyy) is its label text. requestDate holds the class id passed to
     * the booking callbacks and is sent as the first argument of loadClasses or loadBookedClasses.
     */
    public String selectedDate = "", displayDate = "", requestDate = "";

    public ClassBookingBo classesBo;
    public ClassListDO classList;
    public static final int defaultValue = 0;
    public ImageView viewBookedClassesButton;
    public String categoryId = "";
    /**
     * Set from the refresh flag of the last bookClass call, and read later by subscriptionAdded to
     * choose between a silent reload and a success alert.
     */
    public boolean refreshOnly = false;
    public LinearLayout calendarLayout;
    public RecyclerView dateRecyclerView;
    public View calendarDivider;
    /**
     * The day highlighted in the date strip; it is passed to MixedListAdapter on every load and
     * moves with onPlanClick.
     */
    public String recordDate = "";
    //endregion


    public void loadClassList() {
        // Uses the blocking progress dialog rather than the inline loader; each ClassBookingBo
        // callback dismisses it again.
        AppUtils.showProgress(this);
        try {
            classesBo.loadClasses(requestDate, selectedDate, AppUtils.getCurrentTimeMillisString());
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    public void loadBookedClassList() {
        AppUtils.showProgress(this);
        try {
            classesBo.loadBookedClasses(requestDate, selectedDate, AppUtils.getCurrentTimeMillisString());
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    // The retries of a failed attendance or cancelled attendance (DashboardClickListener case 6)
    public void addAttendedClass() {
        // Reruns the load with whatever requestDate the last callback left, so a retry repeats the
        // same request.
        loadClassList();
    }

    public void cancelAttendedClass() {
        loadBookedClassList();
    }


    @Override
    public void onCancelSuccess() {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showAlert(this,
                    getResources().getString(R.string.class_book_cancel),
                    "Success");
            // Reloads after the alert so that the cancelled booking disappears from the day's
            // list.
            reloadClasses();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    public void reloadClasses() {
        // Uses the inline loader and hides both the list and the empty label so that stale rows
        // from the previous day are not shown while fetching.
        AppUtils.showViews(loader);
        AppUtils.hideViews(classesRecyclerView, noClassesLabel);
        // An empty end date together with categoryId limits the fetch to the single selectedDate
        // in this category.
        classesBo.fetchClasses(selectedDate, "", AppUtils.getCurrentTimeMillisString(), categoryId);
    }


    @Override
    public void onPlanClick(String s) {
        try {
            // The date strip reports a yyyy-MM-dd day. It is stored both as the highlight
            // (recordDate) and as the fetch day (selectedDate), so the rebuilt strip and the new
            // list agree on the day.
            recordDate = s;
            selectedDate = s;
            reloadClasses();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onAttendanceMarked() {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showInfoToast(this, getResources().getString(R.string.class_attendance_successful));
            reloadClasses();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onCancelResult(BaseResponseDO result) {
        AppUtils.dismissProgressDialog(this);
        try {
            // Shows the server's message when it has text, and otherwise falls back to the stock
            // attendance-cancelled string.
            if (!result.getMessage().isEmpty()) {
                AppUtils.showInfoToast(this, result.getMessage());
            } else {
                AppUtils.showInfoToast(this, getResources().getString(R.string.class_attendance_cancel));
            }
            reloadClasses();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes_list);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            RelativeLayout navbarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            titleLabel = (TextView) findViewById(R.id.lblTitle);
            NestedScrollView scrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);
            calendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
            loader = (SpinKitView) findViewById(R.id.loader);
            appointmentsLabel = (TextView) findViewById(R.id.lblAppointments);
            dateLabel = (TextView) findViewById(R.id.lblDate);
            classesRecyclerView = (RecyclerView) findViewById(R.id.rvClasses);
            noClassesLabel = (TextView) findViewById(R.id.lblNoClasses);
            viewBookedClassesButton = (ImageView) findViewById(R.id.viewBookedClassesBtn);
            calendarLayout = (LinearLayout) findViewById(R.id.calendarViewLyt);
            dateRecyclerView = (RecyclerView) findViewById(R.id.rvDate);
            calendarDivider = (View) findViewById(R.id.divViewCalender);

            backButton.setOnClickListener(this);
            viewBookedClassesButton.setOnClickListener(this);

            // A resource value of "1", compared ignoring case, hides the button; any other value
            // leaves it visible.
            if(getResources().getString(R.string.HIDE_VIEW_BOOKED_CLASSES_BUTTON).equalsIgnoreCase("1")) {
                AppUtils.hideViews(viewBookedClassesButton);
            }


            dayNameList = new ArrayList();
            dateList = new ArrayList();

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(new Date());

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Format formatter = new SimpleDateFormat("EEE");

            // Builds two parallel lists, one entry per day, starting today. For example, a
            // resource value of 3 gives today, tomorrow and the day after as yyyy-MM-dd strings in
            // dateList, with their EEE day names in dayNameList at the same indexes. A non-numeric
            // value throws, and the outer catch then skips the rest of onCreate.
            for (int i=0;i<Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR));i++) {
                dateList.add(dateFormat.format(calendar1.getTime()));
                dayNameList.add(formatter.format(calendar1.getTime()));
                calendar1.add(Calendar.DATE, 1);
            }

            // A non-empty recordDate extra picks the highlighted day; otherwise today is
            // highlighted.
            if(getIntent().getStringExtra("recordDate") != null &&
                    !getIntent().getStringExtra("recordDate").equalsIgnoreCase("")) {
                recordDate = getIntent().getStringExtra("recordDate");
            } else {
                recordDate = AppUtils.formatDate("yyyy-MM-dd",new Date());
            }

            CalendarDay today = CalendarDay.from(LocalDate.now());

            MaterialCalendarView materialCalendarView = calendarView;

            p calendarHelperObject = materialCalendarView.j2;

            // show the calendar in week mode
            p calendarStateBuilder = new p((MaterialCalendarView)calendarHelperObject.h,calendarHelperObject,null);
            calendarStateBuilder.b_2 = CalendarMode.WEEKS;
            calendarStateBuilder.b();

            // Starts the calendar on today, both as the shown page and as the selected day.
            calendarView.setCurrentDate(today);

            calendarView.setSelectedDate(today);

            // The listener must be set before onResume calls reloadClasses, otherwise the results
            // have no receiver.
            classesBo = new ClassBookingBo(this);
            classesBo.listener = this;

            calendarView.setOnDateChangedListener(new b0(this,17));

            // The first fetch is always for today, independent of any recordDate extra; only a
            // strip tap changes selectedDate.
            selectedDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            displayDate = AppUtils.formatDate("dd MMM yyyy", new Date());

            if(getIntent().getStringExtra("categoryId") != null &&
                    !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }


            // Everything that shows results stays hidden, and the calendar is hidden permanently;
            // onClassListLoaded reveals the date strip after the first load.
            AppUtils.hideViews(appointmentsLabel, dateLabel, classesRecyclerView,noClassesLabel,calendarView,calendarDivider);

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.viewBookedClassesBtn:
                try {
                    Intent bookedClassIntent = new Intent(this, ViewBookedClasses.class);
                    // Forwards the category so that the booked-classes screen filters the same
                    // way.
                    bookedClassIntent.putExtra("categoryId", categoryId);
                    startActivity(bookedClassIntent);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
        }
    }


    //region LifeCycle hooks
    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display and again on return from another screen, so bookings made
        // elsewhere show up.
        reloadClasses();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop; EventBus rejects a second register
        // of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog left open by a request that had not answered yet.
        AppUtils.dismissProgressDialog(this);
    }
    //endregion


    //region Interface methods
    @Subscribe
    public void subscriptionAdded(AddSubscriptionDO response) {
        AppUtils.dismissProgressDialog(this);
        try {
            // refreshOnly still holds the flag from the bookClass call that started the
            // addSubscription request.
            if (refreshOnly) {
                loadClassList();
            } else {
                AppUtils.showAlert(this,
                        getResources().getString(R.string.classes_book_success),
                        "Success");
                reloadClasses();
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Subscribe
    public void onErrorEvent(ErrorResponse result) {
        // Only errors tagged with this activity's class name are handled; errors from other
        // screens are ignored.
        if (result.getClassName().equals(getClass().getName())) {
            AppUtils.dismissProgressDialog(this);
            AppUtils.showSnackbarWithAction(mainContainer,
                    "Unable to load data",
                    "RETRY",
                    new androidx.appcompat.app.e(this,17));
        }
    }


    @Override
    public void onLoadError(String endpoint) {
        AppUtils.dismissProgressDialog(this);
        try {
            // The retry action receives the failed endpoint together with this activity.
            AppUtils.showSnackbarWithAction(mainContainer,
                    "Unable to load data",
                    "RETRY",
                    new com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener(6,this,endpoint));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onClassListLoaded(ClassListDO classListDO) {
        // Hides both kinds of progress, because the load may have been started by reloadClasses
        // (inline loader) or by loadClassList (dialog).
        AppUtils.hideViews(loader);
        AppUtils.dismissProgressDialog(this);
        try {
            classList = classListDO;

            AppUtils.hideViews(calendarView);
            AppUtils.showViews(calendarLayout,dateRecyclerView,calendarDivider);

            // The strip adapter is rebuilt on every load with the current recordDate, so the
            // highlight follows the last tapped day.
            MixedListAdapter adapter=new MixedListAdapter(this,dayNameList,dateList,recordDate, this);
            // More than 7 days gives a horizontal scrolling row; otherwise a grid with one column
            // per day keeps all the days on one line, so 5 days gives 5 columns.
            if(Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR)) > 7) {
                RecyclerView.LayoutManager layoutManager;
                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                dateRecyclerView.setLayoutManager(layoutManager);
            } else {
                dateRecyclerView.setLayoutManager(new GridLayoutManager(this, Integer.parseInt(getResources().getString(R.string.NO_OF_DAYS_CLASSES_CAN_BE_BOOKED_FOR))));
            }

            dateRecyclerView.setHasFixedSize(true);
            dateRecyclerView.setNestedScrollingEnabled(false);
            dateRecyclerView.setAdapter(adapter);

            if (displayDate == null || displayDate.equalsIgnoreCase("")) {
                AppUtils.hideViews(dateLabel);
            } else {
                dateLabel.setText(displayDate);
                AppUtils.showViews(dateLabel);
            }

            AppUtils.hideViews(appointmentsLabel, dateLabel);
            // A null or empty list shows the empty label instead of the list.
            if (classList.getClassList() != null && classList.getClassList().size() > 0) {
                AppUtils.hideViews(noClassesLabel);
                AppUtils.showViews(classesRecyclerView);
                // The adapter gets selectedDate, so its rows refer to the day that was fetched. The
                // two clubs' apps whose home tab lists classes with ClassListAdapter get it here too;
                // all others get ClassListAdapter2, whose cards also mark attendance.
                RecyclerView.Adapter classListAdapter;
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.benefitfitnessstudio") || AppApplication.packageName.equalsIgnoreCase("com.ydl.coreflexpilatesstudio"))
                    classListAdapter = new ClassListAdapter(this,
                        classList.getClassList(),
                        this,
                        selectedDate);
                else
                    classListAdapter = new ClassListAdapter2(this, classList.getClassList(), this, selectedDate, 0);
                // A fresh adapter and layout manager are set on every load, replacing the previous
                // day's rows.
                classesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                classesRecyclerView.setHasFixedSize(true);
                classesRecyclerView.setNestedScrollingEnabled(false);
                classesRecyclerView.setAdapter(classListAdapter);
            } else {
                AppUtils.hideViews(classesRecyclerView);
                AppUtils.showViews(noClassesLabel);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void bookClass(String classId, String batchId) {
        try {
            // Stores the class id in requestDate and reruns the class load for it.
            requestDate = classId;
            loadClassList();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());

        }
    }


    @Override
    public void bookClass(String classId, String memberShipToUse, boolean refresh, String freeTrialCode) {
        try {
            requestDate = classId;
            refreshOnly = refresh;

            // With limited class booking, no subscription request is sent: a refresh only reloads,
            // and a booking only shows the alert and reloads.
            if (AppApplication.isLimitedClassBooking) {
                try {
                    if (refresh) {
                        loadClassList();
                    } else {
                        AppUtils.showAlert(this,
                                getResources().getString(R.string.classes_book_success),
                                "Success");
                        reloadClasses();
                    }
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                }
            } else {
                if (refresh) {
                    loadClassList();
                } else {
                    // The result comes back as an AddSubscriptionDO event to subscriptionAdded,
                    // which dismisses this dialog and reads refreshOnly; an error comes back
                    // through onErrorEvent.
                    AppUtils.showProgress(this);
                    FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(this);
                    fitnessCenterRepository.addSubscription(memberShipToUse, "", "",
                            classId, "FREE", freeTrialCode,
                            AppUtils.getCurrentTimeMillisString(), "",
                            "", "", "", "", "", "");
                }
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());

        }
    }


    @Override
    public void cancelAttendance(String classId, String batchId) {
        try {
            // Stores the class id in requestDate and reloads the class list.
            requestDate = classId;
            loadClassList();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());

        }
    }

    @Override
    public void showClassDetails(String classId, String batchId) {
        try {
            // Stores the class id in requestDate and loads the booked classes.
            requestDate = classId;
            loadBookedClassList();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }

    }

    @Override
    public void enrollInClass(String classId, String batchId, String bookingId) {
        try {
            // Sends the cancel request directly through ClassBookingBo's static service, using the
            // stored user id (or "0" when none is stored) and the given booking id; the response
            // is handled by a CancelClassCallback built around classesBo.
            ClassBookingBo bo = this.classesBo;
            String timestamp = AppUtils.getCurrentTimeMillisString();
            ClassesBOInterface service = ClassBookingBo.classesService;
            String token = AppConstants.apiKey;
            // cancel the booked class
            service.cancelClass(token, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", "0"), bookingId, timestamp, classId, batchId)
                    .enqueue(new CancelClassCallback(bo, 0));
            AppUtils.showProgress(this);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void cancelClass(String classId, String batchId) {
        try {
            // Stores the class id in requestDate and loads the booked classes.
            requestDate = classId;
            loadBookedClassList();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
    //endregion
}
