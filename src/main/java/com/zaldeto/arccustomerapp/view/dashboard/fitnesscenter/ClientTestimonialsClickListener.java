package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;

/**
 * The testimonials screen's taps: 0 the back button closes it, 1 the error's RETRY asks for the
 * testimonials again.
 */
public final class ClientTestimonialsClickListener implements View.OnClickListener {
    public final ClientTestimonials activity;
    public final int action;

    public ClientTestimonialsClickListener(ClientTestimonials activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0)
            activity.finish();
        else
            activity.fetchTestimonials();
    }
}
