/*
 * Walks a signed-in member through the shop screens under Robolectric: the store list and a
 * store's info, categories, the paged and searchable product list and its filter, the pincode
 * check, product sizes, and the cart up to placing an order. Each screen is reached by tapping
 * what leads to it and launching the recorded intent, with lists laid out by hand so their view
 * holders exist to be tapped. Results are read both on the screens and in the in-process server
 * store, whose cart for the member is cleared before every test. The helpers chain: dashboard
 * loads the home tab, tapShopCard goes on to the product list, and openProduct goes on to one
 * product.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The shop, from the home tab's Store tile and shop card: stores, categories, products, filter, pincode, cart. */
@RunWith(AppTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
        // Empties the member's cart so every test starts from zero lines, which the cart
        // assertions rely on.
        AppTestSupport.SERVER.store().clearCart("club-andheri", "101");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    private static AppHomePageActitvity dashboard() throws InterruptedException {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // Waits until the home fragment exists and holds its page data, then idles so the tiles
        // and shop card are bound.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** The product list of every store, from the home tab's shop card, with its first page in. */
    private static CommerceProductListActivity tapShopCard() throws InterruptedException {
        AppHomePageActitvity dashboard = dashboard();
        ((HomeFragment) dashboard.homeFragment).ecommerceCard.performClick();
        // The shop card starts the product list, which is launched from the recorded intent.
        CommerceProductListActivity list = AppTestSupport.launch(CommerceProductListActivity.class,
                shadowOf(dashboard).getNextStartedActivity());
        // Three is what the first page holds here, as the paging test below shows.
        AppTestSupport.waitFor(() -> list.productList.size() == 3);
        return list;
    }

    /** The details of the list's product at position, opened from its row. */
    private static CommerceProductDetailsActivity openProduct(CommerceProductListActivity list, int position) throws InterruptedException {
        // A RecyclerView creates no view holders until laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        layOut(list.productRecyclerView, 1080);
        list.productRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        CommerceProductDetailsActivity details = AppTestSupport.launch(CommerceProductDetailsActivity.class,
                shadowOf(list).getNextStartedActivity());
        // Waits for the details to arrive from the server before any field is read.
        AppTestSupport.waitFor(() -> details.productDetails != null);
        return details;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the work the button posts runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject cart() {
        return AppTestSupport.SERVER.store().cart("club-andheri", "101", "");
    }

    /** The screen the home tab's Store tile opens. */
    private static Intent tapStoreTile() throws InterruptedException {
        AppHomePageActitvity dashboard = dashboard();
        RecyclerView tiles = ((HomeFragment) dashboard.homeFragment).featuresList;
        // A tall height so the tiles get laid out and have holders; any still missing are skipped
        // by the null check.
        layOut(tiles, 4000);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.titleText.getText().toString().equals("Store"))
                holder.container.performClick();
        }
        // Gives the intent the tile started, or null if no tile matched.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static void layOut(View view, int width) {
        // Exact width and height of up to 4000, then lays out at the measured height, as a
        // window's layout pass would.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void theFilterNarrowsTheListToAStoresCategoryColourAndPriceRange() throws Exception {
        // Built with a controller instead of launch, so the list can be paused and resumed around
        // the filter's result and destroyed at the end.
        ActivityController<CommerceProductListActivity> controller = Robolectric.buildActivity(CommerceProductListActivity.class,
                new Intent()).setup();
        CommerceProductListActivity list = controller.get();
        AppTestSupport.waitFor(() -> list.productList.size() == 3);
        list.filterImage.performClick();
        // The filter screen is started for a result; its recorded intent is launched here and
        // reused for the return.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        ProductFilterActivity filter = AppTestSupport.launch(ProductFilterActivity.class, opened);
        // Waits for the filter to load the store name before choosing anything.
        AppTestSupport.waitFor(() -> filter.storeView.getText().toString().equals("GS Fitness Store"));

        filter.categoryView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest fragment is the sheet just opened; row 1 is the second category.
        ViewGroup rows = sheet(filter).getView().findViewById(R.id.sheetRows);
        rows.getChildAt(1).performClick();
        assertEquals("C2", filter.categoryId);
        filter.colorView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterBottomSheet colours = sheet(filter);
        RecyclerView options = colours.getView().findViewById(R.id.rvSheetRows);
        // Colour options sit in a RecyclerView, laid out so the second option's holder exists.
        layOut(options, 1080);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A colour takes Apply, whereas a category row takes effect on its tap.
        colours.getView().findViewById(R.id.lblApply).performClick();
        assertEquals("Blue", filter.colorView.getText().toString());
        filter.priceRangeSeekBar.g(800, 900);
        filter.applyButton.performClick();

        // Pause, result, resume is the order a returning activity goes through; after resume the
        // list narrows to one product.
        controller.pause();
        shadowOf(list).receiveResult(opened, 125, shadowOf(filter).getResultIntent());
        controller.resume();
        AppTestSupport.waitFor(() -> list.productList.size() == 1);
        assertEquals("Training T-shirt", ((Product) list.productList.get(0)).getProductName());
        // Tears the activity down here, since it was not opened through launch.
        controller.pause().stop().destroy();
    }

    private static FilterBottomSheet sheet(ProductFilterActivity filter) {
        java.util.List<androidx.fragment.app.Fragment> shown = filter.getSupportFragmentManager().getFragments();
        // The last fragment is the sheet opened most recently, as earlier sheets may still be in
        // the manager.
        return (FilterBottomSheet) shown.get(shown.size() - 1);
    }

    @Test
    public void aPincodeSetOnTheListIsOneTheProductIsDeliveredTo() throws Exception {
        CommerceProductListActivity list = tapShopCard();
        list.pincodeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pincode sheet is the list's only fragment here, hence index 0.
        PincodeBottomSheet sheet = (PincodeBottomSheet) list.getSupportFragmentManager().getFragments().get(0);
        sheet.pincodeInput.setText("400058");
        sheet.getView().findViewById(R.id.lblApply).performClick();
        // Confirms the alert raised after Apply.
        confirm();
        assertEquals("Pincode - 400058", list.pincodeLabel.getText().toString());
        CommerceProductDetailsActivity details = openProduct(list, 0);
        // The pincode set on the list carries over to the product details, where delivery is
        // checked against it.
        assertEquals("Delivery available on this pincode", details.deliveryResultLabel.getText().toString());
    }

    @Test
    public void aPincodeTheStoreDoesNotServeIsRefusedAndNothingIsAddedToTheCart() throws Exception {
        CommerceProductDetailsActivity details = openProduct(tapShopCard(), 0);
        // Enters a pincode the store does not serve and submits it through the change label.
        details.pinCodeInput.setText("110001");
        details.changeDeliveryLabel.performClick();
        confirm();
        AppTestSupport.waitFor(() -> details.deliveryResultLabel.getVisibility() == View.VISIBLE);
        assertEquals("Delivery not available on this pincode", details.deliveryResultLabel.getText().toString());
        details.addToCartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding is refused for that pincode, so the store's cart stays empty.
        assertEquals(0, cart().getAsJsonArray("cartList").size());
    }

    @Test
    public void aProductsSizeIsPickedAndAddedToTheCartTwice() throws Exception {
        // Saves a pincode in prefs before any screen opens, so the details screen starts with one.
        PrefsManager.putString("PRODUCT_CART_PINCODE", "400053");
        CommerceProductDetailsActivity details = openProduct(tapShopCard(), 0);
        assertEquals("Whey Protein", details.productNameLabel.getText().toString());
        assertEquals("1 kg", details.secondVariantText.getText().toString());
        details.secondVariantText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0: the size sheet is the details screen's only fragment.
        VariantBottomSheet sheet = (VariantBottomSheet) details.getSupportFragmentManager().getFragments().get(0);
        RecyclerView sizes = sheet.getView().findViewById(R.id.rvSheetRows);
        layOut(sizes, 1080);
        // Position 1 is the second size, variant V12.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits for both the screen's chosen id and the reloaded details to show V12, so the price
        // read next belongs to that size.
        AppTestSupport.waitFor(() -> details.productVariantId.equals("V12") && "V12".equals(details.productDetails.getProductVarientId()));
        assertEquals("\u20b93400", details.newPriceText.getText().toString());

        details.addToCartButton.performClick();
        // Each add raises the details' cart count; waiting between taps keeps the second from
        // overlapping the first.
        AppTestSupport.waitFor(() -> "1".equals(details.productDetails.getTotalCartCount()));
        details.addToCartButton.performClick();
        AppTestSupport.waitFor(() -> "2".equals(details.productDetails.getTotalCartCount()));
        // Two adds of one size make one cart line with quantity 2, not two lines.
        JsonObject line = cart().getAsJsonArray("cartList").get(0).getAsJsonObject();
        assertEquals("V12", line.get("productVarientId").getAsString());
        assertEquals("2", line.get("quantity").getAsString());
    }

    @Test
    public void aProductListRowsAddToCartPutsItsProductInTheCart() throws Exception {
        PrefsManager.putString("PRODUCT_CART_PINCODE", "400053");
        AppHomePageActitvity dashboard = dashboard();
        // A club whose product list comes as rows (DiaryMultiAdapter type 4), not as the grid.
        AppApplication.ecommerceProductListType = "2";
        try {
            ((HomeFragment) dashboard.homeFragment).ecommerceCard.performClick();
            CommerceProductListActivity list = AppTestSupport.launch(CommerceProductListActivity.class,
                    shadowOf(dashboard).getNextStartedActivity());
            AppTestSupport.waitFor(() -> list.productList.size() == 3);
            layOut(list.productRecyclerView, 1080);
            ((ProductViewHolder) list.productRecyclerView.findViewHolderForAdapterPosition(1)).addToCartView.performClick();
            // Checks has first, because getAsJsonArray gives null for a missing member and size
            // would then throw.
            AppTestSupport.waitFor(() -> cart().has("cartList") && cart().getAsJsonArray("cartList").size() == 1);
            assertEquals(((Product) list.productList.get(1)).getProductVarientId(),
                    cart().getAsJsonArray("cartList").get(0).getAsJsonObject().get("productVarientId").getAsString());
        } finally {
            // Restored in finally because the static value outlives the test and would switch
            // other tests to rows.
            AppApplication.ecommerceProductListType = "";
        }
    }

    @Test
    public void theCartChangesAQuantityTakesACouponPlacesTheOrderAndIsCleared() throws Exception {
        // Seeds two lines: one of P1 and two of P3.
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P1", "V11", 1);
        AppTestSupport.SERVER.store().addToCart("club-andheri", "101", "P3", "V31", 2);
        CommerceProductListActivity list = tapShopCard();
        list.cartLayout.performClick();
        CartProductListingActivity cart = AppTestSupport.launch(CartProductListingActivity.class, shadowOf(list).getNextStartedActivity());
        AppTestSupport.waitFor(() -> cart.cartItems.size() == 2);
        layOut(cart.cartRecyclerView, 1080);
        ((CartItemViewHolder) cart.cartRecyclerView.findViewHolderForAdapterPosition(0)).plusButton.performClick();
        AppTestSupport.waitFor(() -> "2".equals(((CartList) cart.cartItems.get(0)).getQuantity()));
        cart.couponInput.setText("FIT10");
        cart.findViewById(R.id.lblApplyCoupon).performClick();
        // The coupon code is stored as id CP10; the expected total matches 3600 + 1600 = 5200,
        // less 10% = 4680, plus 5% = 4914, plus 50 = 4964.
        AppTestSupport.waitFor(() -> "CP10".equals(cart.cart.getCouponId()));
        // 2 x 1800 + 2 x 800, less 10%, with 50 shipping and 5% GST
        assertEquals("4964", cart.cart.getTotalSellingPrice());

        cart.placeOrderButton.performClick();
        // Placing the order starts the payment screen with the total as its price extra.
        AppTestSupport.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent payment = shadowOf(cart).getNextStartedActivity();
        assertEquals("com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity", payment.getComponent().getClassName());
        assertEquals("4964", payment.getStringExtra("price"));
        // Clearing empties the store's cart and shows the no-data label.
        cart.clearCartLabel.performClick();
        AppTestSupport.waitFor(() -> cart.noDataLabel.getVisibility() == View.VISIBLE);
        assertEquals(0, cart().getAsJsonArray("cartList").size());
    }

    @Test
    public void aStoresCategoryListsItsProductsPagedSearchedAndWithTheCategoryCleared() throws Exception {
        StoreListingActivity stores = AppTestSupport.launch(StoreListingActivity.class, tapStoreTile());
        // The adapter is set only once the stores have loaded.
        AppTestSupport.waitFor(() -> stores.storesRecyclerView.getAdapter() != null);
        layOut(stores.storesRecyclerView, 1080);
        ((StoreHolder) stores.storesRecyclerView.findViewHolderForAdapterPosition(0)).root.performClick();
        EcommerceCategoryListActivity categories = AppTestSupport.launch(EcommerceCategoryListActivity.class,
                shadowOf(stores).getNextStartedActivity());
        // Two categories, the first being C1.
        AppTestSupport.waitFor(() -> categories.categories.size() == 2);
        layOut(categories.recyclerView, 1080);
        categories.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent supplements = shadowOf(categories).getNextStartedActivity();
        assertEquals("C1", supplements.getStringExtra("categoryId"));

        CommerceProductListActivity list = AppTestSupport.launch(CommerceProductListActivity.class, supplements);
        AppTestSupport.waitFor(() -> list.productList.size() == 2);
        assertEquals("Showing only Supplements products", list.selectedCategoryLabel.getText().toString());
        // With the category cleared the list reloads the whole store, starting from its first
        // page.
        list.clearCategoryLabel.performClick();
        // the store's four products come three to a page: the next one as the list is scrolled to its end
        AppTestSupport.waitFor(() -> list.productList.size() == 3);
        // The list scrolls inside a scroll view, so the whole container is laid out first for the
        // scroll to reach its end.
        layOut(list.mainContainer, 1080);
        // Scrolls far past the end, which loads the next page.
        list.scrollView.scrollTo(0, 100000);
        AppTestSupport.waitFor(() -> list.productList.size() == 4);
        // A search term narrows the list to the matching product.
        list.searchEditText.setText("shaker");
        AppTestSupport.waitFor(() -> list.productList.size() == 1);
        assertEquals("Shaker Bottle", ((Product) list.productList.get(0)).getProductName());
    }

    @Test
    public void theStoreListShowsTheClubsStoresAndOneStoresInfo() throws Exception {
        Intent opened = tapStoreTile();
        // The Store tile opens the store list.
        assertEquals(StoreListingActivity.class.getName(), opened.getComponent().getClassName());
        StoreListingActivity stores = AppTestSupport.launch(StoreListingActivity.class, opened);
        AppTestSupport.waitFor(() -> stores.storesRecyclerView.getAdapter() != null);
        layOut(stores.storesRecyclerView, 1080);
        // Two stores for the club.
        assertEquals(2, stores.storesRecyclerView.getAdapter().getItemCount());
        StoreHolder first = (StoreHolder) stores.storesRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("GS Fitness Store", first.nameText.getText().toString());
        // The row's action view, not the row itself, opens the store info.
        first.actionView.performClick();
        Intent info = shadowOf(stores).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), info.getComponent().getClassName());

        StoreInfoActivity store = AppTestSupport.launch(StoreInfoActivity.class, info);
        // Waits for the store info to load before its views are read.
        AppTestSupport.waitFor(() -> store.storeInfo != null);
        assertEquals("GS Fitness Store", store.titleText.getText().toString());
        assertEquals("Ground floor, GS Fitness Andheri, Mumbai", store.addressText.getText().toString());
        // One social link listed for the store.
        assertEquals(1, store.socialLinksList.getAdapter().getItemCount());
    }
}
