/*
 * Lists the member's booked classes, optionally limited to a date range. onResume, the clear
 * action and applyDateFilter each empty the shared bookedClasses list, refresh the adapter and
 * then call loadBookedClasses. loadBookedClasses defaults the start to today when no range is set
 * and fetches through ClassBookingBo. ClassBookingBo calls back into onClassListLoaded, which
 * appends the results and shows the range banner only when both ends of the range are set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.BottomSheetDismissListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.BottomSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.WorkoutReportSheet;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.Date;

public class ViewBookedClasses extends AppCompatActivity implements View.OnClickListener, ClassesBoListener , BottomSheetListener, BottomSheetDismissListener {
    //region variables
    public NestedScrollView scrollView;
    public TextView noDataLabel,titleLabel,sessionLogLabel;
    public ImageButton backButton;
    /**
     * Empty strings mean no filter. applyDateFilter sets both ends, and the clear action resets
     * both.
     */
    public String startDate = "", endDate = "";
    public LinearLayout mainContainer;
    public ImageView dateImage;
    public RecyclerView bookedClassesRecyclerView;
    /**
     * The same list instance is shared with bookedClassesAdapter. It is cleared before every fetch
     * and appended to in onClassListLoaded, so skipping the clear would duplicate the rows.
     */
    public final ArrayList bookedClasses = new ArrayList<>();
    public BookedClassesAdapter bookedClassesAdapter;
    public RelativeLayout filterLayout;
    public TextView filterDateLabel, clearLabel;
    public ClassBookingBo classesBo;
    public ClassListDO classList;
    public static final int defaultValue = 0;
    public LinearLayoutManager layoutManager;
    public String categoryId = "";
    //endregion


    public void loadBookedClasses() {
        try {
            // Only when both ends are empty does the start become today; the end stays empty.
            // After this the start is no longer empty, so only the clear action returns to the
            // default.
            if (startDate.equalsIgnoreCase("") && endDate.equalsIgnoreCase("")) {
                startDate = AppUtils.formatDate("yyyy-MM-dd", new Date());
            }
            AppUtils.showProgress(this);
            // The category from the intent, or an empty string, limits the fetch.
            classesBo.fetchClasses(startDate, endDate, AppUtils.getCurrentTimeMillisString(), categoryId);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_booked_classes);
        try {
            scrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);
            noDataLabel = (TextView) findViewById(R.id.noDataLbl);
            titleLabel = (TextView) findViewById(com.razorpay.R.id.title);
            bookedClassesRecyclerView = (RecyclerView) findViewById(R.id.bookedClassesRV);
            sessionLogLabel = (TextView) findViewById(R.id.sessionLogLbl);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            dateImage = (ImageView) findViewById(R.id.dateImg);
            filterLayout = (RelativeLayout) findViewById(R.id.lyfFilter);
            filterDateLabel = (TextView) findViewById(R.id.lblFilterDate);
            clearLabel = (TextView) findViewById(R.id.lblClear);


            backButton.setOnClickListener(this);
            clearLabel.setOnClickListener(this);
            dateImage.setOnClickListener(this);

            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }

            classesBo = new ClassBookingBo(this);
            classesBo.listener = this;
            // The filter banner and the title stay hidden until the first result arrives.
            AppUtils.hideViews(filterLayout, titleLabel);
            AppUtils.formatDate("yyyy-MM-dd", new Date());
            bookedClassesAdapter = new BookedClassesAdapter(this, bookedClasses);
            layoutManager = new LinearLayoutManager(this);
            bookedClassesRecyclerView.setLayoutManager(layoutManager);
            bookedClassesRecyclerView.setHasFixedSize(true);
            bookedClassesRecyclerView.setAdapter(bookedClassesAdapter);
            scrollView.setOnScrollChangeListener(new org.bouncycastle.jcajce.util.a(this,17));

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

            case R.id.lblClear:
                // Resetting both ends makes loadBookedClasses fall back to today as the start,
                // with no end.
                startDate = "";
                endDate = "";
                bookedClasses.clear();
                bookedClassesAdapter.notifyDataSetChanged();
                loadBookedClasses();
                break;

            case R.id.dateImg:
                new WorkoutReportSheet().y(getSupportFragmentManager(),"");
                break;
        }
    }


    //region LifeCycle hooks
    @Override
    public void onResume() {
        super.onResume();
        // Clears before reloading so that returning to this screen does not stack a second copy of
        // the list.
        bookedClasses.clear();
        bookedClassesAdapter.notifyDataSetChanged();
        loadBookedClasses();
    }
    //endregion


    //region Interface methods
    @Override
    public void applyDateFilter(String startDate, String endDate) {
        // Stores the new range and refetches from an empty list, so only rows inside the range are
        // shown.
        this.startDate = startDate;
        this.endDate = endDate;
        bookedClasses.clear();
        bookedClassesAdapter.notifyDataSetChanged();
        loadBookedClasses();
    }


    @Override
    public void onLoadError(String endpoint) {
        try {
            // Only failures of "class-listing/" are handled here; for any other endpoint the
            // progress dialog is left open and no retry is offered.
            if (endpoint.equals("class-listing/")) {
                AppUtils.dismissProgressDialog(this);
                AppUtils.showSnackbarWithAction(mainContainer,
                        "Unable to load data",
                        "RETRY",
                        new androidx.appcompat.app.e(this,18));
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }


    @Override
    public void onClassListLoaded(ClassListDO response) {
        AppUtils.dismissProgressDialog(this);
        try {
            classList = response;
            AppUtils.showViews(titleLabel);

            // The banner needs both dates; each yyyy-MM-dd value is reformatted as dd MMM, yyyy
            // for the "Showing from … to …" text.
            if (startDate != null && !startDate.equalsIgnoreCase("") && endDate != null && !endDate.equalsIgnoreCase("")) {
                AppUtils.showViews(filterLayout);
                String startDateText = AppUtils.formatDate("dd MMM, yyyy", AppUtils.parseDate(startDate, "yyyy-MM-dd"));
                String endDateText = AppUtils.formatDate("dd MMM, yyyy", AppUtils.parseDate(endDate, "yyyy-MM-dd"));
                filterDateLabel.setText("Showing from " + startDateText + " to " + endDateText);
            } else {
                AppUtils.hideViews(filterLayout);
            }

            // Appends to the list that was cleared before the request; a null or empty result
            // shows the no-data label instead.
            if (classList.getBookedClassList() != null && classList.getBookedClassList().size() > 0) {
                AppUtils.hideViews(noDataLabel);
                AppUtils.showViews(bookedClassesRecyclerView);
                bookedClasses.addAll(response.getBookedClassList());
                bookedClassesAdapter.notifyDataSetChanged();
            } else {
                AppUtils.hideViews(bookedClassesRecyclerView);
                AppUtils.showViews(noDataLabel);
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Required by ClassesBoListener; this screen neither marks attendance nor cancels bookings, so
     * these callbacks do nothing.
     */
    @Override
    public void onAttendanceMarked() {

    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    public void onCancelResult(BaseResponseDO result) {

    }

    //endregion

}
