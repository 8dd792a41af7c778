/*
 * Shows one recipe's details: first from the row passed in, when there is one, and then from the
 * recipe-details request, whose result redraws every field through show. show also stores the
 * recipe whose video link the click handler opens in a viewer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

/**
 * A recipe (recipeId extra; recipeData, the row tapped, shows until the club's details come): its
 * picture, preparation time, calories and macros, how it is made, and its video.
 */
public class RecipeDetailsActivity extends AppCompatActivity implements DietBoListener {
    public TextView nameText, infoText, macrosText, methodText, videoText;
    public ImageView recipeImage;
    public DietList recipe;
    // The video player that VideoReadyListener plays the video in
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;
    // The full-screen toggle of a player in a RelativeLayout (course ActionClickListener, case 9)
    public android.view.View playerContainer;
    public ImageView fullscreenIcon;
    public boolean isFullscreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        nameText = findViewById(R.id.txtRecipeName);
        infoText = findViewById(R.id.txtRecipeInfo);
        macrosText = findViewById(R.id.txtMacros);
        methodText = findViewById(R.id.txtMethod);
        videoText = findViewById(R.id.txtVideo);
        recipeImage = findViewById(R.id.imgRecipe);
        // The handler reads recipe at click time, and the link only becomes visible once show has
        // found a non-empty video link.
        videoText.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(recipe.getVideoLink()))));
        // Showing the passed row first fills the screen while the request runs.
        if (getIntent().getSerializableExtra("recipeData") != null)
            show((DietList) getIntent().getSerializableExtra("recipeData"));
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        // Runs even when recipeData was shown, so the server's copy replaces it.
        dietBo.getRecipeDetails(getIntent().getStringExtra("recipeId"));
    }

    public void show(DietList item) {
        recipe = item;
        nameText.setText(item.getItemName());
        infoText.setText("Preparation time: " + item.getPrepTime() + " mins   Calories: " + item.getCalories() + " kcal");
        // Macros are blank when protein is null; otherwise, for example, 12, 5, 30 and 4 give
        // "Proteins 12 g   Fats 5 g   Carbs 30 g   Fibers 4 g".
        macrosText.setText(item.getProtiensInGms() == null ? "" : "Proteins " + item.getProtiensInGms() + " g   Fats "
                + item.getFatsInGms() + " g   Carbs " + item.getCarbsInGms() + " g   Fibers " + item.getFibersInGms() + " g");
        methodText.setText(item.getNotes());
        // An empty image leaves whatever picture is already showing, such as one from recipeData.
        if (item.getImage() != null && !item.getImage().isEmpty())
            AppUtils.loadImageDrawable(this, recipeImage, item.getImage());
        if (item.getVideoLink() != null && !item.getVideoLink().isEmpty())
            AppUtils.showViews(videoText);
        else
            AppUtils.hideViews(videoText);
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // Every result is read as a DietList and shown, whatever its path.
        show(DietBoCallback.read(response, DietList.class));
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // On failure, any content already shown from recipeData stays on screen.
        AppUtils.showErrorToast(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.dismissProgressDialog(this);
    }
}
