/*
 * Shows a paged, filterable product list for one store and drives loading through an
 * EcommerceRepository whose results come back to this activity's callbacks. onCreate reads the
 * store and category from the launching intent and picks a list or grid layout. It also hooks a
 * scroll listener that asks for the next page near the bottom. Each reset (resume, clearing
 * filters, cart cleared or empty) empties productList, resets pageNumber to 1 and calls
 * loadProducts. onProductList then appends the page, updates totalCount and rebuilds the filter
 * summary. The filter screen returns its choices through onActivityResult, and the reload in the
 * following onResume applies them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.ProductGridAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductAdapterCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ProductFilterListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * Acts as the repository listener, the filter listener and the product adapter callback, so every
 * network result and adapter event for this screen lands in one object holding the shared paging
 * and filter state.
 */
public class CommerceProductListActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, ProductFilterListener, ProductAdapterCallback {

    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView subscribeButton;
    public RelativeLayout cartLayout,pincodeLayout,categoryFilterLayout;
    public TextView cartCountLabel,noProductsLabel,pincodeLabel,changeLabel,selectedCategoryLabel,clearCategoryLabel;
    public ImageView filterImage;
    public EditText searchEditText;
    public RecyclerView productRecyclerView;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public NestedScrollView scrollView;
    public SpinKitView loadingView;

    public EcommerceRepository productViewModel;
    public ProductGridAdapter productGridAdapter;
    public DiaryMultiAdapter productListAdapter;

    /**
     * Request code passed to startActivityForResult for the filter screen; onActivityResult also
     * compares the result code against this same value before reading the returned filters.
     */
    public final int FILTER_REQUEST_CODE = 125;

    /**
     * pageNumber is the 1-based page last requested; totalCount is the server's total taken from
     * the latest non-empty page, and the scroll listener stops paging once productList.size()
     * reaches it.
     */
    public int pageNumber = 1, totalCount;
    /**
     * Current filter values, sent to getProductList on every load; an empty string means that
     * filter is unset, and the summary label in onProductList is built from these.
     */
    public String storeId = "",categoryId = "",productTypeId = "",categoryName = "",sizeId="", colorId="", maxPrice = "", minPrice = "",
            sizeName = "", colorName = "",selectedPincode = "";

    /**
     * Cart identifiers passed to updateCart after a pincode check succeeds; onCartCleared and
     * onBaseResponse reset cartProductIds and cartId to empty.
     */
    public String cartStoreId = "", cartUserId = "", cartProductIds = "",cartId = "";
    public final String deletedProductName = "";

    /**
     * Products picked for subscription; the subscribe button opens the subscribe screen only when
     * this list is non-empty.
     */
    public final ArrayList selectedProducts = new ArrayList();
    /**
     * Accumulates every loaded page in order and is handed to whichever adapter onCreate builds;
     * every change below is followed by notifyDataSetChanged on that adapter.
     */
    public final ArrayList productList = new ArrayList();

