package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop, from the home tab's Store tile and shop card: stores, categories, products, filter, pincode, cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    /** The screen the home tab's Store tile opens. */
    private static Intent tapStoreTile() throws InterruptedException {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = ((HomeFragment) dashboard.homeFragment).featuresList;
        layOut(tiles, 4000);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            FeatureViewHolder holder = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.titleText.getText().toString().equals("Store"))
                holder.container.performClick();
        }
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void theStoreListShowsTheClubsStoresAndOneStoresInfo() throws Exception {
        Intent opened = tapStoreTile();
        assertEquals(StoreListingActivity.class.getName(), opened.getComponent().getClassName());
        StoreListingActivity stores = AppTestSupport.launch(StoreListingActivity.class, opened);
        AppTestSupport.waitFor(() -> stores.storesRecyclerView.getAdapter() != null);
        layOut(stores.storesRecyclerView, 1080);
        assertEquals(2, stores.storesRecyclerView.getAdapter().getItemCount());
        StoreHolder first = (StoreHolder) stores.storesRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("GS Fitness Store", first.nameText.getText().toString());
        first.actionView.performClick();
        Intent info = shadowOf(stores).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), info.getComponent().getClassName());

        StoreInfoActivity store = AppTestSupport.launch(StoreInfoActivity.class, info);
        AppTestSupport.waitFor(() -> store.storeInfo != null);
        assertEquals("GS Fitness Store", store.titleText.getText().toString());
        assertEquals("Ground floor, GS Fitness Andheri, Mumbai", store.addressText.getText().toString());
        assertEquals(1, store.socialLinksList.getAdapter().getItemCount());
    }
}
