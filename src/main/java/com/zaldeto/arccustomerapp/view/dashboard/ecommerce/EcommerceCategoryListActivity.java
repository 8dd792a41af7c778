/*
 * Shows a paged, searchable list of categories for one store. onResume and every edit of the
 * search box reset to page 1 and call loadCategories. loadCategories shows the loader and enqueues
 * a categoryList request, whose result comes back through the EcommerceCallback methods.
 * onCategoryList records totalCount and either shows the no-data label or adds the page to
 * categories, the list handed to CategoryListAdapter. Scrolling to the bottom of the scroll view
 * requests the next page while fewer than totalCount items are held and the loader is hidden.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CategoryListAdapter;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.AddressCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * Serves as the back button's click listener and as the repository listener. Of the
 * EcommerceCallback methods, only onCategoryList and onMessage have a body here.
 */
public class EcommerceCategoryListActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback {
    /**
     * pageNumber is the page sent with the next request and starts at 1. totalCount stays 0 until
     * the first response arrives, so the scroll check at the bottom cannot request a second page
     * before then.
     */
    public int pageNumber=1,totalCount=0;
    public CategoryListAdapter categoryAdapter;
    public ImageButton backButton;
    public EditText searchEditText;
    public static final int NO_FLAG=0;
    public SpinKitView loader;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    public RelativeLayout mainContainer;
    public LinearLayoutManager layoutManager;
    /**
     * storeId stays empty unless the launching intent supplies a non-empty "storeId" extra.
     * searchText stays empty until the user types. Both are sent with every request.
     */
    public  String storeId="",searchText="";
    /**
     * Handed to CategoryListAdapter in setupRecyclerView. After that it is only cleared or
     * appended to, and each change is followed by notifyDataSetChanged.
     */
    public final ArrayList categories = new ArrayList<>();
    public TextView noDataLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_categories_list);
        try {
          mainContainer=findViewById(R.id.mainContainer);
          backButton=findViewById(R.id.backBtn);
          scrollView=findViewById(R.id.scrollView);
          searchEditText=findViewById(R.id.etSearchCategory);
          recyclerView=findViewById(R.id.rvCategoryList);
          noDataLabel=findViewById(R.id.lblNoData);
          loader=findViewById(R.id.loader);


          backButton.setOnClickListener(this);


          // Runs before setupRecyclerView because the adapter receives storeId when it is built. A
          // null or empty extra leaves storeId as "".
          if(getIntent().getStringExtra("storeId")!=null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")){
              storeId=getIntent().getStringExtra("storeId");
          }



            // The label stays hidden until a first page comes back empty.
            AppUtils.hideViews(noDataLabel);
            // Must run before onResume, since onResume and the search watcher call
            // categoryAdapter.notifyDataSetChanged.
            setupRecyclerView();
            // Example of the bottom test: a child bottom of 2000, a viewport height of 800 and
            // scrollY of 1200 gives 2000 <= 2000, so it fires.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Load the next page once the list is scrolled to the bottom
                if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {
                    // The loader is shown in loadCategories and hidden in onCategoryList or
                    // onMessage, so its visibility blocks a second request while one is pending.
                    // Example: with totalCount 45 and 20 items held, page 2 is requested; once 45
                    // are held, no further page is requested.
                    if (totalCount > categories.size() && loader.getVisibility() != View.VISIBLE) {
                        pageNumber = pageNumber + 1;
                        loadCategories();
                    }
                }
            });
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        searchText=s.toString();
                        pageNumber=1;
                        categories.clear();
                        categoryAdapter.notifyDataSetChanged();
                        loadCategories();
                    }catch (Exception e){
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
            });
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs right after onCreate, so it performs the first load. On each later return, the
        // list is rebuilt from page 1 with the search text that is still kept.
        categories.clear();
        categoryAdapter.notifyDataSetChanged();
        pageNumber=1;
        loadCategories();
    }
    public final void setupRecyclerView() {
        try {
            categoryAdapter=new CategoryListAdapter(this,categories,storeId);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // With nested scrolling off, the NestedScrollView does all the scrolling. That is why
            // paging watches the scroll view and not the RecyclerView.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(categoryAdapter);
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
    public final void loadCategories(){
            AppUtils.showViews(loader);
            // A new repository is created for each request with this activity as listener. The
            // call is stored in the static EcommerceRepository.currentCall before it is enqueued.
            EcommerceRepository repository = new EcommerceRepository(this);
            repository.listener = this;
            (EcommerceRepository.currentCall = EcommerceRepository.apiService.categoryList(AppConstants.apiKey,
                    "application/x-www-form-urlencoded", androidx.activity.b.n("USER_ID", ""), storeId, searchText, pageNumber))
                    .enqueue(new AddressCallback(repository, 7));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public final void onCategoryList(CategoryListDO response){
        // Clears the stored call now that its response has arrived.
        EcommerceRepository.currentCall = null;
        AppUtils.hideViews(loader);
        try {
            // A totalCount that is not numeric throws, and the outer catch ends the method. The
            // loader is hidden and the list is left unchanged.
            totalCount=Integer.parseInt(response.getTotalCount());
            // An empty first page shows "No data found" and returns. An empty later page falls
            // through, adds nothing and keeps the rows already shown.
            if (response.getCategoryList().size() == 0) {
                if(pageNumber==1){
                    AppUtils.hideViews(recyclerView);
                    AppUtils.showViews(noDataLabel);
                    noDataLabel.setText("No data found");
                    return;
                }
            }
            AppUtils.hideViews(noDataLabel);
            AppUtils.showViews(recyclerView);
            try {
                // Page 1 always replaces the list, even if a caller did not clear it first. Any
                // later page is appended to what is already held.
                if (pageNumber == 1) {
                    categories.clear();
                }
                categories.addAll(response.getCategoryList());
                categoryAdapter.notifyDataSetChanged();
            }catch (Exception e){
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
    @Override
    public final void onMessage(String message) {
        AppUtils.hideViews(loader);
        try {
            // RETRY calls loadCategories with the current pageNumber and searchText, so a failed
            // page 3 is asked for again as page 3. The message text is not shown.
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> loadCategories());
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }
    @Override
    public final void onFailure() {

    }

    @Override
    public final void onProductListLoaded(ProductListDO response) {

    }

    @Override
    public final void onFilterOptions(ProductFilterDO response) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO response) {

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
}
