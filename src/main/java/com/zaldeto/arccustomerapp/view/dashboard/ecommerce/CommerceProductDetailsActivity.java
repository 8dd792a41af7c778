/*
 * Shows one store product's details and lets the user check delivery to a pincode, pick a color or
 * size variant, and add one unit to the cart. onCreate binds the views, hides most of them, reads
 * the store, product and variant ids from the launching intent, and creates an EcommerceRepository
 * with this activity as its listener. Every onResume runs fetchProductDetails, and
 * onProductDetails then fills in and reveals only the sections that have data. The pincodeVerified
 * and inStock flags are set by the callbacks and gate the add-to-cart click, whose reply in
 * onBaseResponse bumps the local cart count. EcommerceCallback methods this screen has no use for
 * are left with empty bodies.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;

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
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantSelectListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.facebook.imagepipeline.nativecode.b;
import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;

/**
 * Registers itself as the click listener for the back button, the cart views, the two variant
 * texts, the pincode change label and the add button, and as the repository's callback target.
 */
public class CommerceProductDetailsActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, VariantSelectListener {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity. Its only use is the delayed post of autoScrollRunnable.
     */
    public final Handler handler = new Handler();
    public RelativeLayout mainContainer;
    public ImageButton backButton;
    public RelativeLayout cartLayout;
    public TextView cartCountLabel;
    public RelativeLayout productImageLayout;
    public RecyclerView productImageList;
    public PageIndicatorView pageIndicator;
    public TextView productNameLabel;
    public TextView categoryLabel;
    public RelativeLayout typeLayout;
    public ImageView typeImage;
    public TextView typeLabel;
    public LinearLayout priceLayout;
    public TextView newPriceText;
    public TextView oldPriceText;
    public TextView noStockLabel;
    public View variantsDivider;
    public TextView firstVariantText;
    public View firstVariantDivider;
    public TextView secondVariantText;
    public View secondVariantDivider;
    public View locationDivider;
    public TextView storeNameLabel;
    public RelativeLayout changeLocationLayout;
    public EditText pinCodeInput;
    public TextView changeDeliveryLabel;
    public TextView deliveryResultLabel;
    public View descriptionDivider;
    public TextView shortDescLabel;
    public TextView descriptionLabel;
    public ReadMoreTextView longDescText;
    public TextView otherDescLabel;
    public Button addToCartButton;
    public ImageView productServiceImage;
    public View productServiceDivider;

    /**
     * These default to empty strings and are replaced in onCreate only by non-empty intent extras,
     * so they are never null. All three are passed unchanged to loadProductDetail, updateCart and
     * verifyPincode.
     */
    public String storeId = "", productId = "", productVariantId = "";
    public EcommerceRepository presenter;
    // Quantity sent when adding the product to the cart
    public final String quantity = "1";
    /**
     * Set by onProductDetails and onPincodeVerified. While false, the add-to-cart click shows an
     * alert instead of calling updateCart.
     */
    public boolean pincodeVerified = false;
    /**
     * True only when the store quantity parses to a number above zero. A missing quantity or zero
     * sets it to false.
     */
    public boolean inStock = false;

