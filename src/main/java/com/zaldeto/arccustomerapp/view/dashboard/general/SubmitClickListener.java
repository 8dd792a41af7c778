/*
 * Click handler for FilterBottomSheet buttons. Action 0 joins the selected static filters into
 * comma-separated strings, keeping body-part filters apart from the rest, and reports them through
 * the sheet's listener. Any other action reports an empty single selection. Both paths then call
 * sheet.r(false, false).
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;

import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;

public final class SubmitClickListener implements View.OnClickListener {
   public final int action;
   public final FilterBottomSheet owner;

   public SubmitClickListener(FilterBottomSheet owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int currentAction = this.action;
      FilterBottomSheet sheet = this.owner;
      switch(currentAction) {
      case 0:
         int index = 0;
         String values = "";
         String bodyParts = "";

         // Each selected item gets a comma except the list's last item. For example, selecting A
         // and C out of A, B, C gives "A,C", while selecting only A gives "A,", which the trim
         // below reduces to "A".
         while(true) {
            int size = FilterBottomSheet.filters.size();
            String separator = ",";
            if(index >= size) {
               break;
            }

            AppFilterDO filter = (AppFilterDO)FilterBottomSheet.filters.get(index);
            if(filter.isSelected()) {
               if(index == FilterBottomSheet.filters.size() - 1) {
                  separator = "";
               }

               if(filter.isBodyPart()) {
                  bodyParts = (new StringBuilder()).append(bodyParts).append(filter.getValue()).append(separator).toString();
               } else {
                  values = (new StringBuilder()).append(values).append(filter.getValue()).append(separator).toString();
               }
            }

            ++index;
         }

         // drop a trailing comma left when the last item was not selected
         if(values.length() > 0 && values.substring(values.length() - 1).equals(",")) {
            // ".$" matches only the final character, which here is the comma.
            values = values.replaceFirst(".$", "");
         }

         if(bodyParts.length() > 0 && bodyParts.substring(bodyParts.length() - 1).equals(",")) {
            bodyParts = bodyParts.replaceFirst(".$", "");
         }

         // isMultiSelect is static on FilterBottomSheet, and in single mode the body-part string
         // is dropped.
         if(FilterBottomSheet.isMultiSelect) {
            sheet.listener.onMultipleSelected(values, bodyParts);
         } else {
            sheet.listener.onSingleSelected(values);
         }

         sheet.r(false, false);
         return;
      default:
         sheet.listener.onSingleSelected("");
         sheet.r(false, false);
         return;
      }
   }
}
