// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds only the cases that the built code posts (13, and 22: a product's
// images turning by themselves), copied from that file, and is deleted when that file comes in.
package androidx.activity;

import android.content.Intent;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.application.AppStateListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;

public final class j implements Runnable {

    public final int a_2;
    public final Object b_2;

    public j(Object object, int kind) {
        this.a_2 = kind;
        this.b_2 = object;
    }

    @Override
    public void run() {
        switch (a_2) {
            case 22:
                CommerceProductDetailsActivity cpda = (CommerceProductDetailsActivity) this.b_2;
                // Wraps over productImageList, with a 5000 ms interval.
                cpda.currentPage++;
                if (cpda.currentPage >= cpda.productImageList.getAdapter().getItemCount()) {
                    cpda.currentPage = 0;
                }
                cpda.pageIndicator.setSelection(cpda.currentPage);
                cpda.productImageList.smoothScrollToPosition(cpda.currentPage);
                if (cpda.autoScrollRunnable == null)
                    cpda.autoScrollRunnable = new j(cpda, 22);
                cpda.handler.postDelayed(cpda.autoScrollRunnable, 5000);
                break;
            case 13:
                // Only the transition from 1 to 0 sends the broadcast, so repeated runs broadcast
                // once.
                if (AppApplication.foregroundState == 1) {
                    AppApplication.foregroundState = 0;
                    ((AppApplication) ((AppStateListener) this.b_2).application).sendBroadcast(new Intent("com.xxx.appstate.BACKGROUND"));
                    break;
                } else {
                    break;
                }
        }
    }
}
