package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;

import java.util.List;

/**
 * The club's social links (FitnessCenterSocialLinkDO): a tapped link (ActionClickListener case 11)
 * opens in the app that handles it.
 */
public class FeatureAdapter {
    public Context context;
    public List links;
}