    /**
     * Fallback for the "status" extra, so a filter result without a status is treated as not
     * applied (only 1 applies).
     */
    public static final int DEFAULT_STATUS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce_product_list);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            subscribeButton = findViewById(R.id.btnProductsSubscribe);
            cartLayout = findViewById(R.id.relativeCart);
            cartCountLabel = findViewById(R.id.lblCartCount);
            filterImage = findViewById(R.id.imgFilter);
            scrollView = findViewById(R.id.scrollView);
            searchEditText = findViewById(R.id.etSearchProduct);
            productRecyclerView = findViewById(R.id.rvProduct);
            noProductsLabel = findViewById(R.id.lblNoFound);
            loadingView = findViewById(R.id.spinKitView);
            pincodeLayout = findViewById(R.id.lytPincode);
            pincodeLabel = findViewById(R.id.lblPincode);
            changeLabel = findViewById(R.id.lblChange);
            selectedCategoryLabel = findViewById(R.id.lblSelectedCategory);
            clearCategoryLabel = findViewById(R.id.lblClearCategory);
            categoryFilterLayout = findViewById(R.id.lyfCategoryFilter);
            backButton.setOnClickListener(this);
            cartLayout.setOnClickListener(this);
            filterImage.setOnClickListener(this);
            pincodeLayout.setOnClickListener(this);
            subscribeButton.setOnClickListener(this);
            changeLabel.setOnClickListener(this);
            clearCategoryLabel.setOnClickListener(this);
            // Each intent extra overrides its default only when present and non-empty, so a
            // missing or blank storeId keeps the field as "".
            if(getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")) {
                storeId = getIntent().getStringExtra("storeId");
            }
            if(getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }
            if(getIntent().getStringExtra("categoryName") != null && !getIntent().getStringExtra("categoryName").equalsIgnoreCase("")) {
                categoryName = getIntent().getStringExtra("categoryName");
            }
            // Opening from the ecommerce home screen focuses the search box and asks for the soft
            // keyboard so the user can type right away.
            if(getIntent().getStringExtra("screen") != null && !getIntent().getStringExtra("screen").equalsIgnoreCase("")) {
               if(getIntent().getStringExtra("screen").equalsIgnoreCase("ecommerceHome")) {
                   searchEditText.requestFocus();
                   getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
               }
            }
            // With HIDE_PINCODE set to "1" the pincode row is hidden and the default pincode is
            // stored in preferences, so onResume then finds a saved pincode and shows it as
            // "Pincode - " plus that value.
            if(getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1")) {
                AppUtils.hideViews(pincodeLayout);
                PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", getResources().getString(R.string.DEFAULT_PINCODE));
            } else {
                AppUtils.showViews(pincodeLayout);
            }
            // selectedProducts is always empty when onCreate runs, so the subscribe button starts
            // hidden in both branches.
            if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")) {
                if(this.selectedProducts.isEmpty()) {
                    AppUtils.hideViews(subscribeButton);
                } else {
                    AppUtils.showViews(subscribeButton);
                }
            } else {
                AppUtils.hideViews(subscribeButton);
            }
            // The list, empty label, spinner, cart badge and filter summary all start hidden;
            // onProductList and loadProducts reveal them once data or a request exists.
            AppUtils.hideViews(productRecyclerView,noProductsLabel,loadingView,cartCountLabel,categoryFilterLayout);
            productViewModel = new EcommerceRepository(this);
            // Registering this activity as the listener is what routes onProductList, onMessage
            // and the other repository callbacks back here.
            productViewModel.listener = this;
            // A list type of "2" uses a single-column DiaryMultiAdapter; anything else uses a
            // two-column ProductGridAdapter. Every notify call in this class repeats the same
            // test, so the check must match this choice or the wrong adapter is null.
            if(AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                productListAdapter = new DiaryMultiAdapter(this, this.productList, this, new DiaryMultiAdapter.DiaryMultiCallback() {
                    @Override
                    public void onDelete() {

                    }

                    @Override
                    public void onDuration() {

                    }
                });
                linearLayoutManager = new LinearLayoutManager(this);
                productRecyclerView.setLayoutManager(linearLayoutManager);
                productRecyclerView.setHasFixedSize(true);
                // Nested scrolling is turned off so the outer NestedScrollView does the scrolling,
                // which is what the scroll listener below watches to trigger paging.
                productRecyclerView.setNestedScrollingEnabled(false);
                productRecyclerView.setAdapter(productListAdapter);
            } else {
                productGridAdapter = new ProductGridAdapter(2, this, this.productList);
                gridLayoutManager = new GridLayoutManager(this, 2);
                productRecyclerView.setLayoutManager(gridLayoutManager);
                productRecyclerView.setHasFixedSize(true);
                productRecyclerView.setNestedScrollingEnabled(false);
                productRecyclerView.setAdapter(productGridAdapter);
            }
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                try {
                    View view = (View) scrollView.getChildAt(scrollView.getChildCount() - 1);

                    // diff is how far the last child's bottom lies below the visible bottom edge,
                    // e.g. child bottom 3000, view height 1200, scrollY 1800 gives 3000 - 3000 =
                    // 0, which counts as reaching the end.
                    int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                    // reached the bottom: load the next page while more products remain
                    if (diff <= 0) {
                        if (this.productList.size() > 0) {
                            // The spinner doubles as an in-flight flag: while it is visible a page
                            // request is pending, so repeated scroll events at the bottom do not
                            // bump pageNumber twice.
                            if (this.productList.size() < this.totalCount && loadingView.getVisibility() != View.VISIBLE) {
                                ++pageNumber;
                                loadProducts();
                            }
                        } else {
                            // An empty list at the bottom restarts from page 1 rather than asking
                            // for a later page.
                            pageNumber = 1;
                            loadProducts();
                        }
                    }
                } catch (Exception ex) {
                    b.f(ex.getLocalizedMessage());
                }
            });
            searchEditText.addTextChangedListener(new SearchTextWatcher(this, 6));
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.relativeCart:
                // Opens the cart; returning here triggers onResume, which reloads page 1 and so
                // refreshes the cart badge.
                startActivity(new Intent(CommerceProductListActivity.this, CartProductListingActivity.class));
                break;
            case R.id.lblChange:
            // Both the "Change" text and the whole pincode row open the same pincode bottom sheet.
            case R.id.lytPincode:
                PincodeBottomSheet pincodeBottomSheet = new PincodeBottomSheet();
                pincodeBottomSheet.show(getSupportFragmentManager(),"");
                break;
            case R.id.btnProductsSubscribe:
                if (this.selectedProducts.isEmpty()) {
                    AppUtils.showErrorToast(CommerceProductListActivity.this, "KINDLY SELECT PRODUCTS TO SUBSCRIBE");
                } else {
                    intent = new Intent(CommerceProductListActivity.this, EcommerceSubscribeProductActivity.class);
                    intent.putExtra("productDetails",this.selectedProducts);
                    intent.putExtra("categoryId",categoryId);
                    intent.putExtra("pageNo",pageNumber);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.imgFilter:
                // Sends the current filters so the filter screen can start from them; its result
                // comes back through onActivityResult.
                intent = new Intent(CommerceProductListActivity.this, ProductFilterActivity.class);
                intent.putExtra("storeId",this.storeId);
                intent.putExtra("categoryId",this.categoryId);
                intent.putExtra("categoryName",this.categoryName);
                intent.putExtra("sizeId", this.sizeId);
                intent.putExtra("sizeName", this.sizeName);
                intent.putExtra("colorId", this.colorId);
                intent.putExtra("colorName", this.colorName);
                intent.putExtra("minPrice", this.minPrice);
                intent.putExtra("maxPrice", this.maxPrice);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
                break;
            // Clears category, size, colour and price filters but keeps storeId and productTypeId,
            // then reloads from page 1 without those filters.
            case R.id.lblClearCategory:
                this.categoryId = "";
                this.categoryName = "";
                this.sizeId = "";
                this.sizeName = "";
                this.colorId = "";
                this.colorName = "";
                this.minPrice = "";
                this.maxPrice = "";
                productList.clear();
                if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                    this.productListAdapter.notifyDataSetChanged();
                } else {
                    this.productGridAdapter.notifyDataSetChanged();
                }
                pageNumber = 1;
                loadProducts();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty saved pincode shows a prompt in the regular font with "Set"; otherwise the
        // saved value is shown in semi-bold with "Change".
        if(PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE","").equalsIgnoreCase("")) {
            AppUtils.applyRegularFont(CommerceProductListActivity.this,pincodeLabel);
            pincodeLabel.setText("Set pincode to see product availabilty");
            changeLabel.setText("Set");
        } else {
            AppUtils.applySemiBoldFont(CommerceProductListActivity.this,pincodeLabel);
            pincodeLabel.setText("Pincode - " + PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE",""));
            changeLabel.setText("Change");
        }
        // Every resume, including return from the cart or filter screen, discards loaded pages and
        // reloads page 1, so cart counts and any filters set in onActivityResult show up.
        productList.clear();
        if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
            this.productListAdapter.notifyDataSetChanged();
        } else {
            this.productGridAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        loadProducts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == FILTER_REQUEST_CODE) {
            // Only a status of 1 replaces the filters; any other status keeps the previous ones.
            if(data.getIntExtra("status", DEFAULT_STATUS) == 1) {
                this.storeId = data.getStringExtra("storeId");
                this.categoryId = data.getStringExtra("categoryId");
                this.categoryName = data.getStringExtra("categoryName");
                this.sizeId = data.getStringExtra("sizeId");
                this.sizeName = data.getStringExtra("sizeName");
                this.colorId = data.getStringExtra("colorId");
                this.colorName = data.getStringExtra("colorName");
                this.minPrice = data.getStringExtra("minPrice");
                this.maxPrice = data.getStringExtra("maxPrice");
            }
        }
    }

    @Override
    public void onCartCleared() {
        AppUtils.dismissProgressDialog(CommerceProductListActivity.this);
        try {
            // Uses deletedProductName in the message when it is non-empty, otherwise the generic
            // cart message.
            AppUtils.showInfoToast(CommerceProductListActivity.this,deletedProductName != null && !deletedProductName.equalsIgnoreCase("") ? deletedProductName + " deleted successfully" : "Cart deleted successfully");
            this.cartProductIds = "";
            this.cartId = "";
            // After the cart is cleared the list is reloaded from page 1 so cart-related product
            // data is fetched again.
            productList.clear();
            if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                this.productListAdapter.notifyDataSetChanged();
            } else {
                this.productGridAdapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            loadProducts();
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onProductList(final ProductListDO productList) {
        AppUtils.hideViews(loadingView);
        try {
            // The filter summary is rebuilt from scratch on every page, and each later part is
            // prefixed with a newline only when text already precedes it.
            selectedCategoryLabel.setText("");
            if(productList.getCategoryName() != null && !productList.getCategoryName().equalsIgnoreCase("")) {
                selectedCategoryLabel.append("Showing only " + productList.getCategoryName() + " products");
                // The category name from the response replaces the stored one, so the filter
                // screen later receives the server's name for the category.
                this.categoryName = productList.getCategoryName();
            }
            if(this.sizeName != null && !this.sizeName.equalsIgnoreCase("")) {
                if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                    // Brackets are stripped from the size names, e.g. "[S, M]" becomes "S, M",
                    // giving "Size S, M".
                    selectedCategoryLabel.append("\nSize " + sizeName.replace("[","").replace("]",""));
                } else {
                    selectedCategoryLabel.append("Size " + sizeName.replace("[","").replace("]",""));
                }
            }
            if(this.colorName != null && !this.colorName.equalsIgnoreCase("")) {
                if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                    selectedCategoryLabel.append("\nColor " + colorName.replace("[","").replace("]",""));
                } else {
                    selectedCategoryLabel.append("Color " + colorName.replace("[","").replace("]",""));
                }
            }
            // Three price forms: both bounds give "Price Rs. 100 to Rs. 500", only minPrice gives
            // "Price Rs. 100", only maxPrice gives "Price upto Rs. 500".
            if(this.minPrice != null && !this.minPrice.equalsIgnoreCase("") && this.maxPrice != null && !this.maxPrice.equalsIgnoreCase("")) {
                if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                    selectedCategoryLabel.append("\nPrice Rs. " + this.minPrice + " to Rs. " + this.maxPrice);
                } else {
                    selectedCategoryLabel.append("Price Rs. " + this.minPrice + " to Rs. " + this.maxPrice);
                }
            } else if(this.minPrice != null && !this.minPrice.equalsIgnoreCase("")) {
                if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                    selectedCategoryLabel.append("\nPrice Rs. " + this.minPrice);
                } else {
                    selectedCategoryLabel.append("Price Rs. " + this.minPrice);
                }
            } else if(this.maxPrice != null && !this.maxPrice.equalsIgnoreCase("")) {
                if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                    selectedCategoryLabel.append("\nPrice upto Rs. " + this.maxPrice);
                } else {
                    selectedCategoryLabel.append("Price upto Rs. " + this.maxPrice);
                }
            }
            // Any summary text means at least one filter is active, which shows the summary bar
            // and the applied-filter icon.
            if(!selectedCategoryLabel.getText().toString().equalsIgnoreCase("")) {
                AppUtils.showViews(categoryFilterLayout);
                filterImage.setImageResource(R.drawable.filter_applied);
            } else {
                AppUtils.hideViews(categoryFilterLayout);
                filterImage.setImageResource(R.drawable.filter_not_applied);
            }
            if(productList.getTotalCartCount() != null && !productList.getTotalCartCount().equalsIgnoreCase("")) {
                // The badge shows only for a positive count; "0", null or an empty count hides it.
                // A non-numeric value throws and lands in the catch below.
                if(Integer.parseInt(productList.getTotalCartCount()) > 0) {
                    AppUtils.showViews(cartCountLabel);
                    cartCountLabel.setText(productList.getTotalCartCount());
                } else {
                    AppUtils.hideViews(cartCountLabel);
                }
            } else {
                AppUtils.hideViews(cartCountLabel);
            }
            // An empty page shows the no-products label only on page 1; an empty later page leaves
            // the loaded items visible.
            if (productList.getProducts().size() == 0) {
                if (pageNumber == 1) {
                    AppUtils.hideViews(productRecyclerView);
                    AppUtils.showViews(noProductsLabel);
                }
            } else {
                AppUtils.hideViews(noProductsLabel);
                AppUtils.showViews(productRecyclerView);
                // totalCount is refreshed from each non-empty page before appending, and the
                // scroll listener compares it with the list size to decide whether another page
                // exists.
                this.totalCount = Integer.parseInt(productList.getTotalCount());
                this.productList.addAll(productList.getProducts());
                if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                    this.productListAdapter.notifyDataSetChanged();
                } else {
                    productGridAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onMessage(final String key) {

        // Any failure hides both the spinner and the progress dialog so the screen is not left
        // looking busy.
        AppUtils.hideViews(loadingView);
        AppUtils.dismissProgressDialog(CommerceProductListActivity.this);
        try {
            // cart update failures are not offered a retry
            if (key.equalsIgnoreCase("AddUpdateCart")) {
                return;
            } else {
                AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(15, this, key));
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }

    }

    /**
     * This callback and the ones through onActionResult have empty bodies, so those repository
     * results change nothing on this screen.
     */
    @Override
    public void onSubscriptionSlot(final SubscriptionSlotDO slot) {

    }

    @Override
    public void onStoreList(final StoreListDO storeList) {

    }

    @Override
    public void onStoreInfo(final StoreInfoDO storeInfo) {

    }

    @Override
    public void onCartList(final CartListDO cartList) {

    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void onCategoryList(final CategoryListDO categoryList) {

    }

    @Override
    public void onProductDetails(final ProductDetailsDO productDetails) {

    }

    @Override
    public void onProductListPage(final ProductListDO products) {

    }

    @Override
    public void onProductListLoaded(final ProductListDO products) {

    }

    @Override
    public void onAddressList(final AddressListDO addresses) {

    }

    @Override
    public void onOrderPayment(final OrderPaymentDO orderData) {

    }

    @Override
    public void onSubscriptionOrderPayment(final SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onSubscriptionOrderResult(SubscriptionOrderPaymentDO orderData) {

    }

    @Override
    public void onSubscriptionPayment(final SubscriptionMakePaymentDO subscriptionOrderPayment) {

    }

    @Override
    public void onPaymentStatus(final PaymentStatusDO paymentStatus) {

    }

    @Override
    public void onOrderHistory(final OrderHistoryListDO orders) {

    }

    @Override
    public void onActionResult(final BaseResponseDO baseResponse) {

    }

    @Override
    public void onBaseResponse(final BaseResponseDO baseResponse) {
        // Shows the server message and clears the stored cart identifiers.
        AppUtils.dismissProgressDialog(CommerceProductListActivity.this);
        try {
            AppUtils.showInfoToast(CommerceProductListActivity.this,baseResponse.getMessage());
            this.cartProductIds = "";
            this.cartId = "";
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onPincodeVerified(final ProductPincodeVerification pincodeVerification) {
        AppUtils.dismissProgressDialog(CommerceProductListActivity.this);
        try {
            // Only a verification status of "1" goes on to updateCart with the stored cart fields,
            // showing a progress dialog that the next callback dismisses; any other value, or
            // null, shows the delivery error instead.
            if(pincodeVerification.getProductVerificationStatus() != null && pincodeVerification.getProductVerificationStatus().equalsIgnoreCase("1")) {
                AppUtils.showProgress(CommerceProductListActivity.this);
                productViewModel.updateCart(cartStoreId,cartUserId,String.valueOf(this.cartId),cartProductIds);
            } else {
                AppUtils.showErrorToast(CommerceProductListActivity.this,"Delivery not available on this pincode");
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void confirmPincodeChange(String productPincode) {
        try {
            AppUtils.showConfirmDialogCancelable(CommerceProductListActivity.this, "If you change the pincode then previously added products will be removed from cart", "Alert",
                    "Ok", "Cancel", new DialogClickListener(6, this, productPincode), true, false);
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onCartEmpty() {
        AppUtils.dismissProgressDialog(CommerceProductListActivity.this);
        try {
            // When the cart turns out empty the list is rebuilt from page 1 so products reflect
            // the new cart state.
            productList.clear();
            if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                this.productListAdapter.notifyDataSetChanged();
            } else {
                this.productGridAdapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            loadProducts();
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    /**
     * Filter options and generic failures are not used by this screen; filters arrive through
     * onActivityResult instead.
     */
    @Override
    public void onFilterOptions(final ProductFilterDO response) {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Single entry point for fetching a page: it shows the spinner, which marks a request in
     * flight, and sends all current filters and pageNumber. onProductList or onMessage hides the
     * spinner when the request ends. Callers must set pageNumber, and clear productList for a
     * fresh start, before calling.
     */
    public final void loadProducts() {
        try {
            AppUtils.hideViews(noProductsLabel);
            AppUtils.showViews(loadingView);
            productViewModel.getProductList(this.storeId,this.categoryId,productTypeId, this.sizeId, this.colorId, this.pageNumber,this.minPrice,this.maxPrice);
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }
}
