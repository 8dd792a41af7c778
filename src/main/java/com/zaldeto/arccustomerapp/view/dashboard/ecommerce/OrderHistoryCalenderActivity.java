/*
 * Marks the days that have orders on a month calendar, and sends a reschedule request for a chosen
 * date range. onCreate sets the working month to today and computes startDate and endDate as that
 * month's first and last day. onResume calls fetchOrderHistory, which asks the shared repository
 * for order history and shows a progress dialog. onOrderHistory turns each order's slot date or
 * order date into a CalendarDay, gathers them in calendarDays and decorates the calendar.
 * onDateRangeChanged counts the inclusive days between two dates and enqueues a reschedule call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.EventDecorator;
import com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoUnit;

public class OrderHistoryCalenderActivity extends AppCompatActivity implements EcommerceCallback, DateRangeListener {
    public ImageButton backButton;
    public TextView titleText, navTitle;
    public ImageView infoImage;
    public MaterialCalendarView calendarView;
    /**
     * Created once with the activity and used for every request. Its listener is set back to this
     * activity before each call so responses reach the callbacks below.
     */
    public final EcommerceRepository presenter = new EcommerceRepository(this);
    /**
     * Rebuilt from scratch on each order-history response.
     */
    public final ArrayList calendarDays = new ArrayList<>();
    /**
     * Holds the working month. updateCalendarRange moves its day field, so after that call it
     * points at the month's last day.
     */
    public final Calendar calendar = Calendar.getInstance();
    public String startDate = "", endDate = "";
    /**
     * These final values, together with pageNumber, are sent unchanged on every fetch.
     * statusFilter and orderStatus are not final, but nothing in this class changes them either.
     */
    public final String storeId = "", productId = "", sortKey = "";
    public String statusFilter = "";
    public final String paymentMode = "";
    public String orderStatus = "";
    public final int pageNumber = 1;
    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is applied before the layout is set. It stops screenshots and screen
        // recording of this window while restrictScreenshot is true.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_p_s_order_history_list);
        try {
            LinearLayout mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            infoImage = (ImageView) findViewById(R.id.infoImg);
            calendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
            RelativeLayout sponsoredFeedLayout = (RelativeLayout) findViewById(R.id.horizontalSponsoredFeedLayout);
            PageIndicatorView pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicator);
            RecyclerView horizontalRecycler = (RecyclerView) findViewById(R.id.horizontalRV);
            navTitle = (TextView) findViewById(R.id.navBarTitle);
            ImageView titleImage = (ImageView) findViewById(R.id.titleImg);
            RelativeLayout navBarLayout = (RelativeLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            titleText = (TextView) findViewById(R.id.navTitleTxt);
            Button simpleButton = (Button) findViewById(R.id.rescheduleOrders);

            simpleButton.setOnClickListener(new OrderClickListener(this, 0));
            backButton.setOnClickListener(new OrderClickListener(this, 1));
            infoImage.setOnClickListener(new OrderClickListener(this, 2));

            calendarView.setOnDateChangedListener(new ActionDispatcher(this, 0));


            // Formats today as yyyy-MM-dd and parses it back, which drops the time of day. A
            // moment at 15:30 becomes 00:00 of the same day.
            Date firstDate = AppUtils.parseDate(AppUtils.formatDate("yyyy-MM-dd", new Date()), "yyyy-MM-dd");
            calendar.setTime(firstDate);
            // Passes false so only the range is computed, because onResume fetches right after
            // onCreate anyway.
            updateCalendarRange(false);
            calendarView.setOnMonthChangedListener(new FeedClickListener(this, 0));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.fetchOrderHistory();
    }

    public final void fetchOrderHistory() {
        // Set before the request so the repository reports back to this activity.
        this.presenter.listener = this;
        this.presenter.loadOrderHistory(this.storeId, this.productId, this.sortKey, this.statusFilter, AppUtils.getCurrentTimeMillisString(), this.pageNumber, this.paymentMode, this.orderStatus);
        // The progress dialog is dismissed in onOrderHistory, or in onMessage on a failure.
        AppUtils.showProgress(this);
    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO response) {
        AppUtils.dismissProgressDialog(this);
        try {
            // Cleared first so days from an earlier response are not marked again.
            calendarDays.clear();
            // Declared outside the loop and reset for each order. An order whose date is empty or
            // fails to parse is skipped.
            Date orderDate = null;
            for (int i = 0; i < response.getOrderHistory().size(); i++) {
                orderDate = null;
                System.out.println("RESP ORDER HISTORY SIZE : " + response.getOrderHistory().size());
                System.out.println("RESP ORDER SLOT DATE : " + response.getOrderHistory().get(i).getSlotDate());
                System.out.println("RESP ORDER HISTORY DATE : " + response.getOrderHistory().get(i).getOrderDate());
                SimpleDateFormat outputFormat;
                // Mark either the slot date or the order date on the calendar
                if (AppApplication.showSlotDateWiseOrderHistory) {
                    // Slot dates are read as yyyy-MM-dd. A null or empty slot date leaves
                    // orderDate null, and the order is skipped below.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    if (response.getOrderHistory().get(i).getSlotDate() != null && !response.getOrderHistory().get(i).getSlotDate().isEmpty()) {
                        try {
                            orderDate = inputFormat.parse(response.getOrderHistory().get(i).getSlotDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // Order dates are read as "dd MMM yyyy", and the month name is parsed in the
                    // default locale. There is no null check here, so a null order date throws out
                    // of the loop into the outer catch. Days already added are kept.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy");
                    outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        orderDate = inputFormat.parse(response.getOrderHistory().get(i).getOrderDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (orderDate == null) {
                    continue;
                }
                // The date is formatted and parsed back through AppUtils so only the calendar day
                // is used, whichever branch produced it.
                String orderDateStr = outputFormat.format(orderDate);
                Date date = AppUtils.parseDate(orderDateStr, "yyyy-MM-dd");
                Calendar _calendar = Calendar.getInstance();
                _calendar.setTime(date);
                int year = _calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, while CalendarDay.from takes months 1 to 12. So
                // January, which Calendar reports as 0, is passed as 1.
                int month = _calendar.get(Calendar.MONTH) + 1;
                int day = _calendar.get(Calendar.DAY_OF_MONTH);
                CalendarDay calDate = CalendarDay.from(year, month, day);
                calendarDays.add(calDate);
                // The decorator is given the whole calendarDays list as it stands after this order
                // is added.
                calendarView.addDecorator(new EventDecorator(calendarDays, this, 0));
            }
            AppUtils.dismissProgressDialog(this);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Field 5 is Calendar.DATE, the day of the month. Old marks are removed first. Setting the day
     * to its actual minimum and then its actual maximum gives the month's first and last day; for
     * a 30-day month the range is the 1st to the 30th. getActualMaximum accounts for the year, so
     * a leap-year February ends on the 29th. With callAPI true, the history is fetched again
     * afterwards.
     */
    public final void updateCalendarRange(boolean callAPI) {
        try {
            this.calendarView.removeDecorators();
            int currentMonth = this.calendar.getActualMinimum(5);
            this.calendar.set(5, currentMonth);
            this.startDate = AppUtils.formatDate("yyyy-MM-dd", this.calendar.getTime());
            currentMonth = this.calendar.getActualMaximum(5);
            this.calendar.set(5, currentMonth);
            this.endDate = AppUtils.formatDate("yyyy-MM-dd", this.calendar.getTime());
            if (callAPI) {
                this.fetchOrderHistory();
            }

            com.facebook.imagepipeline.nativecode.b.f("Calendar Date2 " + this.startDate + "--" + this.endDate);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDateRangeChanged(String rescheduleStartDate, String rescheduleEndDate) {

        // Both strings must be yyyy-MM-dd. The count includes both ends: equal dates give 1, and
        // three consecutive days give 3. An end date before the start gives zero or a negative
        // count. A string that does not parse throws here, before any request is made.
        long days = ChronoUnit.DAYS.between(LocalDate.parse(rescheduleStartDate, new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter(Locale.getDefault())), LocalDate.parse(rescheduleEndDate, new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter(Locale.getDefault()))) + 1;

        System.out.println("Alex Days: " + days);
        // The listener is set so that the reschedule response, passed through the presenter,
        // reaches this activity's callbacks.
        this.presenter.listener = this;
        System.out.println("INSIDE RESCHEDULE API");
        EcommerceRepository.apiService.rescheduleOrders(AppConstants.apiKey,
                "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", ""), rescheduleStartDate, (int) days, rescheduleEndDate,
                AppUtils.getCurrentTimeMillisString())
                .enqueue(new ApiCallback(this.presenter, 19));
        // The toast appears as soon as the call is enqueued, before any response comes back.
        Toast.makeText(this, rescheduleStartDate +" "+rescheduleEndDate , Toast.LENGTH_SHORT).show();
    }


    /**
     * Every callback except onOrderHistory and onMessage is empty on this screen.
     */
    @Override
    public final void onFailure() {

    }

    @Override
    public final void onCategoryList(CategoryListDO response) {

    }

    @Override
    public final void onProductListLoaded(ProductListDO response) {

    }

    @Override
    public final void onFilterOptions(ProductFilterDO response) {

    }

    @Override
    public final void onProductList(ProductListDO response) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO response) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO response) {

    }

    @Override
    public final void onActionResult(BaseResponseDO actionResponse) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification response) {

    }

    @Override
    public final void onAddressList(AddressListDO response) {

    }

    @Override
    public final void onCartList(CartListDO response) {

    }

    @Override
    public final void onProductListPage(ProductListDO response) {

    }

    @Override
    public final void onCartEmpty() {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onStoreList(StoreListDO response) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO response) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) {

    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO response) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO response) {

    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO response) {

    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO response) {

    }

    @Override
    public final void onBaseResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onCartUpdated() {

    }

    @Override
    public final void onMessage(String message) {
        // On a failure, only the progress dialog from fetchOrderHistory is dismissed. The calendar
        // marks stay as they were.
        AppUtils.dismissProgressDialog(this);
    }
}