    /**
     * Null until the first onProductDetails. The variant texts that read it on click stay hidden
     * until then, and onBaseResponse updates its cart count in place.
     */
    public ProductDetailsDO productDetails;
    public int currentPage = 0;
    /**
     * Created only once, on the first multi-image load, and then kept so later loads can cancel
     * its pending post before posting it again.
     */
    public j autoScrollRunnable;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_commerce_product_details);
        try {
            // Every lookup sits inside the try block. If one of them throws, the fields after it
            // stay null and the presenter is never created, so later calls on the presenter fail
            // inside their own try blocks.
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            cartLayout = (RelativeLayout) findViewById(R.id.relativeCart);
            cartCountLabel = (TextView) findViewById(R.id.lblCartCount);
            productImageLayout = (RelativeLayout) findViewById(R.id.lytProductImg);
            productImageList = (RecyclerView) findViewById(R.id.rvProductImg);
            pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicator);
            productNameLabel = (TextView) findViewById(R.id.lblProductName);
            categoryLabel = (TextView) findViewById(R.id.lblProductCategory);
            typeLayout = (RelativeLayout) findViewById(R.id.lytType);
            typeImage = (ImageView) findViewById(R.id.imgType);
            typeLabel = (TextView) findViewById(R.id.lblProductType);
            priceLayout = (LinearLayout) findViewById(R.id.lytPrice);
            newPriceText = (TextView) findViewById(R.id.txtNewPrice);
            oldPriceText = (TextView) findViewById(R.id.txtOldPrice);
            noStockLabel = (TextView) findViewById(R.id.lblNoStock);
            variantsDivider = findViewById(R.id.divProductVariants);
            firstVariantText = (TextView) findViewById(R.id.txtFirstVariant);
            firstVariantDivider = findViewById(R.id.divFirstVariant);
            secondVariantText = (TextView) findViewById(R.id.txtSecondVariant);
            secondVariantDivider = findViewById(R.id.divSecondVariant);
            locationDivider = findViewById(R.id.divLocationChange);
            storeNameLabel = (TextView) findViewById(R.id.lblStoreName);
            changeLocationLayout = (RelativeLayout) findViewById(R.id.lytChangeLocation);
            pinCodeInput = (EditText) findViewById(R.id.etPinCode);
            changeDeliveryLabel = (TextView) findViewById(R.id.lblChangeDelivery);
            deliveryResultLabel = (TextView) findViewById(R.id.lblResultDelivery);
            descriptionDivider = findViewById(R.id.divProductDesc);
            shortDescLabel = (TextView) findViewById(R.id.lblProductShortDesc);
            descriptionLabel = (TextView) findViewById(R.id.lblProductDesc);
            longDescText = (ReadMoreTextView) findViewById(R.id.lblProductLongDesc);
            otherDescLabel = (TextView) findViewById(R.id.lblOtherDesc);
            addToCartButton = (Button) findViewById(R.id.btnAddCart);
            productServiceImage = (ImageView) findViewById(R.id.productServiceImg);
            productServiceDivider = findViewById(R.id.divProductServiceImg);

            backButton.setOnClickListener(this);
            cartLayout.setOnClickListener(this);
            firstVariantText.setOnClickListener(this);
            secondVariantText.setOnClickListener(this);
            cartCountLabel.setOnClickListener(this);
            changeDeliveryLabel.setOnClickListener(this);
            addToCartButton.setOnClickListener(this);

            // Everything that depends on product data starts hidden. onProductDetails shows each
            // section again only when its field has a value, so a half-filled product never
            // flashes empty views.
            AppUtils.hideViews(cartCountLabel, productImageLayout, productNameLabel, categoryLabel,
                    typeLayout, deliveryResultLabel, priceLayout, cartLayout);
            AppUtils.hideViews(variantsDivider, firstVariantText, firstVariantDivider, secondVariantText,
                    secondVariantDivider, descriptionDivider, shortDescLabel, descriptionLabel, longDescText);
            AppUtils.hideViews(locationDivider, changeLocationLayout, deliveryResultLabel, otherDescLabel,
                    addToCartButton, productServiceImage, productServiceDivider);

            // An extra replaces the empty default only when it is present and non-empty. Comparing
            // with an empty string through equalsIgnoreCase is the same as an isEmpty check.
            if (getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase("")) {
                storeId = getIntent().getStringExtra("storeId");
            }
            if (getIntent().getStringExtra("productId") != null && !getIntent().getStringExtra("productId").equalsIgnoreCase("")) {
                productId = getIntent().getStringExtra("productId");
            }
            if (getIntent().getStringExtra("productVariantId") != null && !getIntent().getStringExtra("productVariantId").equalsIgnoreCase("")) {
                productVariantId = getIntent().getStringExtra("productVariantId");
            }

            // Setting the listener routes the repository's replies to this activity's callbacks.
            // This happens in onCreate, so the presenter exists before onResume calls
            // fetchProductDetails.
            presenter = new EcommerceRepository(this);
            presenter.listener = this;
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            // The cart container and the count badge both open the cart listing. finish() takes
            // this screen off the back stack, so returning from the cart does not land here.
            case R.id.relativeCart:
            case R.id.lblCartCount:
                startActivity(new Intent(CommerceProductDetailsActivity.this, CartProductListingActivity.class));
                finish();
                break;
            case R.id.lblChangeDelivery:
                // The keyboard is hidden first so the toast or dialog is not covered. An empty
                // input gives the "Enter valid pincode" toast.
                AppUtils.hideKeyboard(CommerceProductDetailsActivity.this, mainContainer);
                if (!DashboardUtils.isEditTextEqual(pinCodeInput, "")) {
                    // A non-empty pincode that differs, ignoring case, from what
                    // androidx.activity.b.n returns for the PRODUCT_CART_PINCODE key opens a
                    // cancelable confirmation dialog warning that the cart will be cleared.
                    // Confirming is handled by DialogActionListener, and no request is sent from
                    // this branch.
                    if (!androidx.activity.b.n("PRODUCT_CART_PINCODE", "").equalsIgnoreCase(pinCodeInput.getText().toString())) {
                        AppUtils.showConfirmDialogCancelable(CommerceProductDetailsActivity.this, "If you change the pincode then previously added products will be removed from cart", "Alert", "Ok",
                                "Cancel", new DialogActionListener(CommerceProductDetailsActivity.this, 2), true, false);
                    }
                } else {
                    AppUtils.showErrorToast(CommerceProductDetailsActivity.this, "Enter valid pincode");
                }
                break;
            case R.id.btnAddCart:
                // Three checks run in order: payments or cash payments must be enabled, the
                // pincode must be verified, and the item must be in stock. For example, with
                // payments on and pincodeVerified true but inStock false, the user sees "Stock not
                // available". Only when all three pass does the progress dialog appear and
                // updateCart get called with quantity "1" and an empty last argument.
                if (AppApplication.isPaymentEnabled || AppApplication.isAllowedEcommerceCashPayment) {
                    AppUtils.hideKeyboard(CommerceProductDetailsActivity.this, mainContainer);
                    if (pincodeVerified) {
                        if (inStock) {
                            // The progress dialog shown here is dismissed by onBaseResponse once
                            // the cart update replies.
                            AppUtils.showProgress(CommerceProductDetailsActivity.this);
                            try {
                                presenter.updateCart(productId, productVariantId, quantity, "");
                            } catch (Exception e) {
                                b.f(e.getLocalizedMessage());
                            }
                        } else {
                            AppUtils.showAlert(CommerceProductDetailsActivity.this, "Stock not available", "Alert");
                        }
                    } else {
                        AppUtils.showAlert(CommerceProductDetailsActivity.this, "Please verify the pincode before add the product in the cart", "Alert");
                    }
                } else {
                    AppUtils.showAlert(CommerceProductDetailsActivity.this, "Contact your fitness center for more info on payments", "Payments Disabled");
                }
                break;
            case R.id.txtFirstVariant:
                // The sheet opens only when color variants exist. Both variant lists and the type
                // string go into VariantBottomSheet's static fields before the new sheet is
                // created; "first" marks that the color text was tapped.
                if (productDetails.getColorVarients() != null && productDetails.getColorVarients().size() > 0) {
                    VariantBottomSheet.colorVariants = productDetails.getColorVarients();
                    VariantBottomSheet.sizeVariants = productDetails.getSizeVarients();
                    VariantBottomSheet.variantType = "first";
                    new VariantBottomSheet().y(getSupportFragmentManager(), "");
                }
                break;
            case R.id.txtSecondVariant:
                // This mirrors the color case. It requires at least one size variant and sets
                // variantType to "second".
                if (productDetails.getSizeVarients() != null && productDetails.getSizeVarients().size() > 0) {
                    VariantBottomSheet.colorVariants = productDetails.getColorVarients();
                    VariantBottomSheet.sizeVariants = productDetails.getSizeVarients();
                    VariantBottomSheet.variantType = "second";
                    new VariantBottomSheet().y(getSupportFragmentManager(), "");
                }

                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate does not fetch, so this call makes both the first load and a fresh reload on
        // every return. The reload refreshes the cart count, stock and pincode state after the
        // user visits other screens.
        fetchProductDetails();
    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {


    }

    @Override
    public final void onProductList(ProductListDO productList) {


    }

    @Override
    public final void onProductListLoaded(ProductListDO productList) {


    }

    @Override
    public final void onProductListPage(ProductListDO productList) {


    }

    @Override
    public final void onProductDetails(ProductDetailsDO productDetails) {
        // Dismisses the progress dialog that fetchProductDetails opened.
        AppUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);
        try {
            // The pincode row and the cart entry appear only when the application-wide hidePincode
            // flag is off. Otherwise they stay hidden from onCreate.
            if (!AppApplication.hidePincode) {
                AppUtils.showViews(locationDivider, changeLocationLayout, cartLayout);
            }
            // The service image and its divider appear only when the application's package name
            // matches this exact value, compared ignoring case.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.storefronta")) {
                AppUtils.showViews(productServiceImage, productServiceDivider);
            }
            // The result is stored before any view work, so the variant clicks and onBaseResponse
            // see the latest data even if a later step throws.
            this.productDetails = productDetails;
            // A non-empty count is parsed as an integer. Above zero, it becomes the badge text. At
            // zero, the badge is shown but keeps its previous text. A non-numeric count throws,
            // and the catch at the end skips every section after this one.
            if (this.productDetails.getTotalCartCount() != null
                    && !this.productDetails.getTotalCartCount().equalsIgnoreCase("")) {
                if (Integer.parseInt(this.productDetails.getTotalCartCount()) > 0) {
                    AppUtils.showViews(cartCountLabel);
                    cartCountLabel.setText(this.productDetails.getTotalCartCount());
                } else {
                    AppUtils.showViews(cartCountLabel);
                }
            } else {
                AppUtils.hideViews(cartCountLabel);
            }

            // The image carousel appears only when there is at least one media item. With no
            // media, the whole image area is hidden.
            if (this.productDetails.getProductMedia() != null && this.productDetails.getProductMedia().size() > 0) {
                AppUtils.showViews(productImageLayout);
                DashboardMultiTypeAdapter productImageAdapter = new DashboardMultiTypeAdapter(CommerceProductDetailsActivity.this,
                        this.productDetails.getProductMedia(), 3);
                LinearLayoutManager layoutManager = new LinearLayoutManager(CommerceProductDetailsActivity.this, RecyclerView.HORIZONTAL, false);
                productImageList.setLayoutManager(layoutManager);
                productImageList.setNestedScrollingEnabled(false);
                // A fixed size tells RecyclerView that adapter changes will not resize the list
                // itself, which saves layout passes.
                productImageList.setHasFixedSize(true);
                productImageList.setAdapter(productImageAdapter);
                // Only two or more images get the page indicator, with its count taken from the
                // adapter, plus the extra scroll wiring and the delayed post. A single image hides
                // the indicator.
                if (this.productDetails.getProductMedia().size() > 1) {
                    AppUtils.showViews(pageIndicator);
                    productImageList.setItemAnimator(new DefaultItemAnimator());
                    productImageList.setOnFlingListener(null);
                    new a1().a(productImageList);
                    pageIndicator.setCount(productImageAdapter.getItemCount());
                    productImageList.addOnScrollListener(new w(this, 5));
                    // Restart the image auto-scroll, reusing the existing runnable
                    if (autoScrollRunnable != null) {
                        // onResume reloads the details on every visit. Without removing the
                        // pending post first, each reload would queue one more run of the same
                        // runnable, 5000 ms after the load.
                        handler.removeCallbacks(autoScrollRunnable);
                    }
                    if (autoScrollRunnable == null) {
                        autoScrollRunnable = new j(CommerceProductDetailsActivity.this, 22);
                    }
                    handler.postDelayed(autoScrollRunnable, 5000);
                } else {
                    AppUtils.hideViews(pageIndicator);
                }
            } else {
                AppUtils.hideViews(productImageLayout);
            }
            // Name and category are each shown only when non-empty. Otherwise they are hidden, so
            // a reload with a blank value hides a label that an earlier load showed.
            if (this.productDetails.getProductName() != null && !this.productDetails.getProductName().equalsIgnoreCase("")) {
                AppUtils.showViews(productNameLabel);
                productNameLabel.setText(this.productDetails.getProductName());
            } else {
                AppUtils.hideViews(productNameLabel);
            }
            if (this.productDetails.getCategoryName() != null && !this.productDetails.getCategoryName().equalsIgnoreCase("")) {
                AppUtils.showViews(categoryLabel);
                categoryLabel.setText(this.productDetails.getCategoryName());
            } else {
                AppUtils.hideViews(categoryLabel);
            }
            if (this.productDetails.getProductType() != null
                    && !this.productDetails.getProductType().equalsIgnoreCase("")) {
                AppUtils.showViews(typeLayout);
                // The type matches ignoring case, so "nonveg" shows the non-veg icon with "Non
                // Veg". Any other non-empty value, such as "EGG", hides the whole type layout,
                // just as an empty value does.
                if (this.productDetails.getProductType().equalsIgnoreCase("VEG")) {
                    AppUtils.showViews(typeImage, typeLabel);
                    typeImage.setImageResource(R.drawable.vegetarian_food_icon);
                    typeLabel.setText("Veg");
                } else if (this.productDetails.getProductType().equalsIgnoreCase("NONVEG")) {
                    AppUtils.showViews(typeImage, typeLabel);
                    typeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                    typeLabel.setText("Non Veg");
                } else if (this.productDetails.getProductType().equalsIgnoreCase("VEGAN")) {
                    AppUtils.showViews(typeImage, typeLabel);
                    typeImage.setImageResource(R.drawable.vegan_food_icon);
                    typeLabel.setText("Vegan");
                } else {
                    AppUtils.hideViews(typeLayout);
                }
            } else {
                AppUtils.hideViews(typeLayout);
            }
            // The symbol comes from AppUtils based on the product's currency unicode, and it
            // prefixes both prices below.
            String currencySymbol = AppUtils.currencySymbolOrDefault(this.productDetails.getCurrencyUnicode());
            String discountPrice = this.productDetails.getDiscountedPrice();
            // The discount counts as absent when it is null, "", "0" or "None"; these checks are
            // exact and case-sensitive. Then only the regular price shows. Otherwise, with price
            // 500 and discounted price 450, the new price reads symbol+"450" and the old price
            // reads symbol+"500".
            if (discountPrice == null || discountPrice.equals("") || discountPrice.equals("0") || discountPrice.equals("None")) {
                newPriceText.setText(currencySymbol + this.productDetails.getPrice());
                AppUtils.hideViews(oldPriceText);
                AppUtils.showViews(priceLayout);
            } else {
                AppUtils.showViews(oldPriceText, priceLayout);
                newPriceText.setText(currencySymbol + discountPrice);
                oldPriceText.setText(currencySymbol + this.productDetails.getPrice());
            }
            // A quantity above zero sets inStock and shows the button. Zero shows a red "Out of
            // Stock" label and hides the button. A missing quantity hides both the label and the
            // button. A non-numeric value throws before inStock is updated, so it keeps its
            // previous value.
            if (this.productDetails.getStoreQuantity() != null && !this.productDetails.getStoreQuantity().equalsIgnoreCase("")) {
                if (Integer.parseInt(this.productDetails.getStoreQuantity()) > 0) {
                    inStock = true;
                    AppUtils.hideViews(noStockLabel);
                    AppUtils.showViews(addToCartButton);
                    addToCartButton.setText("Add to Cart");
                } else {
                    inStock = false;
                    AppUtils.showViews(noStockLabel);
                    AppUtils.hideViews(addToCartButton);
                    noStockLabel.setText("Out of Stock");
                    noStockLabel.setTextColor(getResources().getColor(R.color.errorToast));
                }
            } else {
                inStock = false;
                AppUtils.hideViews(noStockLabel, addToCartButton);
            }
            // Each variant text shows the product's current color or size and appears only when
            // that value is non-empty.
            if (this.productDetails.getColor() != null && !this.productDetails.getColor().equalsIgnoreCase("")) {
                AppUtils.showViews(firstVariantText, firstVariantDivider);
                firstVariantText.setText(this.productDetails.getColor());
            } else {
                AppUtils.hideViews(firstVariantText, firstVariantDivider);
            }

            if (this.productDetails.getSize() != null && !this.productDetails.getSize().equalsIgnoreCase("")) {
                AppUtils.showViews(secondVariantText, secondVariantDivider);
                secondVariantText.setText(this.productDetails.getSize());
            } else {
                AppUtils.hideViews(secondVariantText, secondVariantDivider);
            }

            // These checks read the visibility set by the two blocks above, so they must stay
            // after them. With showVariant "1", the divider appears if either variant is visible.
            // With any other value, every variant view is hidden even when a color or size exists.
            if (this.productDetails.getShowVariant() != null
                    && this.productDetails.getShowVariant().equalsIgnoreCase("1")) {
                if (firstVariantText.getVisibility() == View.VISIBLE || secondVariantText.getVisibility() == View.VISIBLE) {
                    AppUtils.showViews(variantsDivider);
                } else {
                    AppUtils.hideViews(variantsDivider);
                }
            } else {
                AppUtils.hideViews(firstVariantText, firstVariantDivider, secondVariantText, secondVariantDivider, variantsDivider);
            }
            if (this.productDetails.getStoreName() != null
                    && !this.productDetails.getStoreName().equalsIgnoreCase("")) {
                // The store-name text is still built and set for this one package name, even
                // though the label stays hidden there.
                if(AppApplication.packageName.equalsIgnoreCase("com.example.storefrontb")) {
                    AppUtils.hideViews(storeNameLabel);
                }else {
                    AppUtils.showViews(storeNameLabel);
                }
                String storeNamePrefix = "Store Name - ";
                String storeNameText = storeNamePrefix + this.productDetails.getStoreName();
                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(storeNameText);
                StoreNameSpan storeNameSpan = new StoreNameSpan(CommerceProductDetailsActivity.this, productDetails, 0);
                // The span covers only the store name, from the total length minus the name length
                // up to the end. For example, "Store Name - Gym" is 16 characters and the name is
                // 3, so the span runs from 13 to 16.
                ssBuilder.setSpan(storeNameSpan, ssBuilder.length() - this.productDetails.getStoreName().length(), ssBuilder.length(), 0);
                // LinkMovementMethod lets the TextView deliver taps on the span to it. Without it,
                // the store name is not clickable.
                storeNameLabel.setMovementMethod(LinkMovementMethod.getInstance());
                storeNameLabel.setText(ssBuilder, TextView.BufferType.SPANNABLE);
            } else {
                AppUtils.hideViews(storeNameLabel);
            }

            // When the HIDE_PINCODE resource is "1", the default pincode resource is stored and
            // the product counts as verified, with no server check. Otherwise, no stored pincode
            // means unverified with the result label hidden. A stored pincode fills the input, and
            // the server's isProductVerified flag set to "1" decides the blue or red message.
            if (this.getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1")) {
                AppUtils.hideViews(deliveryResultLabel);
                PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", getResources().getString(R.string.DEFAULT_PINCODE));
                pincodeVerified = true;
            } else {
                if (PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                    AppUtils.hideViews(deliveryResultLabel);
                    pincodeVerified = false;
                } else {
                    pinCodeInput.setText(PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", ""));
                    if (this.productDetails.getIsProductVerified() != null && this.productDetails.getIsProductVerified().equalsIgnoreCase("1")) {
                        pincodeVerified = true;
                        AppUtils.showViews(deliveryResultLabel);
                        deliveryResultLabel.setTextColor(getResources().getColor(R.color.blue));
                        deliveryResultLabel.setText("Delivery available on this pincode");
                    } else {
                        pincodeVerified = false;
                        AppUtils.showViews(deliveryResultLabel);
                        deliveryResultLabel.setTextColor(getResources().getColor(R.color.red));
                        deliveryResultLabel.setText("Delivery not available on this pincode");
                    }
                }
            }

            if (this.productDetails.getShortDescription() != null && !this.productDetails.getShortDescription().equalsIgnoreCase("")) {
                AppUtils.showViews(shortDescLabel);
                shortDescLabel.setText(this.productDetails.getShortDescription());
            } else {
                AppUtils.hideViews(shortDescLabel);
            }

            // The long description goes into a ReadMoreTextView and is shown only when non-empty.
            if (this.productDetails.getLongDescription() != null && !this.productDetails.getLongDescription().equalsIgnoreCase("")) {
                AppUtils.showViews(longDescText);
                longDescText.setText(this.productDetails.getLongDescription());
            } else {
                AppUtils.hideViews(longDescText);
            }
            // Each non-empty nutrition field adds a line, with a newline before every line except
            // the first. The first five fields get a " g" suffix and the last four get none. For
            // example, protein "20" and fats "5" give "Protein : 20 g\nFats : 5 g".
            SpannableStringBuilder building = new SpannableStringBuilder();
            if (this.productDetails.getProtein() != null && !this.productDetails.getProtein().equalsIgnoreCase("")) {
                building.append("Protein : " + this.productDetails.getProtein() + " g");
            }
            if (this.productDetails.getCalories() != null && !this.productDetails.getCalories().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nCalories : " + this.productDetails.getCalories() + " g");
                } else {
                    building.append("Calories : " + this.productDetails.getCalories() + " g");
                }
            }
            if (this.productDetails.getFats() != null && !this.productDetails.getFats().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nFats : " + this.productDetails.getFats() + " g");
                } else {
                    building.append("Fats : " + this.productDetails.getFats() + " g");
                }
            }
            if (this.productDetails.getFiber() != null && !this.productDetails.getFiber().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nFiber : " + this.productDetails.getFiber() + " g");
                } else {
                    building.append("Fiber : " + this.productDetails.getFiber() + " g");
                }
            }
            if (this.productDetails.getCarbs() != null && !this.productDetails.getCarbs().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nCarbs : " + this.productDetails.getCarbs() + " g");
                } else {
                    building.append("Carbs : " + this.productDetails.getCarbs() + " g");
                }
            }
            if (this.productDetails.getBCAA() != null && !this.productDetails.getBCAA().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nBCAA : " + this.productDetails.getBCAA());
                } else {
                    building.append("BCAA : " + this.productDetails.getBCAA());
                }
            }
            if (this.productDetails.getEAA() != null && !this.productDetails.getEAA().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nEAA : " + this.productDetails.getEAA());
                } else {
                    building.append("EAA : " + this.productDetails.getEAA());
                }
            }
            if (this.productDetails.getKCL() != null && !this.productDetails.getKCL().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nKCL : " + this.productDetails.getKCL());
                } else {
                    building.append("KCL : " + this.productDetails.getKCL());
                }
            }
            if (this.productDetails.getGlutamicAcid() != null && !this.productDetails.getGlutamicAcid().equalsIgnoreCase("")) {
                if (building.length() > 0) {
                    building.append("\nGlutamic ACID : " + this.productDetails.getGlutamicAcid());
                } else {
                    building.append("Glutamic ACID : " + this.productDetails.getGlutamicAcid());
                }
            }
            // The extra-details label appears only when at least one nutrition field added text.
            if (building.length() > 0) {
                AppUtils.showViews(otherDescLabel);
                otherDescLabel.setText(building);
            } else {
                AppUtils.hideViews(otherDescLabel);
            }
            // The description header and divider depend on the three sections above, so this check
            // must run after them. They show if any one of those sections is visible.
            if (shortDescLabel.getVisibility() == View.VISIBLE || longDescText.getVisibility() == View.VISIBLE
                    || otherDescLabel.getVisibility() == View.VISIBLE) {
                AppUtils.showViews(descriptionDivider, descriptionLabel);
            } else {
                AppUtils.hideViews(descriptionDivider, descriptionLabel);
            }
        } catch (Exception e) {
            // Any exception ends the update early. Views not yet reached keep the visibility they
            // had from onCreate or from the previous load.
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onBaseResponse(BaseResponseDO response) {
        // Dismisses the progress dialog opened by the add-to-cart click. The count is raised
        // locally by one to match the quantity sent, without a refetch. For example, "3" becomes
        // "4", and an empty count becomes "1".
        AppUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);
        try {
            if (!productDetails.getTotalCartCount().equalsIgnoreCase("")) {
                AppUtils.showViews(cartCountLabel);
                int cartCount = Integer.parseInt(productDetails.getTotalCartCount());
                cartCount += 1;
                productDetails.setTotalCartCount(String.valueOf(cartCount));
                cartCountLabel.setText(productDetails.getTotalCartCount());
            } else {
                AppUtils.showViews(cartCountLabel);
                productDetails.setTotalCartCount("1");
                cartCountLabel.setText("1");
            }
            // Shows the server's message in a snackbar with a "View Cart" action, handled by
            // ActionClickListener.
            AppUtils.showSnackbarWithAction(mainContainer, response.getMessage(),
                    "View Cart", new ActionClickListener(CommerceProductDetailsActivity.this, 19));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {
        // Dismisses the progress dialog opened by saveAndVerifyPincode. Only a status of "1",
        // compared ignoring case, counts as verified. Null or any other value clears
        // pincodeVerified and shows the red message.
        AppUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);
        try {
            if (productPincodeVerification.getProductVerificationStatus() != null && productPincodeVerification.getProductVerificationStatus().equalsIgnoreCase("1")) {
                pincodeVerified = true;
                AppUtils.showViews(deliveryResultLabel);
                deliveryResultLabel.setTextColor(getResources().getColor(R.color.blue));
                deliveryResultLabel.setText("Delivery available on this pincode");
            } else {
                pincodeVerified = false;
                AppUtils.showViews(deliveryResultLabel);
                deliveryResultLabel.setTextColor(getResources().getColor(R.color.red));
                deliveryResultLabel.setText("Delivery not available on this pincode");
            }
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCartList(CartListDO cartList) {


    }

    @Override
    public final void onCartUpdated() {


    }

    @Override
    public final void onActionResult(BaseResponseDO response) {


    }

    @Override
    public final void onAddressList(AddressListDO addressList) {


    }

    @Override
    public final void onFilterOptions(ProductFilterDO productFilterDO) {


    }

    @Override
    public final void onOrderPayment(OrderPaymentDO response) {


    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO response) {


    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public final void onCartCleared() {


    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {


    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPayment) {


    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO makePayment) {


    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO subscriptionOrderPayment) {


    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO subscriptionSlot) {


    }

    @Override
    public final void onFailure() {


    }

    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public final void onMessage(String message) {
        // The text passed in is not displayed. The snackbar always reads "Unable to load data",
        // and the message goes to DashboardClickListener along with its RETRY action.
        AppUtils.dismissProgressDialog(CommerceProductDetailsActivity.this);
        try {
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(
                    14, CommerceProductDetailsActivity.this, message));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCartEmpty() {
        try {
            // This first re-verifies the pincode already stored under PRODUCT_CART_PINCODE, then
            // reloads the details. Each call opens its own progress dialog, so two requests are in
            // flight.
            saveAndVerifyPincode(PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", ""));
            fetchProductDetails();
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    public final void fetchProductDetails() {
        // The progress dialog opened here is dismissed by onProductDetails, or by onMessage when
        // loading fails. The ids sent are the ones read from the intent in onCreate.
        AppUtils.showProgress(CommerceProductDetailsActivity.this);
        try {
            presenter.loadProductDetail(storeId, productId, productVariantId);
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Stores the pincode first and then reads it back for the request, so the check always uses
     * the value that was saved. Its reply arrives in onPincodeVerified.
     */
    public final void saveAndVerifyPincode(String pincode) {
        AppUtils.showProgress(CommerceProductDetailsActivity.this);
        try {
            PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", pincode);
            presenter.verifyPincode(storeId, productId, productVariantId,
                    PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", ""));
        } catch (Exception e) {
            b.f(e.getLocalizedMessage());
        }
    }
}
