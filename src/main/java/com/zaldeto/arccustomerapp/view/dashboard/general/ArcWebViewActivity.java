/*
 * Activity that shows a titled screen hosting a GeneralFragment and forwards the url, body,
 * contentType and isCalculator intent extras to it as fragment arguments. The title comes from the
 * "Title" extra or, failing that, "title", and it is restyled only when non-empty. The fragment is
 * added under tag "111" only on first creation, so after recreation the fragment manager's
 * restored instance is kept. Any exception during setup is caught, which leaves the screen partly
 * built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.ydl.gsfitness.R;

public class ArcWebViewActivity extends AppCompatActivity implements RefreshListener {
   public FrameLayout fragmentContainer;
   public FragmentManager fragmentManager;
   public TextView titleView;
   /**
    * Copied as-is from the intent extra of the same name and passed unchanged to GeneralFragment;
    * any of these may be null.
    */
   public String url;
   public String body;
   public String contentType;
   public String isCalculator;
   public String title = "";

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(AppApplication.restrictScreenshot) {
         // FLAG_SECURE: blocks screenshots and screen recording
         this.getWindow().setFlags(8192, 8192);
      }

      this.setContentView(R.layout.activity_arc_web_view);

      try {
         this.fragmentContainer = (FrameLayout)this.findViewById(R.id.fragmentContainer);
         this.findViewById(R.id.backBtn).setOnClickListener(new ActionClickListener(this, 22));
         this.titleView = (TextView)this.findViewById(R.id.navBarTitle);
         this.title = this.getIntent().getStringExtra("Title");
         // The terms rows and AppUtils' web links pass their title as "title".
         if(this.title == null) this.title = this.getIntent().getStringExtra("title");
         this.url = this.getIntent().getStringExtra("url");
         this.body = this.getIntent().getStringExtra("body");
         this.contentType = this.getIntent().getStringExtra("contentType");
         this.isCalculator = this.getIntent().getStringExtra("isCalculator");
         // An absent or empty title leaves the layout's default title text, size and font.
         if(this.title != null && !this.title.equalsIgnoreCase("")) {
            this.titleView.setText(this.title);
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen._10ssp));
            Typeface typeface = ResourcesCompat.getFont(this, R.font.myriadpro_semibold);
            this.titleView.setTypeface(typeface);
         }

         this.fragmentManager = this.getSupportFragmentManager();
         Fragment fragment = new GeneralFragment();
         Bundle args = new Bundle();
         args.putString("url", this.url);
         args.putString("body", this.body);
         args.putString("contentType", this.contentType);
         args.putString("isCalculator", this.isCalculator);
         fragment.setArguments(args);
         FragmentTransaction transaction = this.fragmentManager.beginTransaction();
         // On recreation savedInstanceState is non-null, so the fragment built above is discarded
         // and an empty transaction is committed, keeping the restored fragment.
         if(savedInstanceState == null) transaction.add(R.id.fragmentContainer, fragment, "111");
         transaction.commit();
      } catch (Exception e) {
         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
      }

   }
}
