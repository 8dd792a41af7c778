// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.viewModel.campaign.service;

public final class CampaignManager {
    public CampaignListener listener;

    // The real manager claims the campaign product (code 6 of its callback) here.
    public void claimProduct(String productId) {
    }
}
