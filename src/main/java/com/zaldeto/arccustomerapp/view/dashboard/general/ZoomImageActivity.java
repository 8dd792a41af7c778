/*
 * Activity that shows the image at the "url" extra in a zoomable TouchImageView, with a back
 * button handled by ActionClickListener action 23. When the bodyFat extra is true and either the
 * showBodyFatImage flag is on or the package name matches, the zoomable view is hidden. A fixed
 * bodyfat drawable is then shown in a plain ImageView instead.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.ortiz.touchview.TouchImageView;
import com.ydl.gsfitness.R;

public class ZoomImageActivity extends AppCompatActivity {
   public TouchImageView imageView;
   public ImageView plainImageView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(AppApplication.restrictScreenshot) {
         // FLAG_SECURE: blocks screenshots and screen recording
         this.getWindow().setFlags(8192, 8192);
      }

      this.setContentView(R.layout.activity_zoom_image);
      RelativeLayout container = (RelativeLayout)this.findViewById(com.karumi.dexter.R.id.container);
      this.imageView = (TouchImageView)this.findViewById(R.id.imageContainer);
      this.plainImageView = (ImageView)this.findViewById(R.id.plainImageV);
      this.findViewById(R.id.backBtn).setOnClickListener(new ActionClickListener(this, 23));
      String url = this.getIntent().getStringExtra("url");
      // Defaults to false, so callers that omit the extra always get the zoomable url image.
      boolean bodyFat = this.getIntent().getBooleanExtra("bodyFat", false);
      // The url image is loaded even when the body-fat branch below will hide it.
      AppUtils.loadImageDrawable(this, this.imageView, url);
      if((AppApplication.showBodyFatImage || AppApplication.packageName.equalsIgnoreCase("com.example.easydietwithcoach")) && bodyFat) {
         AppUtils.hideViews(new View[]{this.imageView});
         AppUtils.showViews(new View[]{this.plainImageView});
         this.plainImageView.setImageResource(R.drawable.bodyfat_img);
      }

   }
}
