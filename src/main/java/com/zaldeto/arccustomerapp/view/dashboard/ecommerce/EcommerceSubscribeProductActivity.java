/*
 * Runs a subscription checkout for either one product or a list of products sent in the launching
 * intent. It binds the products, fetches delivery slots, and lets the user choose tenure, start
 * date, delivery days or slots, and quantity. It then prices the order, applies coupons and
 * submits it. In the multi-product flow (the customised meal screen, or a resource flag set to
 * "1"), ids and prices travel as comma-joined strings built once in onCreate; otherwise the single
 * product's ids are used. UI handlers and API callbacks write shared fields such as tenureValue,
 * slotId, slotDay, quantity, deliveryCount and totalPrice, and updatePrice, isInputValid and
 * submitOrder read them back, so the total is recomputed after each change. Submitting goes
 * subscribe button, validation, address list, address pick, order call, then either a payment
 * activity under request code 777 or a success dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionDeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionTenureDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.EcommerceSubscribePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceSubscribeActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SpinnerItemSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressEditListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliverySlotBottomSheet;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityRepository;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceApiCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.address.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.interfaces.EcommerceInterface;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts at once as click listener, repository callback, address sheet listener, product item
 * listener and community view; the interface callbacks this screen has no use for are left with
 * empty bodies.
 */
