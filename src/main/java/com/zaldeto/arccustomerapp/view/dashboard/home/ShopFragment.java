/*
 * Shows a fixed shop menu in a vertical list. onCreateView inflates the layout, styles the title
 * and builds twenty ShopDO entries, each pairing a label with a web link. It hands them to a
 * DashboardMultiTypeAdapter on the RecyclerView. onAttach requires the host to implement
 * HomeActionListener, and onClick closes the host activity when the back button is the clicked
 * view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * The public view and adapter fields are assigned only in onCreateView, so they are null until it
 * has run.
 */
public class ShopFragment extends Fragment implements View.OnClickListener {
    public RecyclerView shopRecycler;
    public DashboardMultiTypeAdapter shopAdapter;
    public TextView titleLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_shop2, container, false);
        shopRecycler = view.findViewById(R.id.gVShop);
        titleLabel = view.findViewById(R.id.navBarTitle);
        // getDimension already returns a pixel value, so the size is applied in px units to avoid
        // scaling it a second time.
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10ssp));
        // getActivity is used as the context for loading the font, which relies on the fragment
        // being attached while its view is created.
        Typeface myriadpro_semibold = ResourcesCompat.getFont(getActivity(), R.font.myriadpro_semibold);
        titleLabel.setTypeface(myriadpro_semibold);
        titleLabel.setText("Shop");
        // Entries appear in the order they are added, so reordering or adding categories means
        // editing this sequence; nothing here sorts or filters them.
        ArrayList products = new ArrayList<>();
        products.add(new ShopDO("A2 Bilona Ghee", "https://shop.example/collections/a2-bilona-ghee"));
        products.add(new ShopDO("Ayurvedic & Herbal", "https://shop.example/collections/ayurvedic-herbal"));
        products.add(new ShopDO("Millet", "https://shop.example/collections/millets"));
        products.add(new ShopDO("Cold Press Oil", "https://shop.example/collections/cold-press-oil"));
        products.add(new ShopDO("Salt & Spices", "https://shop.example/collections/cooking-spices"));
        products.add(new ShopDO("Dry Fruits & Nuts", "https://shop.example/collections/dry-fruits-nuts"));
        products.add(new ShopDO("Pulses & Lentils", "https://shop.example/collections/pulses-lentils"));
        products.add(new ShopDO("Stone Ground Flour", "https://shop.example/collections/stone-ground-flour"));
        products.add(new ShopDO("Grains & Cereals", "https://shop.example/collections/grains-flours"));
        products.add(new ShopDO("Sweetener", "https://shop.example/collections/sweetner"));
        products.add(new ShopDO("Vedic Utensils", "https://shop.example/collections/vedic-utensils"));
        products.add(new ShopDO("Healthy Seeds", "https://shop.example/collections/healthy-seeds"));
        products.add(new ShopDO("Pooja Materials", "https://shop.example/collections/spiritual"));
        products.add(new ShopDO("Ladoos", "https://shop.example/collections/sweets"));
        products.add(new ShopDO("Cattle Feed / Soil Manure", "https://shop.example/collections/cattle-feed"));
        products.add(new ShopDO("Home & Personal Care", "https://shop.example/collections/accessories"));
        products.add(new ShopDO("Holi Colours", "https://shop.example/collections/festivals"));
        products.add(new ShopDO("Gift Hampers", "https://shop.example/collections/gift-products"));
        products.add(new ShopDO("Indoor Plants", "https://shop.example/collections/indoor-plants"));
        products.add(new ShopDO("A2 Gir Cow Ghee", "https://shop.example/products/a2-gir-cow-bilona-ghee"));

        shopAdapter = new DashboardMultiTypeAdapter(getActivity(), products, 8);
        shopRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the list scrolls with an enclosing scrolling parent, and
        // fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        shopRecycler.setNestedScrollingEnabled(false);
        shopRecycler.setHasFixedSize(true);
        shopRecycler.setAdapter(shopAdapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        HomeActionListener homeActionListener;
        // A host that does not implement HomeActionListener fails at attach time with a
        // RuntimeException instead of later, when the fragment is used.
        if (context instanceof HomeActionListener) {
            homeActionListener = (HomeActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Only the back button id is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.backBtn) {
            getActivity().finish();
        }
    }
}
