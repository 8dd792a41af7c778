/*
 * Checks that clicking a WebLinkSpan placed on a TextView's text starts ArcWebViewActivity with
 * the link's address in the "url" extra, read back through Robolectric's record of started
 * activities.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class WebLinkSpanTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Test
    public void aTappedLinkOpensItsPageInTheAppsWebView() {
        Activity activity = AppTestSupport.launch(Activity.class, null);
        TextView text = new TextView(activity);
        SpannableString terms = new SpannableString("I accept the terms of use");
        String url = "https://www.example.com/gsfitness/andheri/terms";
        // Offsets 13 to 25 cover "terms of use", the last twelve characters of the 25-character
        // sentence.
        terms.setSpan(new WebLinkSpan(activity, url, 2), 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(terms);

        // The span is read back from the TextView's own text, so the click reaches the span the
        // view holds. onClick is called directly instead of through a touch.
        WebLinkSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), WebLinkSpan.class);
        links[0].onClick(text);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArcWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }
}
