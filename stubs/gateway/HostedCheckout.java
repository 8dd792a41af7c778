// Stand-in for the payment gateways' checkouts (Razorpay's, which com.razorpay.Checkout opens, and the hosted
// checkouts of Stripe, CyberSource and Forte that the app's payment screens open): billing services that can't be
// had here. A checkout shows no page and answers on the main thread as a gateway does when its page is closed
// unpaid: cancelled. Only a test's own call (payNext) makes the next checkout answer that it was paid.
package gateway;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class HostedCheckout {

    /** How a checkout ended: paid, with the gateway's payment id, or not, with a code and a description. */
    public interface Listener {
        void onPaid(String paymentId);

        void onUnpaid(int code, String description);
    }

    // The code of a checkout closed unpaid (Razorpay's PAYMENT_CANCELED)
    public static final int CANCELLED = 0;

    private static String nextPaymentId;

    private HostedCheckout() {
    }

    /** For a test: the next checkout opened answers that it was paid, with this payment id. */
    public static synchronized void payNext(String paymentId) {
        nextPaymentId = paymentId;
    }

    /** Opens the gateway's checkout for the activity; the listener hears how it ended. */
    public static void open(Activity activity, String gateway, Listener listener) {
        String paid;
        synchronized (HostedCheckout.class) {
            paid = nextPaymentId;
            nextPaymentId = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid != null)
                listener.onPaid(paid);
            else
                listener.onUnpaid(CANCELLED, "Payment cancelled: the " + gateway + " checkout was closed");
        });
    }
}
