/*
 * Lists the club's stores. onCreate binds the list, the title and the no-data label, hides that
 * label, builds the repository with this screen as its listener and starts the load. onStoreList
 * shows the label when nothing came back and otherwise fills the list. onMessage closes the
 * progress dialog and offers a retry. Of the EcommerceCallback methods, only onStoreList and
 * onMessage have bodies here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.ydl.gsfitness.R;

/**
 * The club's stores (DashboardMultiTypeAdapter rows of type 4): a store opens its categories, its
 * info action its details. A failed load offers a retry (ActionClickListener case 24).
 */
public class StoreListingActivity extends AppCompatActivity implements EcommerceCallback {
    /**
     * Created in onCreate; its listener is this screen, set before the first load.
     */
    public EcommerceRepository presenter;
    public LinearLayout mainContainer;
    /**
     * A vertical list whose adapter is set only once a non-empty answer arrives.
     */
    public RecyclerView storesRecyclerView;
    /**
     * Hidden at start and shown only when the answer has no stores.
     */
    public TextView noDataLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_listing);
        mainContainer = findViewById(R.id.mainContainer);
        storesRecyclerView = findViewById(R.id.rvStores);
        noDataLabel = findViewById(R.id.lblNoData);
        ((TextView) findViewById(R.id.navBarTitle)).setText(R.string.lbl_stores);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The label starts hidden, so it does not show while the request is still running.
        AppUtils.hideViews(noDataLabel);
        presenter = new EcommerceRepository(this);
        // Set before loadStores, so the repository has this screen to report to by the time the
        // answer comes.
        presenter.listener = this;
        loadStores();
    }

    /**
     * Shows the progress dialog and queues the store list request. The 1 is passed as is, and
     * AddressCallback carries the tag 6, where StoreInfoActivity's request uses 5.
     */
    public void loadStores() {
        AppUtils.showProgress(this);
        EcommerceRepository.apiService.storeList(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", ""), 1).enqueue(new AddressCallback(presenter, 6));
    }

    @Override
    public void onStoreList(StoreListDO response) {
        // Closed before the checks, so the dialog also goes away on an empty answer.
        AppUtils.dismissProgressDialog(this);
        // A null list and an empty one are treated alike: the label shows and no adapter is set,
        // so the list stays as it was.
        if (response.getStoresList() == null || response.getStoresList().isEmpty()) {
            AppUtils.showViews(noDataLabel);
            return;
        }
        // Each answer with stores builds a fresh adapter rather than updating an earlier one.
        storesRecyclerView.setAdapter(new DashboardMultiTypeAdapter(this, response.getStoresList(), 4));
    }

    @Override
    public void onMessage(String message) {
        // The message is ignored; the member always sees the same text, with RETRY beside it.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 24));
    }

    @Override
    public void onProductListLoaded(ProductListDO response) {
    }

    @Override
    public void onProductDetails(ProductDetailsDO response) {
    }

    @Override
    public void onFilterOptions(ProductFilterDO response) {
    }

    @Override
    public void onCartUpdated() {
    }

    @Override
    public void onAddressList(AddressListDO response) {
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO response) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onActionResult(BaseResponseDO response) {
    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification response) {
    }

    @Override
    public void onCartList(CartListDO response) {
    }

    @Override
    public void onCartEmpty() {
    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {
    }

    @Override
    public void onCartCleared() {
    }

    @Override
    public void onStoreInfo(StoreInfoDO response) {
    }

    @Override
    public void onOrderPayment(OrderPaymentDO response) {
    }

    @Override
    public void onProductList(ProductListDO response) {
    }

    @Override
    public void onBaseResponse(BaseResponseDO response) {
    }

    @Override
    public void onPaymentStatus(PaymentStatusDO response) {
    }

    @Override
    public void onSubscriptionSlot(SubscriptionSlotDO response) {
    }

    @Override
    public void onSubscriptionPayment(SubscriptionMakePaymentDO response) {
    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO response) {
    }

    @Override
    public void onSubscriptionOrderResult(SubscriptionOrderPaymentDO response) {
    }

    @Override
    public void onProductListPage(ProductListDO response) {
    }
}
