// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only what the built code uses (case 13, a tap on a
// DashboardItemAdapter recipe row, and the shop's cases 19, 20, 23 to 26, copied unchanged) and is
// deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.ProductGridAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 13: {
                int position = (Integer) view.getTag();
                DashboardItemAdapter adapter = (DashboardItemAdapter) target;
                // The unchecked cast only fails at get() if the list holds something other than
                // DietList.
                DietList recipe = ((ArrayList<DietList>) adapter.items).get(position);
                Intent intent = new Intent(adapter.context, RecipeDetailsActivity.class);
                intent.putExtra("recipeData", recipe);
                intent.putExtra("recipeId", recipe.getItemId());
                adapter.context.startActivity(intent);
                break;
            }
            case 19: {
                CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                // Opens the cart screen on top of the product details, which stays on the back
                // stack.
                activity.startActivity(new Intent(activity, CartProductListingActivity.class));
                break;
            }
            case 20: {
                EcommerceCategoryListActivity activity = (EcommerceCategoryListActivity) target;
                activity.loadCategories();
                break;
            }
            case 23: {
                StoreInfoActivity activity = (StoreInfoActivity) target;
                activity.loadStoreInfo();
                break;
            }
            case 24: {
                StoreListingActivity activity = (StoreListingActivity) target;
                activity.loadStores();
                break;
            }
            case 25: {
                int position = (Integer) view.getTag();
                ProductGridAdapter adapter = (ProductGridAdapter) target;
                Product product = (Product) adapter.products.get(position);
                Intent intent = new Intent(adapter.context, CommerceProductDetailsActivity.class);
                // The store, product and variant ids are all passed so the details screen can load
                // that exact variant.
                intent.putExtra("storeId", product.getStoreId());
                intent.putExtra("productId", product.getProductId());
                intent.putExtra("productVariantId", product.getProductVarientId());
                adapter.context.startActivity(intent);
                break;
            }
            case 26: {
                int position = (Integer) view.getTag();
                DashboardMultiTypeAdapter adapter = (DashboardMultiTypeAdapter) target;
                SocialLinks link = (SocialLinks) adapter.items.get(position);
                // Opens the link with whatever app handles the URI. If no app can handle it,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getSocialLink()));
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
