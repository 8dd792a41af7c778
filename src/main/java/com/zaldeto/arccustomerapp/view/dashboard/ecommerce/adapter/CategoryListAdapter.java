/*
 * Shows each store category as a single text row. A tap starts CommerceProductListActivity with
 * the store id given at construction and that category's id and name as extras. The list and the
 * store id are fixed for the adapter's life, and rows are inflated from the activity passed in.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * A store's categories (StoreCategory); a tap opens the store's products of that category.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List categories;
    public final String storeId;

    public CategoryListAdapter(Activity activity, List categories, String storeId) {
        this.activity = activity;
        this.categories = categories;
        this.storeId = storeId;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough here because the row's root view is the TextView that
        // onBindViewHolder casts and fills.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.category_list_raw, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreCategory category = (StoreCategory) categories.get(position);
        ((TextView) holder.itemView).setText(category.getCategoryName());
        // The lambda captures this position's category, so the listener is replaced on each bind
        // to match the row's current item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CommerceProductListActivity.class);
            // The extra keys "storeId", "categoryId" and "categoryName" are the ones the product
            // list screen is started with.
            intent.putExtra("storeId", storeId);
            intent.putExtra("categoryId", category.getCategoryId());
            intent.putExtra("categoryName", category.getCategoryName());
            activity.startActivity(intent);
        });
    }
}
