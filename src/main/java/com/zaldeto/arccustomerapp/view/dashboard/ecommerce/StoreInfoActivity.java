/*
 * Shows one store's details. onCreate binds the views, wires the back and call buttons, takes the
 * store id from the launching intent and starts the load. The answer arrives either in
 * onStoreInfo, which fills the texts, images and social link row, or in onMessage, which closes
 * the progress dialog and offers a retry. storeInfo stays null until the first answer, and the
 * call button reads it only at tap time. Of the EcommerceCallback methods, only onStoreInfo and
 * onMessage have bodies here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.ydl.gsfitness.R;

/**
 * A store's details (storeId): its cover, logo, tag line, description, address, email and social
 * links (DashboardMultiTypeAdapter rows of type 5); the call button offers its numbers to dial
 * (DialogClickListener mode 8). A failed load offers a retry (ActionClickListener case 23).
 */
public class StoreInfoActivity extends AppCompatActivity implements EcommerceCallback {
    /**
     * Built in onCreate with this screen as its listener; loadStoreInfo hands it to the request's
     * callback.
     */
    public EcommerceRepository presenter;
    public LinearLayout mainContainer;
    /**
     * Starts as "" and is replaced only when the intent carries a storeId extra, which
     * StoreNameSpan sets from a product's details.
     */
    public String storeId = "";
    /**
     * The last loaded store; null until onStoreInfo runs, so the call button checks for null
     * before reading its numbers.
     */
    public StoreInfoDO storeInfo;
    public TextView titleText, tagLineText, descriptionText, addressText, emailText;
    public ImageView coverImage, logoImage;
    public RecyclerView socialLinksList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        mainContainer = findViewById(R.id.mainContainer);
        titleText = findViewById(R.id.navBarTitle);
        tagLineText = findViewById(R.id.lblTagLine);
        descriptionText = findViewById(R.id.lblDescription);
        addressText = findViewById(R.id.lblAddress);
        emailText = findViewById(R.id.lblEmail);
        coverImage = findViewById(R.id.imgStoreCover);
        logoImage = findViewById(R.id.imgStoreLogo);
        socialLinksList = findViewById(R.id.rvSocialLinks);
        // The social links scroll sideways in a single row.
        socialLinksList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.btnCallStore).setOnClickListener(v -> {
            // Three cases leave the tap without effect: no store loaded yet, no numbers array, or
            // an empty one. Otherwise the same array fills the dialog rows and goes to
            // DialogClickListener.
            if (storeInfo != null && storeInfo.getContactNumbers() != null && storeInfo.getContactNumbers().length > 0)
                new AlertDialog.Builder(this).setTitle(R.string.lbl_call_store)
                        .setItems(storeInfo.getContactNumbers(), new DialogClickListener(8, this, storeInfo.getContactNumbers())).show();
        });
        // The extra is read twice, and the guard keeps the initial value when it is missing, so
        // storeId is never null.
        if (getIntent().getStringExtra("storeId") != null)
            storeId = getIntent().getStringExtra("storeId");
        // The listener is set before loadStoreInfo, so it is in place before the first request is
        // queued.
        presenter = new EcommerceRepository(this);
        presenter.listener = this;
        loadStoreInfo();
    }

    /**
     * Shows the progress dialog, then queues the store info request for storeId. Both onStoreInfo
     * and onMessage dismiss that dialog, so each call shows it again until the next answer.
     */
    public void loadStoreInfo() {
        AppUtils.showProgress(this);
        // AddressCallback gets presenter and the tag 5; StoreListingActivity's list request uses 6
        // with the same kind of presenter.
        EcommerceRepository.apiService.storeInfo(AppConstants.apiKey, "application/x-www-form-urlencoded",
                androidx.activity.b.n("USER_ID", ""), storeId).enqueue(new AddressCallback(presenter, 5));
    }

    @Override
    public void onStoreInfo(StoreInfoDO response) {
        // The progress dialog from loadStoreInfo is closed first, before any field of the answer
        // is read.
        AppUtils.dismissProgressDialog(this);
        // Kept so that a later tap on the call button can offer this store's numbers.
        storeInfo = response;
        titleText.setText(response.getStoreName());
        tagLineText.setText(response.getTagLine());
        descriptionText.setText(response.getDescription());
        // Address and city are joined with a comma and a space, so address "A" and city "B" show
        // as "A, B".
        addressText.setText(response.getAddress() + ", " + response.getCity());
        emailText.setText(response.getEmail());
        AppUtils.loadImageDrawable(this, coverImage, response.getStoreCoverPic());
        AppUtils.loadImageDrawable(this, logoImage, response.getStoreLogo());
        // Without social links, no adapter is set, so the row keeps whatever adapter it already
        // had, which is none on the first load.
        if (response.getSocialLinks() != null)
            socialLinksList.setAdapter(new DashboardMultiTypeAdapter(this, response.getSocialLinks(), 5));
    }

    @Override
    public void onMessage(String message) {
        // The server's message is not shown; whatever it says, the member sees the same fixed text
        // with a RETRY action.
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(this, 23));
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
    public void onStoreList(StoreListDO response) {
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
