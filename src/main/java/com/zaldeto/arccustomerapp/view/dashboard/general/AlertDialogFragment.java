/*
 * Alert dialog that shows a title, an HTML description and up to two buttons, and reports the
 * user's choice through ConfirmListener. newInstance packs the texts into arguments with
 * showButtons set. onCreateView reads them back and wires the buttons to DismissClickListener, 0
 * for confirm and 1 for dismiss. The listener is resolved on attach, parent fragment first, and
 * cleared on detach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.ydl.gsfitness.R;

public class AlertDialogFragment extends DialogFragment {
   /**
    * Set in onAttach and used by onCancel and DismissClickListener; it is null again after
    * onDetach.
    */
   public ConfirmListener listener;
   public TextView titleView;
   public TextView descriptionView;
   public TextView dismissButton;
   public TextView confirmButton;

   /**
    * This factory always sets showButtons to true, so the confirm button is shown; a null
    * buttonText keeps the layout's own label.
    */
   public static AlertDialogFragment newInstance(String title, String description, String buttonText) {
      AlertDialogFragment fragment = new AlertDialogFragment();
      Bundle args = new Bundle();
      args.putString("title", title);
      args.putString("description", description);
      args.putBoolean("showButtons", true);
      args.putString("buttonTxt", buttonText);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      Fragment parent = this.getParentFragment();
      if(parent != null) {
         this.listener = (ConfirmListener)parent;
      } else {
         this.listener = (ConfirmListener)context;
      }

   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Runs only when the dialog itself is cancelled, such as by back press; button taps dismiss
      // instead and report through DismissClickListener.
      this.listener.onCancelled();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(STYLE_NORMAL, R.style.FullScreenDialogSample);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.generic_alert_fragment_item, container, false);
      this.confirmButton = (TextView)view.findViewById(R.id.btnSubmit);
      this.dismissButton = (TextView)view.findViewById(R.id.btnDismiss);
      this.descriptionView = (TextView)view.findViewById(R.id.descriptionTxt);
      this.titleView = (TextView)view.findViewById(R.id.titleTxt);

      // Any exception while binding, such as from missing arguments, is caught here and the view
      // is still returned, possibly only partly bound.
      try {
         this.titleView.setText(this.getArguments().getString("title"));
         // 63 is Html.FROM_HTML_MODE_COMPACT, which separates block elements with single line
         // breaks.
         this.descriptionView.setText(Html.fromHtml(this.getArguments().getString("description"), 63));

         if(this.getArguments().getBoolean("showButtons")) {
            if(this.getArguments().getString("buttonTxt") != null) {
               this.confirmButton.setText(this.getArguments().getString("buttonTxt"));
            }

            AppUtils.showViews(new View[]{this.confirmButton});
            this.confirmButton.setOnClickListener(new DismissClickListener(this, 0));
         } else {
            AppUtils.hideViews(new View[]{this.confirmButton});
         }

         // Wired whatever showButtons holds, and it always reports a cancel.
         this.dismissButton.setOnClickListener(new DismissClickListener(this, 1));
      } catch (Exception e) {
         com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
      }

      return view;
   }

   @Override
   public final void onDetach() {
      this.listener = null;
      super.onDetach();
   }

   /** show. */
   public final void y(androidx.fragment.app.FragmentManager manager, String tag) {
      show(manager, tag);
   }
}
