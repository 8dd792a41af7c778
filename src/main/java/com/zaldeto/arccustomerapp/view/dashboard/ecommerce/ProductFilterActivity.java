/*
 * Shows a product filter screen: it restores any filters passed in the launching intent, asks the
 * API for filter options for the user and store, and fills in the price bar and store label when
 * the answer reaches onFilterOptions. Store, category, size and colour choices open a
 * FilterBottomSheet, which is handed this screen's state through its static fields. Price choices
 * flow from the range bar into minPrice and maxPrice through updatePriceLabel. Apply and Reset
 * hand the selections back to the caller as string extras under result code 125, while Close
 * finishes without setting a result. readIntentFilters has to run before loadProductFilters,
 * because the request uses the restored storeId and the response handler uses the restored prices.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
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
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterSheetListener2;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.facebook.imagepipeline.nativecode.b;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductFilterActivity  extends AppCompatActivity implements View.OnClickListener,
        EcommerceCallback, OnRangeChangedListener, FilterSheetListener2 {
    public RelativeLayout mainContainer, buttonsLayout;

    public EcommerceRepository viewModel;

    public ImageButton closeButton;
    public NestedScrollView scrollView;
    public TextView selectedPriceLabel, selectedPriceRange;
    public RangeSeekBar priceRangeSeekBar;
    public TextView storeView, categoryView, sizeView, colorView, resetButton, applyButton;

    /**
     * Starts as an empty object rather than null, so the checks in onClick are safe before the
     * server answers; onFilterOptions replaces it with the response.
     */
    public ProductFilterDO filterData = new ProductFilterDO();

    public Intent resultIntent;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Position of the chosen store in filterData's filter list. It is recomputed on every load and
     * handed to the sheet, so it must stay a valid index into that list.
     */
    public int selectedStoreIndex=DEFAULT_INDEX;
    /**
     * Nothing in this class changes this value; it is only forwarded to the sheet.
     */
    public int selectedIndex = DEFAULT_INDEX;
    /**
     * Set to 1 by both Apply and Reset before it goes out as the "status" extra.
     */
    public int resultStatus = 0;


    /**
     * Empty strings here mean "no filter"; readIntentFilters overwrites them only with non-empty
     * intent extras.
     */
    public String storeId = "";
    public String filterType = "";
    public String minPrice ="";
    public String maxPrice ="";
    public String categoryId = "";

    /**
     * Raw lists that Apply turns into comma-joined text and readIntentFilters splits back apart.
     * Because the same objects are passed to the sheet, changes the sheet makes to them reach this
     * screen too.
     */
    public List sizeIds= new ArrayList();
    public ArrayList sizeNames= new ArrayList();
    public List colorIds= new ArrayList();
    public ArrayList colorNames= new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_filter);
        try {

            // Every view is looked up before readIntentFilters runs, because that method writes
            // the restored names into categoryView, sizeView and colorView.
            mainContainer = findViewById(R.id.mainContainer);
            closeButton = findViewById(R.id.closeBtn);
            scrollView = findViewById(com.razorpay.R.id.scrollView);
            selectedPriceLabel = findViewById(R.id.lblSelectedPrice);
            selectedPriceRange = findViewById(R.id.txtSelectedPriceRange);
            priceRangeSeekBar = findViewById(R.id.priceRangeSeekBar);
            buttonsLayout = findViewById(R.id.buttonsLayout);
            storeView = findViewById(R.id.spStore);
            categoryView = findViewById(R.id.spCategory);
            sizeView = findViewById(R.id.spSize);
            colorView = findViewById(R.id.spColor);
            resetButton = findViewById(R.id.lblReset);
            applyButton = findViewById(R.id.lblApply);

            storeView.setOnClickListener(this);
            categoryView.setOnClickListener(this);
            sizeView.setOnClickListener(this);
            colorView.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            applyButton.setOnClickListener(this);

            // This activity becomes the repository's listener, so the response handlers below
            // receive the API result.
            viewModel = new EcommerceRepository(this);
            viewModel.listener = this;

            readIntentFilters();
            // The scroll content and the buttons stay hidden until onFilterOptions shows them, so
            // the user cannot apply filters before the options have loaded.
            AppUtils.hideViews(scrollView, buttonsLayout);
            loadProductFilters();
        }catch (Exception e){
            b.f(e.getLocalizedMessage());
        }

    }

    public final void loadProductFilters() {
        // The progress indicator is dismissed in onFilterOptions on success, and a dialog is
        // dismissed in onMessage on error.
        AppUtils.showProgress(this);
        try {
            // Falls back to an empty user id when none is stored. storeId is either the value from
            // the intent or "".
            String userId = PrefsManager.getInstance().getString("USER_ID", "");
            // the callback's request type 8 routes the response to the product filter handler
            EcommerceRepository.apiService.productsFilter(AppConstants.apiKey,
                    "application/x-www-form-urlencoded", userId, storeId)
                    .enqueue(new AddressCallback(viewModel, 8));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFilterOptions(ProductFilterDO pFltDO) {
        // Runs for a successful filter response: it dismisses the progress indicator, shows the
        // hidden views, and replaces filterData with the server's options.
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showViews(scrollView, buttonsLayout);
            filterData = pFltDO;
            // The price bar is set up only when the server returns both a non-empty min and a
            // non-empty max. If either is missing, the label, the range text and the bar are all
            // hidden.
            if ((pFltDO.getMaxPrice() != null && !filterData.getMaxPrice().equalsIgnoreCase(""))
                    && (filterData.getMinPrice() != null &&!filterData.getMinPrice().equalsIgnoreCase(""))) {
                AppUtils.showViews(selectedPriceLabel, selectedPriceRange, priceRangeSeekBar);
                // Float.parseFloat throws on non-numeric text. The catch below then skips the rest
                // of this method, including the store label.
                priceRangeSeekBar.h(Float.parseFloat(filterData.getMinPrice()), Float.parseFloat(filterData.getMaxPrice()), priceRangeSeekBar.g2);
                priceRangeSeekBar.setIndicatorTextDecimalFormat("0");
                // The only two tick labels are the server's min and max strings, for example "100"
                // and "5000".
                final List<String> stringList = Arrays.asList(filterData.getMinPrice(), filterData.getMaxPrice());
                CharSequence[] charSequences = stringList.toArray(new CharSequence[stringList.size()]);
                priceRangeSeekBar.setTickMarkTextArray(charSequences);

                // Previous prices from the intent are used only when both are non-empty. Otherwise
                // the bar starts at the full server range.
                if ((minPrice != null && !minPrice.equalsIgnoreCase("")
                        && (maxPrice != null && !maxPrice.equalsIgnoreCase("")))) {
                    priceRangeSeekBar.g(Float.valueOf(minPrice), Float.valueOf(maxPrice));
                } else {
                    priceRangeSeekBar.g(Float.valueOf(filterData.getMinPrice()), Float.valueOf(filterData.getMaxPrice()));
                }
                // The listener is attached only after the initial values are set.
                priceRangeSeekBar.setOnRangeChangedListener(this);


                // updatePriceLabel overwrites minPrice and maxPrice with these values. Apply
                // therefore sends a price range even if the user never moves the bar, for example
                // "100" and "5000" when the full range is shown.
                updatePriceLabel(priceRangeSeekBar.getLeftSeekBar().e(), priceRangeSeekBar.getRightSeekBar().e());
            } else {
                AppUtils.hideViews(selectedPriceLabel, selectedPriceRange,  priceRangeSeekBar);
            }
            // After every load the store taken from the intent is kept when it is in the list;
            // otherwise the store resets to the first entry.
            if (filterData.getFilterList() != null && filterData.getFilterList().size() > 0) {
                AppUtils.showViews(storeView);
                // Resetting to 0 first means a storeId that is not in the list falls back to the
                // first store.
                selectedStoreIndex = DEFAULT_INDEX;
                for (int i = 0; i < filterData.getFilterList().size(); i++) {
                    // Compares the intent's storeId with each entry's id. The first match wins,
                    // and the loop stops there.
                    if (storeId != null && storeId.equals(((Filter) filterData.getFilterList().get(i)).getStoreId())) {
                        selectedStoreIndex = i;
                        break;
                    }
                }
                // storeId is replaced with the chosen entry's id, so after a fallback Apply
                // returns the first store's id rather than the original value.
                storeId = ((Filter) filterData.getFilterList().get(selectedStoreIndex)).getStoreId();
                storeView.setText(((Filter) filterData.getFilterList().get(selectedStoreIndex)).getStoreName());
            } else {
                AppUtils.hideViews(storeView);
            }

        }catch (Exception e){
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the four selector views records which kind of filter to open in filterType
        // before the sheet is created.
        switch (v.getId()){
            case R.id.spStore:{
                filterType = "store";
                // The sheet opens only when the filter list is non-empty. Category, size and
                // colour are gated on this same list, so all four do nothing until options have
                // loaded.
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0)
                    openFilterSheet();
            }break;

            case R.id.spCategory:{
                filterType = "category";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0)
                    openFilterSheet();
            }break;

            case R.id.spSize:{
                filterType = "size";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0)
                    openFilterSheet();
            }break;

            case R.id.spColor:{
                filterType = "color";
                if (filterData != null && filterData.getFilterList() != null && filterData.getFilterList().size() > 0)
                    openFilterSheet();
            }break;

            // Close finishes without calling setResult, so the caller gets Android's default
            // cancelled result and no data.
            case R.id.closeBtn:{
                finish();
            }break;
            case R.id.lblApply:{
                // Apply returns the current selections under result code 125. The ids and names go
                // back as text so the caller can pass them into this screen again later.
                resultStatus = 1;

                resultIntent =new Intent();
                resultIntent.putExtra("status", resultStatus);
                resultIntent.putExtra("storeId", storeId);
                resultIntent.putExtra("storeName", storeView.getText().toString());
                resultIntent.putExtra("categoryId", categoryId);
                resultIntent.putExtra("categoryName", categoryView.getText().toString());
                // List.toString gives "[3, 7]"; stripping the brackets leaves "3, 7".
                // readIntentFilters splits that on commas with surrounding spaces to get "3" and
                // "7" back. An empty list becomes "".
                resultIntent.putExtra("sizeId", sizeIds.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("sizeName", sizeNames.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("colorId", colorIds.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("colorName", colorNames.toString().replace("[", "").replace("]", ""));
                resultIntent.putExtra("minPrice", minPrice);
                resultIntent.putExtra("maxPrice", maxPrice);
                // Reset uses this same code 125 and the same status value; only the empty extras
                // tell the caller that the filters were cleared.
                setResult(125,resultIntent);
                finish();
            }break;
            case R.id.lblReset:{
                // Every extra is sent as an empty string, which readIntentFilters treats as unset
                // on the next launch.
                resultStatus = 1;

                resultIntent =new Intent();

                resultIntent.putExtra("status", resultStatus);
                resultIntent.putExtra("storeId", "");
                resultIntent.putExtra("storeName", "");
                resultIntent.putExtra("categoryId", "");
                resultIntent.putExtra("categoryName", "");
                resultIntent.putExtra("sizeId", "");
                resultIntent.putExtra("sizeName", "");
                resultIntent.putExtra("colorId", "");
                resultIntent.putExtra("colorName","");
                resultIntent.putExtra("minPrice", "");
                resultIntent.putExtra("maxPrice", "");
                setResult(125,resultIntent);
                finish();

            }break;
        }


    }

    /**
     * Hands the sheet its state through static fields on FilterBottomSheet, assigned just before
     * the new instance is created. The lists are passed as the same objects, not as copies.
     */
    public final void openFilterSheet() {
        try {
            FilterBottomSheet.filterData = filterData;
            FilterBottomSheet.filterType = filterType;
            FilterBottomSheet.storeId = storeId;
            FilterBottomSheet.selectedStoreIndex = selectedStoreIndex;
            FilterBottomSheet.selectedIndex = selectedIndex;
            FilterBottomSheet.sizeIds = sizeIds;
            FilterBottomSheet.sizeNames = sizeNames;
            FilterBottomSheet.colorIds = colorIds;
            FilterBottomSheet.colorNames = colorNames;
            FilterBottomSheet.categoryId = categoryId;
            // Any exception raised while setting up or showing the sheet is caught below, and the
            // sheet is not shown.
            new FilterBottomSheet().y(getSupportFragmentManager(), "");
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Restores filters from the launching intent. Each extra replaces its field only when it is
     * non-null and non-empty, so missing extras keep the empty defaults.
     */
    public final void readIntentFilters() {
        try {
            // This storeId is sent with the filter request and later matched against the returned
            // store list.
            if(getIntent().getStringExtra("storeId") != null &&  !getIntent().getStringExtra("storeId").equalsIgnoreCase("")){
                storeId =  getIntent().getStringExtra("storeId");
            }
            if(getIntent().getStringExtra("categoryId") != null &&  !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")){
                categoryId =  getIntent().getStringExtra("categoryId");
            }
            // The category name only updates the label. Any category id was restored separately
            // just above.
            if ((getIntent().getStringExtra("categoryName") != null && !getIntent().getStringExtra("categoryName").equalsIgnoreCase(""))) {
                String category =  getIntent().getStringExtra("categoryName");

                categoryView.setText(getIntent().getStringExtra("categoryName"));
            }

            // The id and name lists are restored independently. Their lengths match only if the
            // caller sent matching strings, for example "S, M" and "1, 2".
            if(getIntent().getStringExtra("sizeId") != null &&  !getIntent().getStringExtra("sizeId").equalsIgnoreCase("")){
                // set list again
                sizeIds = new ArrayList<String>(Arrays.asList(getIntent().getStringExtra("sizeId").split("\\s*,\\s*")));
            }

            if ((getIntent().getStringExtra("sizeName") != null && !getIntent().getStringExtra("sizeName").equalsIgnoreCase(""))) {
                // set list again
                sizeNames = new ArrayList<String>(Arrays.asList(getIntent().getStringExtra("sizeName").split("\\s*,\\s*")));
                sizeView.setText(getIntent().getStringExtra("sizeName"));
            }

            if(getIntent().getStringExtra("colorId") != null &&  !getIntent().getStringExtra("colorId").equalsIgnoreCase("")){
                // set list again
                colorIds= new ArrayList<String>(Arrays.asList(getIntent().getStringExtra("colorId").split("\\s*,\\s*")));
            }

            if ((getIntent().getStringExtra("colorName") != null && !getIntent().getStringExtra("colorName").equalsIgnoreCase(""))) {
                // set list again
                colorNames = new ArrayList<String>(Arrays.asList(getIntent().getStringExtra("colorName").split("\\s*,\\s*")));
                colorView.setText(getIntent().getStringExtra("colorName"));
            }

            // These prices are used only when onFilterOptions finds both of them non-empty.
            if(getIntent().getStringExtra("minPrice") != null && !getIntent().getStringExtra("minPrice").equalsIgnoreCase("")){
                minPrice = getIntent().getStringExtra("minPrice");
            }

            if(getIntent().getStringExtra("maxPrice") != null && !getIntent().getStringExtra("maxPrice").equalsIgnoreCase("")){
                maxPrice = getIntent().getStringExtra("maxPrice");
            }

        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Turns the thumb values into whole rupees by truncating them, so 149.9 becomes "149". It
     * stores them in minPrice and maxPrice for Apply and shows them as "Rs. 149 - Rs. 5000".
     */
    public final void updatePriceLabel(float leftValue, float rightValue) {
        minPrice = String.valueOf((int)leftValue);
        maxPrice =  String.valueOf((int)rightValue);
        selectedPriceRange.setText("Rs. " + minPrice + " - "+"Rs. " + maxPrice);
    }

    // A moved thumb shows and keeps the range picked.
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        updatePriceLabel(leftValue, rightValue);
    }

    @Override
    public void onMessage(String msg) {
        // Error path: after the dismiss call, a snackbar offers RETRY. The fixed text is shown,
        // and the message is passed to the click listener along with this activity.
        AppUtils.dismissDialog();
        try {
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(19, this, msg));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Only onFilterOptions and onMessage do anything on this screen; the remaining callbacks have
     * empty bodies.
     */
    @Override
    public void onActionResult(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onBaseResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public void onProductListLoaded(ProductListDO plSrchDO) {

    }

    @Override
    public void onProductList(ProductListDO plDO) {

    }

    @Override
    public void onProductListPage(ProductListDO plDO) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onCartList(CartListDO cartListDO) {

    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void onCartCleared() {

    }

    @Override
    public void onCartEmpty() {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO psDO) {

    }

    @Override
    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public void onAddressList(AddressListDO alDO) {

    }

    @Override
    public void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public void onSubscriptionSlot(SubscriptionSlotDO subDO) {

    }

    @Override
    public void onSubscriptionPayment(SubscriptionMakePaymentDO paymentDO) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO orderDO) {

    }

    @Override
    public void onSubscriptionOrderResult(SubscriptionOrderPaymentDO orderPaymentDO) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification pincodeVerification) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onStoreInfo(StoreInfoDO infoDO) {

    }

}
