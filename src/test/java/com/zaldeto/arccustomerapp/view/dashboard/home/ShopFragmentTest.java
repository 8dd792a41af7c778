/*
 * Checks that the shop screen, added to a bare host activity, lists its categories and that
 * tapping one starts the web-view activity with that category's link in the "url" extra. The
 * fragment is committed synchronously, then its list is measured and laid out by hand so view
 * holders exist to read and click.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShopViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ShopFragmentTest {

    /** ShopFragment needs a host that implements HomeActionListener. */
    public static class Host extends FragmentActivity implements HomeActionListener {
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Test
    public void aShopCategoryOpensItsLinkThroughTheHost() {
        Host host = AppTestSupport.launch(Host.class, null);
        ShopFragment fragment = new ShopFragment();
        // commitNow runs the transaction before returning, so the fragment's views, including
        // shopRecycler, exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Without a measure and layout pass the recycler binds no rows and
        // findViewHolderForAdapterPosition returns null; 480 by 800 pixels is enough to bind
        // position 2.
        fragment.shopRecycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        fragment.shopRecycler.layout(0, 0, 480, 800);

        assertEquals("Shop", fragment.titleLabel.getText().toString());
        assertEquals(20, fragment.shopAdapter.getItemCount());
        ShopViewHolder row = (ShopViewHolder) fragment.shopRecycler.findViewHolderForAdapterPosition(2);
        assertEquals("Millet", row.shopName.getText().toString());

        // The click goes through the host, whose next started intent carries the category's link.
        row.container.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ArcWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://shop.example/collections/millets", next.getStringExtra("url"));
    }
}
