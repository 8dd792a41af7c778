/*
 * Shows the user's order history as a paged list that can be narrowed by delivery status, payment
 * status, order date, slot date and a search query. Every load goes through loadOrders, which
 * shows the spinner and asks EcommerceRepository for one page using the current filter fields. The
 * repository answers through onOrderHistory or onMessage. onOrderHistory either appends the page
 * to orderList, which the adapter shares, or, in filter mode, opens the delivery status sheet
 * instead. onResume, the clear action and the bottom-of-scroll listener all reset or advance
 * pageNumber before calling loadOrders.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.OrderItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliveryStatusSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.OrderFilterListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderHistoryListActivity extends AppCompatActivity implements View.OnClickListener,
    EcommerceCallback, FilterSheetListener, OrderItemListener, OrderFilterListener {

  public static final int DEFAULT_FILTER = 0;
  /**
   * Page to request next; resets to 1 whenever orderList is cleared and grows by one per
   * bottom-of-scroll load.
   */
  public int pageNumber = 1;
  /**
   * When true, the next onOrderHistory response opens the delivery status sheet instead of adding
   * rows; onOrderHistory resets it to false.
   */
  public boolean filterMode = false;
  public String searchQuery = "";
  /**
   * An empty string means the filter is unset; loadOrders sends all of these as they are.
   */
  public String deliveryStatus = "", paymentStatus = "", orderDate = "", filterType = "", orderDateDisplay = "";
  public String extraR = "", extraX = "", extraY = "", extraB = "", slotDate="";
  /**
   * Server-reported total across all pages; updated only from non-empty pages and compared with
   * orderList.size() to decide whether more pages exist.
   */
  public int totalCount;
  public CourseAdapter adapter;
  public LinearLayoutManager layoutManager;
  /**
   * The adapter holds this same list, so it is cleared and filled in place and never reassigned.
   */
  public final ArrayList orderList = new ArrayList();
  /**
   * Latest response, kept so the filter button can offer its delivery status options without
   * another request.
   */
  public OrderHistoryListDO orderHistoryData;

  public LinearLayout mainContainer;
  public EditText searchEditText;
  public ImageButton backBtn;
  public TextView heading, noDataLabel, filterLabel, clearLabel;
  public SpinKitView progressView;
  public RecyclerView recyclerView;
  public ImageView filterButton, dateFilterButton;
  public NestedScrollView scrollView;
  public RelativeLayout filterLayout;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_history_list);

    try {
      mainContainer = findViewById(R.id.mainContainer);
      backBtn = findViewById(R.id.backBtn);
      filterButton = findViewById(R.id.imgFilter);
      dateFilterButton = findViewById(R.id.imgDateFilter);
      scrollView = findViewById(com.razorpay.R.id.scrollView);
      heading = findViewById(R.id.txtScreenHeading);
      searchEditText = findViewById(R.id.etSearchProduct);
      recyclerView = findViewById(R.id.rvProduct);
      noDataLabel = findViewById(R.id.lblNoFound);
      progressView = findViewById(R.id.spinKitView);
      filterLayout = findViewById(R.id.lytFilter);
      filterLabel = findViewById(R.id.lblFilter);
      clearLabel = findViewById(R.id.lblClear);

      backBtn.setOnClickListener(this);
      dateFilterButton.setOnClickListener(this);
      filterButton.setOnClickListener(this);
      clearLabel.setOnClickListener(this);

      // Everything data-dependent starts hidden; onOrderHistory then shows either the list or the
      // no-data label, and the filter strip only when a filter is active.
      AppUtils.hideViews(filterLayout, progressView, recyclerView, noDataLabel, heading);

      adapter = new CourseAdapter(this, orderList,
          this, 2);
      layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(adapter);

      // An extra replaces the default only when it is present and non-empty, so an empty extra
      // leaves the filter unset.
      if(getIntent().getStringExtra("orderDate")!=null && !getIntent().getStringExtra("orderDate").equalsIgnoreCase(""))
        orderDate = getIntent().getStringExtra("orderDate");
      if(getIntent().getStringExtra("slotDate")!=null && !getIntent().getStringExtra("slotDate").equalsIgnoreCase(""))
        slotDate = getIntent().getStringExtra("slotDate");

      scrollView.setOnScrollChangeListener(
          (NestedScrollView.OnScrollChangeListener)
              (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // on scroll change we are checking when users scroll as bottom.

                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                  // bellow logic is for pagination
                  // in this method we are incrementing page number,
                  // making progress bar visible and calling get data method.
                  if (orderList.size() < totalCount && progressView.getVisibility() != View.VISIBLE) {
                    // Runs only if rows remain (10 loaded of 25 gives 10 < 25) and no request is
                    // in flight, judged by the spinner being visible.
                    pageNumber++;
                    loadOrders();
                  }
                }
              });

      searchEditText.addTextChangedListener(new SearchTextWatcher(this,
          8));

    } catch (Exception e) {
      b.f(e.getLocalizedMessage());
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Loads restart from page 1 on every resume, including the first one after onCreate; clearing
    // first matters because onOrderHistory appends rather than replaces.
    orderList.clear();
    adapter.notifyDataSetChanged();
    pageNumber = 1;

    loadOrders();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        finish();
        break;

      // Resets the status, date and type filters but keeps searchQuery and slotDate, then reloads
      // from page 1.
      case R.id.lblClear:
        deliveryStatus = "";
        paymentStatus = "";
        orderDate = "";
        filterType = "";
        filterLabel.setText("");
        orderList.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        loadOrders();
        break;

      case R.id.imgFilter:
        // If status options are already loaded, the sheet opens at once; otherwise filterMode
        // makes the next response open it.
        if(orderHistoryData!=null && orderHistoryData.getDeliveryStatus().size()>0){
          filterMode = false;
          showDeliveryStatusSheet();
        } else {
          filterMode = true;
          loadOrders();
        }
        break;

      case R.id.imgDateFilter:
        // The picker opens on today's date; the chosen date is handled by DatePickerListener.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd =
            new DatePickerDialog(
                this,
                new DatePickerListener(this, c,
                    16), year, month, day);

        dpd.show();
        break;
    }
  }

  /**
   * A new repository is created on every call and its listener is set before the request, so the
   * result arrives at this activity's callbacks.
   */
  public final void loadOrders(){
    try {
      AppUtils.showViews(progressView);

      EcommerceRepository repository = new EcommerceRepository(this);
      repository.listener = this;
      repository.loadOrderHistory(
          searchQuery, deliveryStatus, paymentStatus, orderDate,
          AppUtils.getCurrentTimeMillisString(), pageNumber, filterType, slotDate);
    } catch (Exception e) {
      b.f(e.getLocalizedMessage());
    }
  }

  @Override
  public final void onOrderHistory(OrderHistoryListDO data) {
    // The spinner is hidden first so that the scroll listener's in-flight check is released even
    // if the code below throws.
    AppUtils.hideViews(progressView);
    try {
      orderHistoryData = data;

      // The label is rebuilt from scratch on each response. For example, deliveryStatus
      // "Delivered" with paymentStatus "Paid" gives "Delivery Status: Delivered\nPayment Status:
      // Paid".
      filterLabel.setText("");
      if(deliveryStatus!=null && !deliveryStatus.equalsIgnoreCase("")){
        AppUtils.showViews(filterLayout);
        filterLabel.setText("Delivery Status: "+deliveryStatus);
      }

      if(paymentStatus!=null && !paymentStatus.equalsIgnoreCase("")){
        AppUtils.showViews(filterLayout);
        if(filterLabel.getText().equals(""))
          filterLabel.setText("Payment Status: "+paymentStatus);
        else
          filterLabel.append("\nPayment Status: "+paymentStatus);
      }

      // The order date line needs both the raw value and orderDateDisplay, so a date set only from
      // the intent is sent to the server but not shown here.
      if(orderDate!=null && !orderDate.equalsIgnoreCase("")
          && orderDateDisplay!=null && !orderDateDisplay.equalsIgnoreCase("")){
        AppUtils.showViews(filterLayout);
        if(filterLabel.getText().equals(""))
          filterLabel.setText("Order Date: "+orderDateDisplay);
        else
          filterLabel.append("\nOrder Date: "+orderDateDisplay);
      }

      if(filterLabel.getText().toString().equalsIgnoreCase(""))
        AppUtils.hideViews(filterLayout);

      if(!filterMode){
        if(data.getOrderHistory().size()==0){
          // An empty page after page 1 changes nothing, so the rows already loaded stay on screen.
          if(pageNumber==1){
            AppUtils.hideViews(recyclerView);
            AppUtils.showViews(noDataLabel);
          }
        } else {
          AppUtils.hideViews(noDataLabel);
          AppUtils.showViews(recyclerView);

          // The total is parsed as a decimal integer; a non-numeric value throws and is caught
          // below, and the page is then not added.
          totalCount = Integer.parseInt(data.getTotalCount());
          orderList.addAll(data.getOrderHistory());
          adapter.notifyDataSetChanged();
        }
      } else {
        // In filter mode the returned rows are not added; the response only supplies the delivery
        // status options.
        filterMode = false;
        if(orderHistoryData != null && orderHistoryData.getDeliveryStatus().size()>0)
          showDeliveryStatusSheet();
        else
          AppUtils.showAlert(this, "No filter found.", "Alert");
      }
    } catch (Exception e) {
      b.f(e.getLocalizedMessage());
    }
  }

  public final void showDeliveryStatusSheet(){
    try {
      // The options are passed through a static field, so it must be set before show() and holds
      // whatever this call put there last.
      DeliveryStatusSheet.deliveryStatusList = orderHistoryData.getDeliveryStatus();

      new DeliveryStatusSheet().show(getSupportFragmentManager(), "");
    } catch (Exception e) {
      b.f(e.getLocalizedMessage());
    }
  }

  @Override
  public final void onMessage(String message) {
    // Any message is replaced by a fixed text, and RETRY repeats the same request because
    // pageNumber is left unchanged.
    AppUtils.hideViews(progressView);
    try {
      AppUtils.showSnackbarWithAction(mainContainer,
          "Unable to load data", "RETRY", actionView -> loadOrders());
    } catch (Exception e) {
      b.f(e.getLocalizedMessage());
    }
  }

  /**
   * The callbacks below belong to other ecommerce screens and are left empty here; only
   * onOrderHistory, onMessage and onActionResult act on this screen.
   */
  @Override
  public final void onBaseResponse(BaseResponseDO response) {}

  @Override
  public final void onProductList(ProductListDO data) {}

  @Override
  public final void onProductListPage(ProductListDO data) {}

  @Override
  public final void onFilterOptions(ProductFilterDO data) {}

  @Override
  public final void onCategoryList(CategoryListDO data) {}

  @Override
  public final void onCartList(CartListDO data) {}

  @Override
  public final void onActionResult(BaseResponseDO data) {
    // Hides the spinner and shows the server's message for an action result.
    AppUtils.hideViews(progressView);
    AppUtils.showAlert(this, data.getMessage(), "SUCCESS");
  }

  @Override
  public final void onPincodeVerified(ProductPincodeVerification data) {}

  @Override
  public final void onProductDetails(ProductDetailsDO data) {}

  @Override
  public final void onProductListLoaded(ProductListDO data) {}

  @Override
  public final void onAddressList(AddressListDO data) {}

  @Override
  public final void onFailure() {}

  @Override
  public final void onPaymentStatus(PaymentStatusDO data) {}

  // ecommerce payment
  @Override
  public final void onOrderPayment(OrderPaymentDO data) {}

  // ecommerce subscription
  @Override
  public final void onSubscriptionSlot(SubscriptionSlotDO data) {}

  @Override
  public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO data) {}

  @Override
  public final void onSubscriptionPayment(SubscriptionMakePaymentDO data) {}

  @Override
  public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO data) {}

  @Override
  public final void onCartUpdated() {}

  @Override
  public final void onCartEmpty() {}

  @Override
  public final void onCartCleared() {}

  @Override
  public final void onStoreList(StoreListDO data) {}

  @Override
  public final void onStoreInfo(StoreInfoDO data) {}
}
