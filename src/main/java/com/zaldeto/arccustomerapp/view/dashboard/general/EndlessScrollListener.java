/*
 * Scroll listener that asks FilterBottomSheet for the next page once the last item of the static
 * filters list is fully visible and no workout request is pending.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
   public final FilterBottomSheet owner;
   public final LinearLayoutManager layoutManager;

   public EndlessScrollListener(FilterBottomSheet owner, LinearLayoutManager layoutManager) {
      this.owner = owner;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // The currentRequest check stops another page from being requested while one is still in
      // flight.
      if(this.layoutManager.findLastCompletelyVisibleItemPosition() == FilterBottomSheet.filters.size() - 1 && WorkoutBo.currentRequest == null) {
         FilterBottomSheet sheet = this.owner;
         ++sheet.page;
         sheet.loadPage();
      }

   }
}
