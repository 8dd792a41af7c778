/*
 * Receives comma-joined filter values, with body parts kept separate when multi-selecting.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface SelectionListener {
   void onMultipleSelected(String values, String bodyParts);

   void onSingleSelected(String values);
}
