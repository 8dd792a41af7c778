/*
 * Binds a list of products into grid cells, using ProductViewHolder rows inflated from
 * product_grid_raw. onBindViewHolder fills in the name, category, image and price, choosing
 * between a plain price and a discounted price shown next to the struck-through original. It then
 * tags the row with its position and attaches an ActionClickListener for the tap.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductViewHolder;
import com.ydl.gsfitness.R;

import java.util.List;

/**
 * The product list as a grid (of spanCount columns, as its layout manager lays it out): each product (Product) with its image, name,
 * category and price; a tap opens its details (ActionClickListener case 25).
 */
public final class ProductGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This is a raw List: every element must be a Product, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final List products;

    public ProductGridAdapter(int spanCount, Context context, List products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the list size, so an empty list shows an empty grid.
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.product_grid_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates ProductViewHolder, so this cast always matches.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Product product = (Product) products.get(position);
        holder.nameText.setText(product.getProductName());
        holder.categoryText.setText(product.getProductCategoryName());
        // The currency symbol is worked out once per row and prefixed to both prices below.
        String currency = AppUtils.currencySymbolOrDefault(product.getCurrencyUnicode());
        // A discount other than "", "0" or "None" is the price paid, the price shown struck through.
        String discount = product.getDiscount() == null ? "" : product.getDiscount();
        if (discount.equals("") || discount.equals("0") || discount.equals("None")) {
            holder.priceText.setText(currency + product.getPrice());
            // Rows are recycled, so the original-price view has to be hidden again here. Otherwise
            // a row that earlier showed a discounted product would keep its struck-through price.
            AppUtils.hideViews(holder.originalPriceText);
        } else {
            // For example, with symbol "$", discount "150" and price "200", the cell shows "$150"
            // as the price and "$200" struck through.
            holder.priceText.setText(currency + discount);
            holder.originalPriceText.setText(currency + product.getPrice());
            // The strike-through flag is added with OR, so the view's other paint flags are kept.
            holder.originalPriceText.setPaintFlags(holder.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            AppUtils.showViews(holder.originalPriceText);
        }
        if (product.getProductImage() != null && !product.getProductImage().equals(""))
            AppUtils.loadImageDrawable(context, holder.productImage, product.getProductImage());
        // The tag and the listener are set on every bind, because a recycled row can move to a new
        // position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ActionClickListener(this, 25));
    }
}
