package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;

/**
 * The screen a ScreenTracker reports to (its target): the features and offers it loaded, or the
 * path of a request that failed.
 */
public interface OffersView {

    void onFeaturesLoaded(FeaturesDO featuresDO);

    void onOffersLoaded(OfferProductListDO offerProductListDO);

    void onApiError(String path);
}
