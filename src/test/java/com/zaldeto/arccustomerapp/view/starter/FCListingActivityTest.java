package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.starter.adapter.BranchListItemViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FCListingActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshInstall();
    }

    @Test
    public void showsThePostedClubsAndATapChoosesOne() {
        FCListingActivity activity = Robolectric.buildActivity(FCListingActivity.class).setup().get();
        List<FCListDO> clubs = new Gson().fromJson("[{\"payload\":\"key-a\",\"title\":\"GS Fitness Andheri\",\"fitnessLocality\":\"Andheri West\"},"
                + "{\"payload\":\"key-b\",\"title\":\"GS Fitness Bandra\",\"fitnessLocality\":\"Bandra West\"}]",
                new TypeToken<List<FCListDO>>() {}.getType());

        EventBus.getDefault().post(clubs);
        ShadowLooper.idleMainLooper();

        assertEquals(2, activity.fcListView.getAdapter().getItemCount());
        BranchListItemViewHolder row = (BranchListItemViewHolder) activity.fcListView.findViewHolderForAdapterPosition(1);
        assertEquals("GS Fitness Bandra", row.titleText.getText().toString());
        assertEquals("Bandra West", row.branchText.getText().toString());

        row.listItemLayout.performClick();

        assertEquals("key-b", AppConstants.apiKey);
        assertEquals("key-b", PrefsManager.getInstance().getString("APP_API_KEY", ""));
        assertEquals("GS Fitness Bandra", PrefsManager.getInstance().getString("FC_NAME", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignIn", false));
        assertTrue(activity.isFinishing());
    }
}