public class EcommerceSubscribeProductActivity extends AppCompatActivity implements
        View.OnClickListener, EcommerceCallback,
        AddressEditListener, AddressSheetListener, ProductItemListener,
        CommunityView {

    /**
     * Quantity that isInputValid rejects as not selected.
     */
    public static final int defaultValue = 0;

    public LinearLayout mainContainer;
    public ImageButton backButton;
    public RelativeLayout productDetailsLayout;
    public ImageView productImage;
    public ImageView productTypeImage;
    public TextView productName;
    public TextView category, variants;
    public TextView newPrice, oldPrice;
    public LinearLayout quantityLayout;
    public ImageView quantityMinusButton;
    public TextView quantityText;
    public ImageView quantityPlusButton;
    public TextView deliverySlotText;
    public Spinner tenureSpinner;
    public TextView startDateText;
    public Button subscribeButton;
    public Product product;
    public LinearLayout couponLayout;
    public TextView totalOrdersText, couponPrice, couponPriceLabel, newPriceLabel, newPriceText;
    public LinearLayout enterCodeLayout;
    public EditText couponCodeEdit;
    public TextView applyCouponButton;
    public TextView couponCodeText, couponCodeMessage;
    public ImageView removeCouponButton;
    public RelativeLayout codeAppliedLayout;
    /**
     * Slot data from the last slot reply. It is null until onSubscriptionSlot runs, and that null
     * is what makes a tap on the slot label fetch slots first instead of opening a picker.
     */
    public SubscriptionSlotDO deliverySlot;
    /**
     * Day labels for the multi-choice dialog and, index for index, their ticked flags. Both are
     * rebuilt only while slotDay is empty, so once days have been chosen the dialog reopens with
     * the earlier ticks.
     */
    public String[] deliverySlotDays;
    public boolean[] deliverySlotChecked;

    public DiaryMultiAdapter productAdapter;
    /**
     * Products of the multi-product flow, taken first from the intent and later replaced by
     * onProductListLoaded; setupMultipleProducts, updatePrice and submitOrder all read this list.
     */
    public ArrayList<Product> products = new ArrayList<>();
    public String currencySymbol;
    /**
     * Per-delivery quantity, which updatePrice never leaves below 1, and the number of deliveries
     * it is multiplied by: the count of chosen days in the multi-product flow, or the count of
     * selected stores otherwise.
     */
    public int quantity = 1;
    public int deliveryCount = 1;
    /**
     * Multiplier of the chosen tenure option, held as text and parsed in updatePrice. An empty
     * value means no tenure is chosen, which blocks both pricing and validation.
     */
    public String tenureValue = "";
    public String storeId = "";
    /**
     * API form of the start date (yyyy-MM-dd); the label beside it shows the same day as
     * dd/MM/yyyy.
     */
    public String startDate = "";
    public String productId = "";
    public String variantId = "";
    /**
     * Comma-joined slot ids and slot days. setSelectedStores writes them as "a, b" with a space
     * after each comma, and updatePrice counts deliveries from the pieces of slotDay.
     */
    public String slotId = "";
    public String slotDay = "";
    /**
     * Id of the address picked in the address sheet; submitOrder sends it with the order.
     */
    public String addressId = "";
    public final String paymentType = "ONLINE";
    public TextInputLayout noteLayout;
    public EditText noteEdit;
    public String screenType = "";

    /**
     * Comma-joined values of the multi-product flow. addressId fills them once from the intent's
     * products, and applyCoupon and submitOrder send them unchanged.
     */
    public String productIds = "";
    public String variantIds = "";
    public String storeIds = "";
    public String prices = "";
    public String quantities = "";
    public String couponCode = "";

    /**
     * unitPrice is the single product's regular price, even while a discount is shown. totalPrice
     * is the last figure from updatePrice, rounded to two places and sent with the order as text.
     */
    public double unitPrice = 0, totalPrice = 0;
    public EcommerceRepository presenter;
    /**
     * Set when a slot tap had to fetch slots first, so that onSubscriptionSlot opens the slot
     * sheet when they arrive; every path that opens a picker clears it.
     */
    public boolean pendingSlotSheet = false;
    /**
     * Tenure entries, each a label plus a multiplier value. tenureLabels holds the same labels in
     * the same order for the spinner adapter. Index 0 is a prompt whose value is empty.
     */
    public final ArrayList<SubscriptionTenureDO> tenureOptions = new ArrayList<>();
    /**
     * Rounds to at most two decimals and always uses a dot as separator, whatever the device
     * locale, so its output can go straight back into Double.parseDouble; 33.333 formats as
     * "33.33" and 1092.0 as "1092".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
    public List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStores = new ArrayList<>();
    public ArrayList<String> tenureLabels;
    /**
     * When true, the subscribe button goes straight to the address list, and a client profile
     * reply also starts that load.
     */
    public boolean paymentMode = false;
    public Intent addAddressIntent;
    /**
     * Request code for the add/edit address screen; onActivityResult compares the result code
     * against this same value.
     */
    public final int addAddressRequestCode = 124;
    /**
     * vegDays holds the day names from the last client profile reply and pre-ticks the days
     * dialog. selectedDays starts from those pre-ticked names each time the dialog opens, and
     * loadClientProfile sends it joined by commas.
     */
    public List<String> vegDays;
    public final ArrayList<String> selectedDays = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecommerce_subscribe_product);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            productDetailsLayout = findViewById(R.id.lytProductDetails);
            productImage = findViewById(R.id.imgProduct);
            productTypeImage = findViewById(R.id.imgProductType);
            productName = findViewById(R.id.txtProductName);
            category = findViewById(R.id.lblCategory);
            variants = findViewById(R.id.lblVariants);
            newPrice = findViewById(R.id.txtNewPrice);
            oldPrice = findViewById(R.id.txtOldPrice);
            quantityLayout = findViewById(R.id.lytQuantity);
            quantityMinusButton = findViewById(R.id.imgPoductQtyMinus);
            quantityText = findViewById(R.id.lblQty);
            quantityPlusButton = findViewById(R.id.imgPoductQtyPlus);
            LinearLayout deliverySlotLayout = findViewById(R.id.lytDeliverySlot);
            deliverySlotText = findViewById(R.id.lblDeliverySlot);
            LinearLayout tenureLayout = findViewById(R.id.lytTenure);
            tenureSpinner = findViewById(R.id.spTenure);
            LinearLayout startDateLayout = findViewById(R.id.lytStartDate);
            startDateText = findViewById(R.id.lblStartDate);
            subscribeButton = findViewById(R.id.btnSubscribe);
            totalOrdersText = findViewById(R.id.total_orders_to_be_delivered);
            couponPrice = findViewById(R.id.couponPriceTxt);
            couponPriceLabel = findViewById(R.id.couponPriceL);
            couponLayout = findViewById(R.id.couponLayout);
            newPriceLabel = findViewById(R.id.newPriceL);
            newPriceText = findViewById(R.id.newPriceTxt);
            enterCodeLayout = findViewById(R.id.enterCodeLayout);
            couponCodeEdit = findViewById(R.id.edtCouponCode);
            applyCouponButton = findViewById(R.id.btnApplyCoupon);
            couponCodeText = findViewById(R.id.couponCode);
            couponCodeMessage = findViewById(R.id.couponCodeMsg);
            removeCouponButton = findViewById(R.id.btnRemoveCoupon);
            codeAppliedLayout = findViewById(R.id.codeAppliedLayout);
            noteLayout = findViewById(R.id.etNoteLayout);
            noteEdit = findViewById(R.id.etNote);

            backButton.setOnClickListener(this);
            quantityMinusButton.setOnClickListener(this);
            quantityPlusButton.setOnClickListener(this);
            deliverySlotText.setOnClickListener(this);
            startDateText.setOnClickListener(this);
            subscribeButton.setOnClickListener(this);
            applyCouponButton.setOnClickListener(this);
            removeCouponButton.setOnClickListener(this);

            // screenType stays empty unless the intent carries a non-empty value. "customisedMeal"
            // turns on the multi-product flow, hides coupon entry and picks the other multi-order
            // call in submitOrder.
            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                screenType = getIntent().getStringExtra("screenType");
            }
            // Under "productDetails" the intent must carry an ArrayList of products in the
            // multi-product flow and a single Product otherwise; a value of the other type throws
            // ClassCastException into the catch below.
            if (multipleSubscriptionsSelect().compareTo("1") == 0){
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    products = (ArrayList<Product>) getIntent().getSerializableExtra("productDetails");
                    // Builds the comma-joined id, price and quantity fields now, so that later
                    // coupon and order calls can send them without walking the list again.
                    addressId(products);
                    AppUtils.hideViews(productDetailsLayout,quantityLayout);
                }
            }else {
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    product = (Product) getIntent().getSerializableExtra("productDetails");
                    AppUtils.showViews(productDetailsLayout,quantityLayout);
                }
            }

            String categoryId = "";
            if (getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }

            int pageNo = getIntent().getIntExtra("pageNo", 0);

            if (!screenType.equals("customisedMeal")) {
                AppUtils.showViews(enterCodeLayout);
            }else {
                AppUtils.hideViews(enterCodeLayout);
            }

            // Subscriptions start two days from today
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 2);
            // For example, opened on the 10th, the label shows the 12th as dd/MM/yyyy while
            // startDate holds the same day as yyyy-MM-dd for the API.
            String sDate = AppUtils.formatDate("dd/MM/yyyy",calendar.getTime());
            startDate = AppUtils.formatDate("yyyy-MM-dd",calendar.getTime());

            startDateText.setText(sDate);
            // Only a build with this exact package name, compared ignoring case, shows the note
            // field and gets the day-based tenure list; every other build gets the weekly list.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.customerapp")) {
                AppUtils.showViews(noteLayout);
                setupDayTenures();
            } else {
                setupWeekTenures();
            }

            // Product binding comes after the tenure setup because it ends in updatePrice, which
            // needs a non-empty tenureValue; with an empty tenure it would only show the tenure
            // error toast.
            if (multipleSubscriptionsSelect().compareTo("1") == 0) {
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    setupMultipleProducts();
                    // The whole list is priced in the currency of its first product.
                    currencySymbol = AppUtils.currencySymbolOrDefault(products.get(0).getCurrencyUnicode());
                }
            }else {
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    bindSingleProduct();
                }
            }

            tenureSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,1));

            // The repository gets its listener before any call can finish. loadDeliverySlots runs
            // last because it sends storeId, which the product binding above fills in.
            presenter = new EcommerceRepository(this);
            presenter.listener = this;
            loadDeliverySlots();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /** The customised meal screen always sends its products as a list, as the multi-product flow takes them. */
    public final String multipleSubscriptionsSelect() {
        // This is evaluated on every call instead of being cached; screenType is set only in
        // onCreate, so the answer stays fixed after that. Call sites test it with compareTo,
        // equals or equalsIgnoreCase against "1", which give the same result for this value.
        return screenType.equals("customisedMeal") ? "1" : getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT);
    }

    /**
     * Takes the store id from the first product alone, so slot loading uses one store for the
     * whole list. It then shows the products in a vertical RecyclerView whose adapter reports item
     * events back to this activity.
     */
    public final void setupMultipleProducts() {
        if (products.get(0).getStoreId() != null && !products.get(0).getStoreId().equalsIgnoreCase("")) {
            storeId = products.get(0).getStoreId();
        }
        RecyclerView productList = findViewById(R.id.subscriptionProduct);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        productList.setLayoutManager(linearLayoutManager);
        productAdapter = new DiaryMultiAdapter(this, products);
        productAdapter.listener = this;
        productList.setAdapter(productAdapter);
    }


    /**
     * Copies the ids and store from product, then fills the image, type icon, name, category,
     * variant text and price labels, sets unitPrice and finishes with updatePrice(""). A null
     * product, price or discount throws into the catch and leaves the labels after that point
     * unfilled.
     */
    public final void bindSingleProduct() {
        try {
        if (product.getProductId() != null && !product.getProductId().equalsIgnoreCase("")) {
            productId = product.getProductId();
        }
        if (product.getProductVarientId() != null && !product.getProductVarientId().equalsIgnoreCase("")) {
            variantId = product.getProductVarientId();
        }
        if (product.getStoreId() != null && !product.getStoreId().equalsIgnoreCase("")) {
            storeId = product.getStoreId();
        }
        // The image loads only when the path is non-empty and differs from one fixed base address,
        // which counts as no image; in every other case the placeholder shows.
        if (product.getProductImage() != null && !product.getProductImage().equalsIgnoreCase("") && !product.getProductImage().equalsIgnoreCase("https://www.appmaker.example/static/")) {
            AppUtils.loadImageDrawable(this, productImage, product.getProductImage());
        } else {
            productImage.setImageResource(R.drawable.image_placeholder);
        }
        // VEG, NONVEG and VEGAN, in any letter case, each get their own icon; any other non-empty
        // type, or none at all, hides the icon.
        if (product.getProductType() != null && !product.getProductType().equalsIgnoreCase("")) {
            AppUtils.showViews(productTypeImage);
            if (product.getProductType().equalsIgnoreCase("VEG")) {
                productTypeImage.setImageResource(R.drawable.vegetarian_food_icon);
            } else if (product.getProductType().equalsIgnoreCase("NONVEG")) {
                productTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);
            } else if (product.getProductType().equalsIgnoreCase("VEGAN")) {
                productTypeImage.setImageResource(R.drawable.vegan_food_icon);
            } else {
                AppUtils.hideViews(productTypeImage);
            }
        } else {
            AppUtils.hideViews(productTypeImage);
        }
        if (product.getProductName() != null && !product.getProductName().equalsIgnoreCase("")) {
            AppUtils.showViews(productName);
            productName.setText(product.getProductName());
        } else {
            AppUtils.hideViews(productName);
        }
        if (product.getProductCategoryName() != null && !product.getProductCategoryName().equalsIgnoreCase("")) {
            AppUtils.showViews(category);
            category.setText(product.getProductCategoryName());
        } else {
            AppUtils.showViews(category);
        }
        // When the food delivery flag is "1", only the size is shown. Otherwise, with showVariant
        // "1", colour and size are joined: colour "Red" and size "M" give "Red , M", and size
        // alone gives "M".
        if (getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
            if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                AppUtils.showViews(variants);
                variants.setText(product.getSize());
            } else {
                AppUtils.hideViews(variants);
            }
        } else {
            if (product.getShowVariant() != null && product.getShowVariant().equalsIgnoreCase("1")) {
                StringBuilder varientBuilder = new StringBuilder();
                if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                    varientBuilder.append(product.getColor());
                }
                if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                    if (varientBuilder.length() > 0) {
                        varientBuilder.append(" , " + product.getSize());
                    } else {
                        varientBuilder.append(product.getSize());
                    }
                }
                if (varientBuilder.length() > 0) {
                    AppUtils.showViews(variants);
                    variants.setText(varientBuilder);
                } else {
                    AppUtils.hideViews(variants);
                }

            } else {
                AppUtils.hideViews(variants);
            }
        }

        currencySymbol = AppUtils.currencySymbolOrDefault(product.getCurrencyUnicode());

        // A discount of "", "0" or "None" counts as none. In both branches unitPrice is the
        // regular price; the discount only changes the labels. For example, price "100" and
        // discount "80" show 80 as the new price and 100 as the old, with unitPrice 100.0.
        String discountedPrice = product.getDiscount();
        if (!discountedPrice.equals("") && !discountedPrice.equals("0") && !discountedPrice.equals("None")) {
            unitPrice = Double.parseDouble(product.getPrice());
            newPrice.setText(currencySymbol + discountedPrice);
            oldPrice.setText(currencySymbol + product.getPrice());
        } else {
            unitPrice = Double.parseDouble(product.getPrice());
            newPrice.setText(currencySymbol + product.getPrice());
            oldPrice.setText("");
        }
        // The label is written before updatePrice runs because updatePrice reads the quantity back
        // from this text.
        quantityText.setText(String.valueOf(quantity));

            updatePrice("");
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblDeliverySlot:
               // The multi-product flow picks days in a multi-choice dialog and the single flow
               // uses the bottom sheet. In both, missing slot data starts a fetch with
               // pendingSlotSheet set, and onSubscriptionSlot then opens the bottom sheet when the
               // data arrives.
               if (multipleSubscriptionsSelect().equalsIgnoreCase("1")){
                   if (deliverySlot != null) {

                       pendingSlotSheet = false;
                       System.out.println("INSIDE ALERT");
                       androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                       alertDialogBuilder.setTitle("SELECT DELIVERY DAYS");

                       System.out.println("SIZE : " + deliverySlot.getDeliverySlot().size());

                       // The arrays are rebuilt only while no day is chosen. Three slot days, for
                       // example, give three labels, all unticked; after a choice the earlier
                       // arrays are shown again as they were.
                       if (slotDay.isEmpty()) {
                           deliverySlotDays = new String[deliverySlot.getDeliverySlot().size()];
                           deliverySlotChecked = new boolean[deliverySlot.getDeliverySlot().size()];
                           for (int i = 0; i < deliverySlot.getDeliverySlot().size(); i++) {
                               System.out.println("INSIDE FOR : "+((SubscriptionDeliverySlot) deliverySlot.getDeliverySlot().get(i)).getSlotDay());
                               deliverySlotDays[i] = ((SubscriptionDeliverySlot) deliverySlot.getDeliverySlot().get(i)).getSlotDay();
                               deliverySlotChecked[i] = false;
                           }
                       }

                       System.out.println("OUTSIDE FOR : "+Arrays.toString(deliverySlotDays));
                       System.out.println("OUTSIDE FOR : "+Arrays.toString(deliverySlotChecked));

                       // The dialog writes each tick back into deliverySlotChecked, so the ticks
                       // persist in the array after it closes; DeliveryDayChoiceListener gets
                       // every change.
                       alertDialogBuilder.setMultiChoiceItems(deliverySlotDays, deliverySlotChecked, new DeliveryDayChoiceListener(this));

                       androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
                       dialog.setCanceledOnTouchOutside(false);
                       // SELECT and CANCEL go to the shared dialog listener with codes 2 and 3; a
                       // touch outside the dialog does not close it.
                       dialog.setButton(DialogInterface.BUTTON_POSITIVE, "SELECT", new OrderDialogClickListener(this, 2));
                       dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new OrderDialogClickListener(this, 3));
                       dialog.show();

                   } else {
                       pendingSlotSheet = true;
                       loadDeliverySlots();
                   }

               }else {
                   if (deliverySlot != null) {
                       pendingSlotSheet = false;
                       showDeliverySlotSheet();
                   } else {
                       pendingSlotSheet = true;
                       loadDeliverySlots();
                   }
               }
               break;
            case R.id.lblStartDate:

                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme,
                        new DatePickerListener(this, calendar, 15),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Earliest selectable start date is two days ahead
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis()+(172800000L));
                // The minimum is the current moment plus the fixed offset, so the earliest day
                // offered is the same one onCreate set as the default.
                datePickerDialog.show();
                break;
            case R.id.imgPoductQtyMinus:
                // The quantity buttons need a tenure first, because updatePrice multiplies by it;
                // without one they only show the tenure error.
                if (!tenureValue.equalsIgnoreCase("")) {
                    updatePrice("minus");
                }else {
                    AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_tenure));
                }
                break;
            case R.id.imgPoductQtyPlus:
                if (!tenureValue.equalsIgnoreCase("")) {
                    updatePrice("add");
                }else {
                    AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_tenure));
                }
                break;
            case R.id.btnSubscribe:
                // A valid form with paymentMode set goes to the address list when payments are
                // enabled, or shows an alert when they are not. Without paymentMode it opens the
                // days dialog.
                if (isInputValid()) {
                    if (paymentMode) {
                        if (AppApplication.isPaymentEnabled) {
                            AppUtils.showProgress(this);
                            presenter.loadAddresses();
                        } else {
                            AppUtils.showAlert(this, "Contact your fitness center for more info on payments", "Payments Disabled");
                        }
                    }else {
                        // loadClientProfile runs before the clear, so it sends the days chosen in
                        // the previous dialog. selectedDays is then rebuilt from the pre-ticks
                        // below.
                        loadClientProfile();
                        selectedDays.clear();
                        try {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EcommerceSubscribeProductActivity.this);

                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.custom_select_workout_days, null);
                            alertDialogBuilder.setView(dialogView);
                            alertDialogBuilder.setCancelable(false);
                            final AlertDialog alertDialog = alertDialogBuilder.create();

                            RelativeLayout mainView = (RelativeLayout) dialogView.findViewById(R.id.mainView);

                            TextView monday = (TextView) dialogView.findViewById(R.id.txtMonday);
                            CheckBox mondayCheck = (CheckBox) dialogView.findViewById(R.id.chkMonday);

                            TextView tuesday = (TextView) dialogView.findViewById(R.id.txtTuesday);
                            CheckBox tuesdayCheck = (CheckBox) dialogView.findViewById(R.id.chkTuesday);

                            TextView wednesday = (TextView) dialogView.findViewById(R.id.txtWednesday);
                            CheckBox wednesdayCheck = (CheckBox) dialogView.findViewById(R.id.chkWednesdsday);

                            TextView thursday = (TextView) dialogView.findViewById(R.id.txtThursday);
                            CheckBox thursdayCheck = (CheckBox) dialogView.findViewById(R.id.chkThursday);

                            TextView friday = (TextView) dialogView.findViewById(R.id.txtFriday);
                            CheckBox fridayCheck = (CheckBox) dialogView.findViewById(R.id.chkFriday);

                            TextView saturday = (TextView) dialogView.findViewById(R.id.txtSatudrday);
                            CheckBox saturdayCheck = (CheckBox) dialogView.findViewById(R.id.chkSaturday);

                            TextView sunday = (TextView) dialogView.findViewById(R.id.txtSunday);
                            CheckBox sundayCheck = (CheckBox) dialogView.findViewById(R.id.chkSunday);

                            TextView done = (TextView) dialogView.findViewById(R.id.txtDone);
                            TextView txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);

                            // With txtCancel hidden and the dialog not cancelable, Done is the
                            // only way out.
                            AppUtils.hideViews(txtCancel);

                            // vegDays is set only in onClientProfileLoaded, so the ticks reflect a
                            // profile reply that has already arrived. These setChecked calls come
                            // before the change listeners are attached, so they do not fire them,
                            // and selectedDays is filled here by hand.
                            if (vegDays != null && vegDays.size()>0) {
                                if (vegDays.contains("MONDAY")){
                                    selectedDays.add("MONDAY");
                                    mondayCheck.setChecked(true);
                                }
                                if (vegDays.contains("TUESDAY")){
                                    selectedDays.add("TUESDAY");
                                    tuesdayCheck.setChecked(true);
                                }
                                if (vegDays.contains("WEDNESDAY")){
                                    selectedDays.add("WEDNESDAY");
                                    wednesdayCheck.setChecked(true);
                                }
                                if (vegDays.contains("THURSDAY")){
                                    selectedDays.add("THURSDAY");
                                    thursdayCheck.setChecked(true);
                                }
                                if (vegDays.contains("FRIDAY")){
                                    selectedDays.add("FRIDAY");
                                    fridayCheck.setChecked(true);
                                }
                                if (vegDays.contains("SATURDAY")){
                                    selectedDays.add("SATURDAY");
                                    saturdayCheck.setChecked(true);
                                }
                                if (vegDays.contains("SUNDAY")){
                                    selectedDays.add("SUNDAY");
                                    sundayCheck.setChecked(true);
                                }
                            }

                            // Each checkbox listener gets its day index, Monday 0 through Sunday
                            // 6, together with the box itself.
                            mondayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,mondayCheck,0));
                            tuesdayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,tuesdayCheck,1));
                            wednesdayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,wednesdayCheck,2));
                            thursdayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,thursdayCheck,3));
                            fridayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,fridayCheck,4));
                            saturdayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,saturdayCheck,5));
                            sundayCheck.setOnCheckedChangeListener(new WorkoutDayCheckListener(this,sundayCheck,6));

                            // Done and the hidden cancel reach the same listener type with codes 0
                            // and 1, along with the dialog they act on.
                            done.setOnClickListener(new WorkoutDaysDialogListener(this,alertDialog,0));
                            txtCancel.setOnClickListener(new WorkoutDaysDialogListener(this,alertDialog,1));

                            alertDialog.show();

                        }catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                        }
                    }
                }
                break;
            case R.id.btnApplyCoupon:
                // Hides the soft keyboard before the request, so it does not cover the result.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                couponCode = androidx.activity.b.i(couponCodeEdit);
                // A coupon is requested only once quantity, tenure, slot and start date pass
                // isInputValid. A blank code gets its own toast instead of a request.
                if (isInputValid()) {
                    if (DashboardUtils.isEditTextEqualTrimmed(couponCodeEdit, "")) {

                        AppUtils.showErrorToast(this, "Please set coupon code");
                    } else {
                        applyCoupon();
                    }
                }
                break;
            case R.id.btnRemoveCoupon:
                // The confirm dialog passes code 1 to the shared dialog listener.
                AppUtils.showConfirmDialog(this, "Are you sure you want to remove this coupon?",
                        "Remove Coupon", "Yes", "No", new OrderDialogClickListener(this, 1));
                break;
            default:
        }
    }

    /**
     * Appends each product's trimmed id, variant id, store id, price and quantity, comma-separated
     * and in list order. Two products with ids "11" and "12" give productIds "11,12". Because it
     * appends to the current values, it relies on the fields starting empty. Each product must
     * carry all five strings, since trim on a null throws out of the loop.
     */
    public final void addressId(ArrayList<Product> products) {
        for (int i = 0; i < products.size(); i++) {
            if (i == 0) {
                productIds += products.get(i).getProductId().trim();
                variantIds += products.get(i).getProductVarientId().trim();
                storeIds += products.get(i).getStoreId().trim();
                prices += products.get(i).getPrice().trim();
                quantities += products.get(i).getProductQuantity().trim();
            } else {
                productIds += "," + products.get(i).getProductId().trim();
                variantIds += "," + products.get(i).getProductVarientId().trim();
                storeIds += "," + products.get(i).getStoreId().trim();
                prices += "," + products.get(i).getPrice().trim();
                quantities += "," + products.get(i).getProductQuantity().trim();
            }
        }
    }

    /**
     * Calls showProgress, then sends the coupon request with the customer's USER_ID preference
     * (empty if unset) and the entered code. The reply goes to the repository callback, which this
     * class receives through its EcommerceCallback methods.
     */
    public final void applyCoupon() {
        try {
            AppUtils.showProgress(this);
            EcommerceInterface apiService = EcommerceRepository.apiService;
            // Sends the comma-joined store, product and variant ids built by addressId in the
            // multi-product flow, or the ids captured in bindSingleProduct otherwise.
            boolean multiple = multipleSubscriptionsSelect().compareTo("1") == 0;
            apiService.multiSubscriptionCoupon(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", ""), multiple ? storeIds : storeId,
                    multiple ? productIds : productId, multiple ? variantIds : variantId, couponCode)
                    .enqueue(new EcommerceApiCallback(presenter, 17));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Every check runs even after one fails, and each failing check shows its own toast, so
     * several toasts can queue; the result is true only if all of them pass.
     */
    public final boolean isInputValid() {
        boolean isValid = true;
        if (this.quantity == defaultValue) {
            isValid = false;
            AppUtils.showErrorToast(this, "Select valid quantity");

        }
        if (tenureValue == null || tenureValue.equalsIgnoreCase("")) {
            isValid = false;
            AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_tenure));
        }

        // The multi-product flow is judged by the chosen days, the single flow by the chosen slot
        // ids.
        if (multipleSubscriptionsSelect().compareTo("1") == 0){
            if (slotDay.isEmpty()){
                isValid = false;
                AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_delivery_slot));
            }
        }else {
            if (slotId == null || slotId.equalsIgnoreCase("")) {
                isValid = false;
                AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_delivery_slot));
            }
        }


        if (startDate == null || startDate.equalsIgnoreCase("")) {
            isValid = false;
            AppUtils.showErrorToast(this,getResources().getString(R.string.lbl_error_msg_start_date));
        }

        return isValid;
    }

    /**
     * Recomputes quantity, deliveryCount and totalPrice and writes them to the labels and the
     * subscribe button. "minus" and "add" step the quantity, and any other value, such as "", only
     * re-totals. With no tenure it shows the error toast but still refreshes the single-product
     * price labels at the end.
     */
    public final void updatePrice(String operation) {
        try {
            if (tenureValue.equalsIgnoreCase("")) {
                AppUtils.showErrorToast(this, getResources().getString(R.string.lbl_error_msg_tenure));
            } else {
                // "MONDAY, THURSDAY" splits into two pieces, so deliveryCount is 2; an empty
                // slotDay or an empty store selection counts as one delivery.
                if (multipleSubscriptionsSelect().compareTo("1") == 0){
                    if (slotDay != null && !slotDay.isEmpty()){
                        deliveryCount = slotDay.split(",").length;
                    }else{
                        deliveryCount = 1;
                    }
                }else {
                    if (selectedStores != null && selectedStores.size() > 0) {
                        deliveryCount = selectedStores.size();
                    } else {
                        deliveryCount = 1;
                    }
                }
                // The label holds the quantity; "0" is read as 1. A label that is not a number
                // throws into the catch and leaves the totals as they were.
                if (!quantityText.getText().toString().equalsIgnoreCase("0")) {
                    quantity = Integer.parseInt(quantityText.getText().toString());
                } else {
                    quantity = 1;
                }
                int tenureOpt = Integer.parseInt(tenureValue);
                // The quantity never drops below 1: from "3" the minus step shows 2, and from "2"
                // or "1" it shows 1. Each total is quantity times unitPrice times tenure times
                // deliveryCount, rounded by priceFormat; for example 2 × 45.5 × 4 × 3 = 1092.0.
                if (operation.equalsIgnoreCase("minus")) {
                    quantity = quantity - 1;
                    if (quantity > 1) {
                        quantityText.setText(String.valueOf(quantity));
                        totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenureOpt * deliveryCount));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe)+"(" + (currencySymbol) + String.valueOf(totalPrice)+")");

                    } else {
                        quantity = 1;
                        quantityText.setText(String.valueOf(1));
                        totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenureOpt * deliveryCount));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + (currencySymbol) + String.valueOf(totalPrice)+")");
                    }
                } else if (operation.equalsIgnoreCase("add")) {
                    quantity = quantity + 1;
                    quantityText.setText(String.valueOf(quantity));
                    totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenureOpt * deliveryCount));
                    subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + (currencySymbol) + String.valueOf(totalPrice)+")");
                } else {
                    // In the multi-product flow each product adds quantity × (discount if valid,
                    // else price) × tenure × deliveryCount. For example, with quantity 1, tenure 2
                    // and 3 deliveries, a product at 100 with discount 80 adds 480 and one at 50
                    // adds 300, so the total is 780.0 and the orders count is 6 + 6 = 12.
                    if (multipleSubscriptionsSelect().compareTo("1") == 0){
                        if (getIntent().getSerializableExtra("productDetails") != null) {
                            totalPrice = 0.0;
                            quantityText.setText(String.valueOf(quantity));
                            int totalOrders = 0;
                            for (int i = 0; i < products.size(); i++){
                                if (products.get(i).getDiscount() != null) {
                                    String discountedPrice = products.get(i).getDiscount();
                                    System.out.println("DISCOUNT : "+products.get(i).getDiscount());
                                    if (!discountedPrice.equals("") && !discountedPrice.equals("0") && !discountedPrice.equals("None")) {
                                        totalPrice = totalPrice + (quantity * Double.parseDouble(products.get(i).getDiscount())) *tenureOpt*deliveryCount;
                                        totalOrders = totalOrders + quantity * tenureOpt*deliveryCount;
                                    } else {
                                        totalPrice = totalPrice + (quantity * Double.parseDouble(products.get(i).getPrice())) *tenureOpt*deliveryCount;
                                        totalOrders = totalOrders + quantity * tenureOpt*deliveryCount;
                                    }
                                    System.out.println("PRICE : "+totalPrice);
                                }else {
                                    totalPrice = totalPrice + (quantity * Double.parseDouble(products.get(i).getPrice())) *tenureOpt*deliveryCount;
                                    totalOrders = totalOrders + quantity * tenureOpt*deliveryCount;
                                }
                            }

                            // Rounding happens once, after the sum, so the per-product figures
                            // keep full precision while adding up.
                            totalPrice = Double.parseDouble(priceFormat.format(totalPrice));
                            totalOrdersText.setVisibility(View.VISIBLE);
                            totalOrdersText.setText("Total Orders to be Delivered : "+totalOrders);
                            subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + (currencySymbol) + String.valueOf(totalPrice)+")");
                        }
                    }else {
                        if (getIntent().getSerializableExtra("productDetails") != null) {
                            quantityText.setText(String.valueOf(quantity));
                            totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenureOpt * deliveryCount));
                            subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + (currencySymbol) + String.valueOf(totalPrice) + ")");
                        }
                    }
                }
            }

            // Refreshes the single product's price labels from product using a local currency
            // symbol, so the field of the same name is left as it is. The coupon row is shown
            // whenever the discount text is anything other than "0".
            String currencySymbol = AppUtils.currencySymbolOrDefault(product.getCurrencyUnicode());

            String discountedPrice = product.getDiscount();

            if (!discountedPrice.equals("") && !discountedPrice.equals("0") && !discountedPrice.equals("None")) {
                newPrice.setText(currencySymbol + discountedPrice);
                oldPrice.setVisibility(View.VISIBLE);
                newPriceLabel.setVisibility(View.VISIBLE);
                newPriceText.setVisibility(View.VISIBLE);
                oldPrice.setText(currencySymbol + product.getPrice());
            } else {
                newPrice.setText(currencySymbol + product.getPrice());
                newPriceLabel.setVisibility(View.GONE);
                newPriceText.setVisibility(View.GONE);
                oldPrice.setVisibility(View.GONE);
            }

            if (!product.getDiscount().equals("0")) {
                couponPrice.setText(currencySymbol + product.getDiscount());
                AppUtils.showViews(couponLayout);
            } else {
                AppUtils.hideViews(couponLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onRetry(String apiName) {
        AppUtils.showProgress(this);
        presenter.retryApi(apiName);
    }

    @Override
    public final void onEmptyResult() {
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onMessage(String errorMsg) {
        AppUtils.dismissProgressDialog(this);
        try {
            System.out.println("ERRR API : ".concat(errorMsg));
            AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new DashboardClickListener(16, this, errorMsg));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO response) {

    }

    @Override
    public final void onCategoryList(CategoryListDO response) {

    }

    @Override
    public final void onStoreList(StoreListDO response) {

    }

    @Override
    public final void onProductListLoaded(ProductListDO response) {
        AppUtils.dismissProgressDialog(this);
        try {
            products = response.products;
            if (products != null && products.size() > 0) {
                for (int i = 0; i < products.size(); i++) {
                    // An empty coupon code, or a product reporting the fixed "no coupon / invalid"
                    // text or an empty text, shows the entry row flagged "Invalid code". Any other
                    // applied code shows the applied row with that code and its message.
                    if (couponCode.equals("")) {
                        AppUtils.showViews(enterCodeLayout);
                        AppUtils.hideViews(codeAppliedLayout);
                        couponCodeEdit.setError("Invalid code");
                    } else {
                        if (!products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")) {
                            AppUtils.showViews(codeAppliedLayout);
                            AppUtils.hideViews(enterCodeLayout);
                            couponCodeText.setText(products.get(i).getCouponCodeApplied() + "\n");
                            couponCodeMessage.setText(products.get(i).getCouponText());
                            couponCodeEdit.setError(null);
                        } else {
                            if (products.get(i).getCouponCodeApplied().equals("")) {
                                AppUtils.showViews(enterCodeLayout);
                                AppUtils.hideViews(codeAppliedLayout);
                                couponCodeEdit.setError("Invalid code");
                            } else {
                                AppUtils.showViews(enterCodeLayout);
                                AppUtils.hideViews(codeAppliedLayout);
                                couponCodeEdit.setError("Invalid code");
                            }
                        }
                    }
                }

                if (multipleSubscriptionsSelect().compareTo("1") == 0) {
                    if (getIntent().getSerializableExtra("productDetails") != null) {
                        setupMultipleProducts();
                        currencySymbol = AppUtils.currencySymbolOrDefault(products.get(0).getCurrencyUnicode());
                    }
                } else if (getIntent().getSerializableExtra("productDetails") != null) {
                    bindSingleProduct();
                }

                updatePrice("");
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCouponProductsUpdated(ProductListDO response) {
        AppUtils.dismissProgressDialog(this);
        try {
            if (products != null && products.size() > 0) {
                for (int i = 0; i < products.size(); i++) {
                    if (couponCode.equals("")) {
                        AppUtils.showViews(enterCodeLayout);
                        AppUtils.hideViews(codeAppliedLayout);
                        couponCodeEdit.setError("Invalid code");
                    } else if (!products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")) {
                        AppUtils.showViews(codeAppliedLayout);
                        AppUtils.hideViews(enterCodeLayout);
                        couponCodeText.setText(products.get(i).getCouponCodeApplied() + "\n");
                        couponCodeMessage.setText(products.get(i).getCouponText());
                        couponCodeEdit.setError(null);
                    }

                    currencySymbol = AppUtils.currencySymbolOrDefault(products.get(i).getCurrencyUnicode());

                    String discountedPrice = products.get(i).getDiscount();
                    if (!discountedPrice.equals("") && !discountedPrice.equals("0") && !discountedPrice.equals("None")) {
                        unitPrice = Double.parseDouble(products.get(i).getPrice());
                        newPrice.setText(currencySymbol + discountedPrice);
                        oldPrice.setText(currencySymbol + products.get(i).getPrice());
                    } else {
                        unitPrice = Double.parseDouble(products.get(i).getPrice());
                        newPrice.setText(currencySymbol + products.get(i).getPrice());
                        oldPrice.setText("");
                    }
                }

                quantityText.setText(String.valueOf(quantity));

                updatePrice("");
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onProductListUpdated(ProductListDO response) {

    }

    @Override
    public final void onCartUpdated() {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPayment) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification pincodeDO) {

    }

    @Override
    public final void onSubscriptionSlot(SubscriptionSlotDO slot) {
        AppUtils.dismissProgressDialog(this);
        try {
            this.deliverySlot = slot;
            if (pendingSlotSheet) {
                pendingSlotSheet = false;

                showDeliverySlotSheet();
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onSubscriptionOrderResult(SubscriptionOrderPaymentDO orderPayment) {
        AppUtils.dismissProgressDialog(this);
        try {
            if (orderPayment.getPg().equalsIgnoreCase("1")) {
                Intent intent = null;
                if (orderPayment.getGatewayName() != null && !orderPayment.getGatewayName().equalsIgnoreCase("")
                        && orderPayment.getGatewayName().equalsIgnoreCase("STRIPE")) {
                    intent = new Intent(this, YdlStripeEcommerceSubscribeActivity.class);
                } else {
                    intent = new Intent(this, EcommerceSubscribePaymentActivity.class);
                }
                intent.putExtra("gatewayKey", orderPayment.getGatewayKey());
                intent.putExtra("transactionId", orderPayment.getTransactionId());
                intent.putExtra("transactionNo", orderPayment.getTransactionNo());
                intent.putExtra("price", orderPayment.getTotalPrice());
                intent.putExtra("orderId", orderPayment.getOrderId());
                intent.putExtra("currencyName", orderPayment.getCurrencyName());
                intent.putExtra("currencyUnicode", orderPayment.getCurrencyUnicode());
                startActivityForResult(intent, 777);
            } else {
                AppUtils.showConfirmDialog(EcommerceSubscribeProductActivity.this,
                        "Order placed successfully.", "Success", "Ok", "", new OrderDialogClickListener(this, 0));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onMultiSubscriptionOrderResult(SubscriptionOrderPaymentDO orderPayment) {
        AppUtils.dismissProgressDialog(this);
        try {
            if (orderPayment.getPg().equalsIgnoreCase("1")) {
                Intent intent = null;
                if (orderPayment.getGatewayName() != null && !orderPayment.getGatewayName().equalsIgnoreCase("")
                        && orderPayment.getGatewayName().equalsIgnoreCase("STRIPE")) {
                    intent = new Intent(this, YdlStripeEcommerceSubscribeActivity.class);
                } else {
                    intent = new Intent(this, EcommerceSubscribePaymentActivity.class);
                }
                intent.putExtra("gatewayKey", orderPayment.getGatewayKey());
                intent.putExtra("transactionId", orderPayment.getTransactionId());
                intent.putExtra("transactionNo", orderPayment.getTransactionNo());
                intent.putExtra("price", orderPayment.getTotalPrice());
                intent.putExtra("orderId", orderPayment.getOrderId());
                intent.putExtra("currencyName", orderPayment.getCurrencyName());
                intent.putExtra("currencyUnicode", orderPayment.getCurrencyUnicode());
                startActivityForResult(intent, 777);
            } else {
                AppUtils.showConfirmDialog(EcommerceSubscribeProductActivity.this,
                        "Order placed successfully.", "Success", "Ok", "", new OrderDialogClickListener(this, 4));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onProductDetails(ProductDetailsDO response) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO response) {

    }

    @Override
    public final void onFilterOptions(ProductFilterDO response) {

    }

    @Override
    public final void onSubscriptionPayment(SubscriptionMakePaymentDO response) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO response) {

    }

    @Override
    public final void onCartEmpty() {

    }

    @Override
    public final void onCartList(CartListDO response) {

    }

    @Override
    public final void onActionResult(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onRequestResult(BaseResponseDO baseResponseDO) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == addAddressRequestCode && data.getIntExtra("status", 0)==1) {
            AppUtils.showProgress(this);
            presenter.loadAddresses();
        }else if (resultCode == 777) {
            int payment_status = data.getIntExtra("status",0);
            if (payment_status == 1){
                AppUtils.showPaymentDialog(this,R.drawable.ic_checked_done, "THANK YOU!!!","Your transaction was successful.","DONE",new PaymentResultClickListener(this, 5),new PaymentResultClickListener (this, 0),new PaymentDismissListener(0),payment_status,new PaymentResultClickListener(this, 1));
            }else{
                AppUtils.showPaymentDialog(this,R.drawable.ic_error, "OOPS!!!","Your transaction failed.","RETRY",new PaymentResultClickListener(this, 2),new PaymentResultClickListener(this, 3),new PaymentDismissListener(1),payment_status,new PaymentResultClickListener(this, 4));
            }
        }
    }

    /**
     * Adds the prompt and three day tenures whose values 2, 4 and 8 are the multipliers used in
     * pricing, then preselects index 1, so a "12 Days" plan prices as tenure 2.
     */
    public final void setupDayTenures() {

        try {
            SubscriptionTenureDO select = new SubscriptionTenureDO(getResources().getString(R.string.lbl_select_tenure),"");
            tenureOptions.add(select);

            SubscriptionTenureDO days12 = new SubscriptionTenureDO("12 Days","2");
            SubscriptionTenureDO days24 = new SubscriptionTenureDO("24 Days","4");
            SubscriptionTenureDO days48 = new SubscriptionTenureDO("48 Days","8");
            tenureOptions.add(days12);
            tenureOptions.add(days24);
            tenureOptions.add(days48);

            tenureLabels = new ArrayList<>();
            for (int i=0;i<tenureOptions.size();i++){
                tenureLabels.add(tenureOptions.get(i).getTenureLabel());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    tenureLabels);

            tenureSpinner.setAdapter(adapter);

            tenureSpinner.setSelection(1);
            tenureValue = tenureOptions.get(1).getTenureValue();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Adds the prompt and weekly tenures with values 1 to 4, then preselects "1 Week" so that
     * pricing can run at once.
     */
    public final void setupWeekTenures() {
        try {
            SubscriptionTenureDO select = new SubscriptionTenureDO(getResources().getString(R.string.lbl_select_tenure),"");
            tenureOptions.add(select);

            SubscriptionTenureDO week1 = new SubscriptionTenureDO("1 Week","1");
            SubscriptionTenureDO week2 = new SubscriptionTenureDO("2 Week","2");
            SubscriptionTenureDO week3 = new SubscriptionTenureDO("3 Week","3");
            SubscriptionTenureDO week4 = new SubscriptionTenureDO("4 Week","4");
            tenureOptions.add(week1);
            tenureOptions.add(week2);
            tenureOptions.add(week3);
            tenureOptions.add(week4);

            tenureLabels = new ArrayList<>();
            for (int i=0;i<tenureOptions.size();i++){
                tenureLabels.add(tenureOptions.get(i).getTenureLabel());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    tenureLabels);

            tenureSpinner.setAdapter(adapter);

            tenureSpinner.setSelection(1);
            tenureValue = tenureOptions.get(1).getTenureValue();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Sends storeId with a current-time stamp, so it must run after storeId is set; the reply
     * reaches onSubscriptionSlot, which closes the progress dialog.
     */
    public final void loadDeliverySlots() {
        try {
            String timeStamp = AppUtils.getCurrentTimeMillisString();
            AppUtils.showProgress(this);
            EcommerceInterface apiService = EcommerceRepository.apiService;
            apiService.subscriptionSlot(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", ""), storeId, timeStamp)
                    .enqueue(new EcommerceApiCallback(presenter, 9));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * The sheet reads its slot data and store selection from static fields, so both are assigned
     * before the sheet is created and shown.
     */
    public final void showDeliverySlotSheet() {
        try {
            DeliverySlotBottomSheet.slot = deliverySlot;
            DeliverySlotBottomSheet.selectedStores = selectedStores;
            new DeliverySlotBottomSheet().show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onFailure() {
        AppUtils.dismissProgressDialog(this);
        try {
            AppUtils.showInfoToast(this, getResources().getString(R.string.lbl_address_deleted));
            AppUtils.showProgress(this);
            presenter.loadAddresses();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void editAddress(AddressDO addressDO) {
        addAddressIntent = new Intent(this, AddAddressActivity.class);
        addAddressIntent.putExtra("addressDO", addressDO);
        startActivityForResult(addAddressIntent, addAddressRequestCode);
    }

    @Override
    public final void openAddAddress() {
        addAddressIntent = new Intent(this, AddAddressActivity.class);
        startActivityForResult(addAddressIntent, addAddressRequestCode);
    }

    @Override
    public final void onAddressList(AddressListDO addressListDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            AddressBottomSheet.address = addressListDO.getAddress();
            AddressBottomSheet.flowType = "";
            new AddressBottomSheet().show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressSelected(String id, String postalCode) {
        try {
            addressId = id;
            submitOrder();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Sends the order with the current shared fields. The multi-product flow with a non-empty list
     * uses one of the repository's multi-order calls, with quantity sent as "1", and returns.
     * Every other case sends the single product's ids and quantity directly. totalPrice goes as
     * text, for example "1092.0".
     */
    public final void submitOrder() {
        try {
            AppUtils.showProgress(this);
            if (multipleSubscriptionsSelect().equals("1")) {
                if (products != null && products.size() > 0) {

                        System.out.println("MERGED STORE ID : " + storeIds);
                        System.out.println("MERGED PRODUCT ID : " + productIds);
                        System.out.println("MERGED PRODUCT VARIANT ID : " + variantIds);
                        System.out.println("MERGED PRODUCT PRICE : " + prices);
                        System.out.println("MERGED ADDRESS ID : " + addressId);
                        System.out.println("MERGED MERGED QUANTITY : " + quantities);
                        System.out.println("MERGED PAYMENT TYPE : " + paymentType);
                        System.out.println("MERGED TOTAL PRICE : " + totalPrice);
                        System.out.println("MERGED SELECTED SLOT ID : " + slotId);
                        System.out.println("MERGED SELECTED SLOT DAY : " + slotDay);
                        System.out.println("MERGED API START DATE : " + startDate);
                        System.out.println("MERGED TIMESTAMP ID : " + AppUtils.getCurrentTimeMillisString());

                        // The customised meal screen uses its own multi-order call; both calls
                        // take the same arguments, including the optional note.
                        if (screenType.equals("customisedMeal")) {
                            presenter.payPsmultiSubsciption(storeIds, productIds, variantIds, prices,
                                    addressId, String.valueOf(1), paymentType, String.valueOf(totalPrice),
                                    slotId,slotDay, tenureValue, startDate, AppUtils.getCurrentTimeMillisString()
                                    , noteEdit.getText().toString());
                            return;
                        }
                        presenter.payMultiSubsciption(storeIds, productIds, variantIds, prices,
                                addressId, String.valueOf(1), paymentType, String.valueOf(totalPrice),
                                slotId,slotDay,tenureValue, startDate, AppUtils.getCurrentTimeMillisString()
                                , noteEdit.getText().toString());
                        return;
                }
            }
            // Reached in the single flow, and also in the multi-product flow when the list is null
            // or empty; the reply goes to the repository callback.
            String timeStamp = AppUtils.getCurrentTimeMillisString();
            String note = noteEdit.getText().toString();
            EcommerceInterface apiService = EcommerceRepository.apiService;
            apiService.subscriptionOrderPayment(AppConstants.apiKey, "application/x-www-form-urlencoded",
                    PrefsManager.getInstance().getString("USER_ID", ""), storeId, productId, variantId, addressId,
                    String.valueOf(quantity), paymentType, String.valueOf(totalPrice),
                    slotId, slotDay, tenureValue, startDate, timeStamp, note)
                    .enqueue(new EcommerceApiCallback(presenter, 11));
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Stores the chosen store slots, then writes the label, slotId and slotDay from them and
     * re-totals. An empty or null selection resets the label to "Select" and clears both ids, so
     * validation fails again until a new choice is made.
     */
    public final void setSelectedStores(List<SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList> selectedStores) {
        try {
            this.selectedStores = selectedStores;
            if (selectedStores != null && selectedStores.size() > 0) {
                StringBuilder slotDetails = new StringBuilder();
                ArrayList<String> slotIds = new ArrayList<String>();
                ArrayList<String> slotDays = new ArrayList<String>();
                for (int i = 0; i < this.selectedStores.size(); i++) {
                    StringBuilder slotDetail = new StringBuilder();
                    if (this.selectedStores.get(i).getSlotId() != null && !this.selectedStores.get(i).getSlotId().equalsIgnoreCase("")) {
                        slotIds.add(this.selectedStores.get(i).getSlotId());
                    }
                    if (this.selectedStores.get(i).getSlotDay() != null && !this.selectedStores.get(i).getSlotDay().equalsIgnoreCase("")) {
                        slotDetail.append(this.selectedStores.get(i).getSlotDay());
                        slotDays.add(this.selectedStores.get(i).getSlotDay());
                    }
                    // The times are shown as "(start to end)" when both exist, or as whichever one
                    // exists, after the day name.
                    if (this.selectedStores.get(i).getSlotStartTime() != null && !this.selectedStores.get(i).getSlotStartTime().equalsIgnoreCase("") && this.selectedStores.get(i).getSlotEndTime() != null && !this.selectedStores.get(i).getSlotEndTime().equalsIgnoreCase("")) {
                        slotDetail.append(" ("+ this.selectedStores.get(i).getSlotStartTime() +" to "+ this.selectedStores.get(i).getSlotEndTime()+")");
                    }else if (this.selectedStores.get(i).getSlotStartTime() != null && !this.selectedStores.get(i).getSlotStartTime().equalsIgnoreCase("")){
                        slotDetail.append(" ("+ this.selectedStores.get(i).getSlotStartTime()+")");
                    }else if (this.selectedStores.get(i).getSlotEndTime() != null && !this.selectedStores.get(i).getSlotEndTime().equalsIgnoreCase("")){
                        slotDetail.append(" ("+ this.selectedStores.get(i).getSlotEndTime()+")");
                    }
                    slotDetails.append(slotDetail.append("; "));
                }
                // Drop the trailing separator
                slotDetails.deleteCharAt(slotDetails.length()-2);
                // Removing the second-to-last character drops the last ";". For example "MON (9 to
                // 10); TUE; " becomes "MON (9 to 10); TUE " with its trailing space.
                deliverySlotText.setText(slotDetails);
                // List text "[s1, s2]" becomes "s1, s2". Entries with an empty id or day are
                // skipped, so the two lists can differ in length.
                slotId = slotIds.toString().replace("[","").replace("]","");
                slotDay = slotDays.toString().replace("[","").replace("]","");
            } else {
                deliverySlotText.setText("Select");
                slotId = "";
                slotDay = "";
            }
            updatePrice("");
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a new community repository on each call with this activity as its view, and sends
     * USER_ID, the "Customer" role and the chosen days joined by commas.
     */
    public final void loadClientProfile() {
        CommunityRepository presenter = new CommunityRepository(this);
        presenter.view = this;
        presenter.loadUserProfile(androidx.activity.b.n("USER_ID", ""), "Customer", TextUtils.join(",", selectedDays));
    }

    @Override
    public final void onFeedListLoaded(CommunityPostListDO response) {

    }

    @Override
    public final void onCommunityCategoriesLoaded(CommunityCategoryListDO response) {

    }

    @Override
    public final void onClientListLoaded(CommunityClientListDO response) {

    }

    @Override
    public final void onClientProfileLoaded(ClientProfileDO response) {
        AppUtils.dismissProgressDialog(this);
        if (response.getVegDays() != null && !response.getVegDays().equalsIgnoreCase("")) {

            try {


                vegDays = Arrays.asList(response.getVegDays().split("\\,"));

            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }

        // Only with paymentMode set does a profile reply go on to load addresses for checkout;
        // otherwise it just records the days.
        if (paymentMode) {
            if (AppApplication.isPaymentEnabled) {
                AppUtils.showProgress(this);
                presenter.loadAddresses();
            } else {
                AppUtils.showAlert(this, "Contact your fitness center for more info on payments", "Payments Disabled");
            }
        }
    }
}
