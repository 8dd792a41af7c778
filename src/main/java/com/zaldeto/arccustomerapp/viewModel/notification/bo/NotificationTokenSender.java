/*
 * Sends the device token to the server for the current customer, but skips the request when the
 * customer id looked up under "USER_ID" is "0".
 */
package com.zaldeto.arccustomerapp.viewModel.notification.bo;

import androidx.activity.b;

import com.zaldeto.arccustomerapp.network.api.ApiClient;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.ResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.notification.interfaces.NotificationInterface;

public final class NotificationTokenSender {
  /**
   * Created once, when the class is first loaded, and shared by every instance.
   */
  public static final NotificationInterface notificationApi =
      ApiClient.getClient().create(NotificationInterface.class);

  public final void sendToken(String token) {
    String customerId = b.n("USER_ID", "0");
    // A customer id of "0" counts as no customer, so nothing is sent.
    if (customerId.equals("0")) {
      com.facebook.imagepipeline.nativecode.b.r("Failed to send token as customer id is not present");
    } else {
      com.facebook.imagepipeline.nativecode.b.r("Sending token");
      // enqueue runs the request asynchronously, so sendToken returns before any reply; the result
      // goes to the ResponseCallback built with this sender and 1.
      notificationApi
          .sendTokenToServer(AppConstants.apiKey, "application/x-www-form-urlencoded", customerId, token)
          .enqueue(new ResponseCallback(this, 1));
    }
  }
}
