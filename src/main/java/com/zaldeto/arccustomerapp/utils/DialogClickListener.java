/*
 * Handles button and list-item clicks for a family of dialogs by switching on a mode number fixed
 * at construction. owner is the object that opened the dialog and data is the clicked item or
 * payload; each mode casts both to the types it expects, so a caller passing other types gets a
 * ClassCastException at click time. The confirmation modes act only on BUTTON_POSITIVE, and all of
 * them except mode 11 dismiss on other buttons; the list modes use which as an index into a
 * String[] of addresses or numbers. Any mode without its own case starts the Intent in data from a
 * TedPermissionActivity.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.ecommerce.CartList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.gun0912.tedpermission.TedPermissionActivity;

/**
 * Final, and its three fields are set once by the constructor, so one instance always routes to
 * the same case.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cases appear out of numeric order, which has no effect; each case ends in break, so
        // no mode falls through into the next.
        switch (mode) {
            case 5:
                // which is BUTTON_POSITIVE (-1) for the confirm button, and any other button lands
                // in the else branch.
                if (which==DialogInterface.BUTTON_POSITIVE){

                    // In modes 3, 4 and 5 data must be a ClassList; here and in mode 4 the owner
                    // is a ClassActionClickListener whose owner adapter holds tag and listener.
                    ClassList model=(ClassList) data;
                    // The booking is cancelled for the adapter's tag (the class date); a null or
                    // empty date on the class leaves the previously stored one in place. This
                    // mode also sends the subscription id.
                    if (model.getClassDate()!=null && !model.getClassDate().equalsIgnoreCase("")){
                        ((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.tag=model.getClassDate();
                    }
                    ((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.listener.enrollInClass(model.getClassId(),model.getSubscriptionId(),((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.tag);

                }else{

                    dialog.dismiss();

                }
                break;
            case 4:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    ClassList model=(ClassList) data;
                    // Same date rule as mode 5, but this cancels the attendance marked for the
                    // class instead of the booking.
                    if (model.getClassDate()!=null && !model.getClassDate().equalsIgnoreCase("")){
                        ((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.tag=model.getClassDate();
                    }
                    ((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.listener.showClassDetails(model.getClassId(),((com.zaldeto.arccustomerapp.view.dashboard.classes.ClassActionClickListener) owner).owner.tag);

                }else{

                    dialog.dismiss();

                }
                break;
            case 3:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    ClassList model=(ClassList) data;
                    // Same date rule, for CancelBookingClickListener owners, whose adapter keeps
                    // the date in sourceTag.
                    if (model.getClassDate()!=null && !model.getClassDate().equalsIgnoreCase("")){
                        ((com.zaldeto.arccustomerapp.view.dashboard.classes.CancelBookingClickListener) owner).owner.sourceTag=model.getClassDate();
                    }
                    ((com.zaldeto.arccustomerapp.view.dashboard.classes.CancelBookingClickListener) owner).owner.listener.cancelClass(model.getClassId(),((com.zaldeto.arccustomerapp.view.dashboard.classes.CancelBookingClickListener) owner).owner.sourceTag);

                }else{

                    dialog.dismiss();

                }
                break;
            // Mode 13: which is the tapped row, so tapping the second row mails ((String[])
            // data)[1]. The mailto: URI, with the recipient in EXTRA_EMAIL, limits the chooser to
            // apps that handle ACTION_SENDTO for mail. The Context is reached through
            // owner.target, which must be a DiaryMultiAdapter.
            case 13:
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setData(Uri.parse("mailto:"));
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});
                ((Context)((com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter)((com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener) owner).target).context)
                        .startActivity(Intent.createChooser(mailIntent, "Send mail"));
                break;

            // The same mail flow, except that the Intent is stored in the mailIntent field of the
            // FeedbackListener's activity before that activity starts the chooser.
            case 12:
                 ((com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackListener)owner).activity.mailIntent = new Intent(Intent.ACTION_SENDTO);
                 ((com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackListener)owner).activity.mailIntent.setData(Uri.parse("mailto:"));
                 ((com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackListener)owner).activity.mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});
                 ((com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackListener)owner).activity.startActivity(Intent.createChooser(((com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackListener)owner).activity.mailIntent, "Send mail"));
                 break;

            case 11:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    // The chosen batch id goes to the slot sheet's listener first, then the sheet
                    // itself is dismissed; there is no else branch, so other buttons do nothing
                    // here.
                    BatchList model=(BatchList) data;
                    ((com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet) ((com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotClickListener) owner).adapter.source)
                    .listener.onBatchSelected(model.getBatchId());
                    ((com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet) ((com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotClickListener) owner).adapter.source).dismiss();

                }
                break;

            // Modes 10 and 9 do the same removal and differ only in the owner's type,
            // CartItemRemoveHandler here and CartItemClickHandler in mode 9; both reach the
            // activity through holder.activity.
            case 10:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    String cartId=((CartList) data).getCartId();
                    String productName=((CartList) data).getProductName();
                    ((CartProductListingActivity)((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemListener)((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemRemoveHandler) owner).holder.activity))
                            .removeCartItem(cartId,productName);
                    dialog.dismiss();

                }else{
                    dialog.dismiss();
                }
                break;

            case 9:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    String cartId=((CartList) data).getCartId();
                    String productName=((CartList) data).getProductName();
                    ((CartProductListingActivity)((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemListener)((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.CartItemClickHandler) owner).holder.activity))
                            .removeCartItem(cartId,productName);
                    dialog.dismiss();

                }else{
                    dialog.dismiss();
                }
                break;

            case 8:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is used; which picks the number from data.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((String[]) data)[which]));
                ((StoreInfoActivity) owner).startActivity(callIntent);
                break;

            case 7:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    // The pincode is stored first and then read back, so the label shows what the
                    // preference holds. An empty string selects the "Set your location" text,
                    // while for example "123456" shows "Pincode - 123456" and sets the change
                    // label to "Change".
                    PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE",(String)data);
                    if (PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE","").equalsIgnoreCase("")){
                        // Regular font for the empty prompt and semi-bold for a set pincode, both
                        // applied through the fragment's activity.
                        AppUtils.applyRegularFont(((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).getActivity(),
                                ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).pincodeLabel);
                        ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).pincodeLabel.setText("Set your location");
                        ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).changeLabel.setText("Set");
                    }else {
                        AppUtils.applySemiBoldFont(((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).getActivity(),
                                ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).pincodeLabel);
                        ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).pincodeLabel.setText("Pincode - " + (PrefsManager.getInstance().
                                getString("PRODUCT_CART_PINCODE", "")));
                        ((com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductStoreFragment)owner).changeLabel.setText("Change");
                    }
                }else{
                    dialog.dismiss();
                }
                break;

            case 6:
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    // The same store-and-read-back as mode 7, with this activity's own
                    // empty-pincode text, followed by a product reload.
                    PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", (String) data);
                    if (PrefsManager.getInstance().getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase("")) {
                        AppUtils.applyRegularFont(((CommerceProductListActivity) owner), ((CommerceProductListActivity) owner).pincodeLabel);
                        ((CommerceProductListActivity) owner).pincodeLabel.setText("Set pincode to see product availabilty");
                        ((CommerceProductListActivity) owner).changeLabel.setText("Set");
                    } else {
                        AppUtils.applySemiBoldFont(((CommerceProductListActivity) owner), ((CommerceProductListActivity) owner).pincodeLabel);
                        ((CommerceProductListActivity) owner).pincodeLabel.setText("Pincode - " + (PrefsManager.getInstance().
                                getString("PRODUCT_CART_PINCODE", "")));
                        ((CommerceProductListActivity) owner).changeLabel.setText("Change");
                    }
                    // The loader is shown before loadProducts, and any exception it throws is
                    // caught so it does not leave the click handler.
                    AppUtils.showProgress((CommerceProductListActivity) owner);
                    try {
                        ((CommerceProductListActivity) owner).loadProducts();
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                } else {
                    dialog.dismiss();
                }
                    break;

            // Modes 0 and 1 run the same mail steps through the ContactClickListener's context,
            // and which indexes the address list as in mode 13.
            case 0:
                Intent mailIntent1 = new Intent(Intent.ACTION_SENDTO);
                mailIntent1.setData(Uri.parse("mailto:"));
                mailIntent1.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});
                ((ContactClickListener) owner).context.startActivity(Intent.createChooser(mailIntent1, "Send mail"));
            break;

            case 1:
                Intent mailIntent2 = new Intent(Intent.ACTION_SENDTO);
                mailIntent2.setData(Uri.parse("mailto:"));
                mailIntent2.putExtra(Intent.EXTRA_EMAIL, new String[]{((String[]) data)[which]});
                ((ContactClickListener) owner).context.startActivity(Intent.createChooser(mailIntent2, "Send mail"));
                break;

            case 2:
                if (which==DialogInterface.BUTTON_POSITIVE){

                    // The owner's holder.data must be a ChallengePostListener that is also a
                    // ChallengeBoardActivity; a progress loader is shown before the post id is
                    // handed over.
                    ChallengeBoardActivity activity=(ChallengeBoardActivity)((com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengePostListener)((com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengePostClickHandler) owner).holder.data);
                    String postId=((ChallengeBoard) data).getPostId();
                    AppUtils.showProgress(activity);
                    try {
                        // The post id reaches the activity only through selectedPostId, so it is
                        // assigned before submitPostAction runs; an exception from either step is
                        // caught so it stays inside the click handler.
                        activity.selectedPostId=postId;
                        activity.submitPostAction();
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }else{
                    dialog.dismiss();
                }
                break;

            default:
                ((TedPermissionActivity) owner).startActivityForResult((Intent) data, 30);
                break;
        }
    }
    /**
     * Public and final, so other code can read them but cannot change them after the constructor
     * sets them in the order mode, owner, data.
     */
    public final int mode; public final Object owner, data;
    public DialogClickListener(int i, Object o, Object d) { mode=i; owner = o; data=d;}
}
