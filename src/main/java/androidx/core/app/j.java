package androidx.core.app;

import com.google.zxing.l;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

/**
 * App jobs that the build merged under this short name, run on the main thread; kind picks the
 * job. A code a scanner read (value, ZXing's result) reaches its screen: 15 the QR scanner
 * (through MultiCallbackHandler), 16 the Scan QR tab (through ActionDispatcher).
 */
public final class j implements Runnable {
    public Object c_2;
    public final int kind;
    public final Object target;
    public final Object value;

    public j(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                scanned(((MultiCallbackHandler) target).target);
                break;
            case 16:
                scanned(((ActionDispatcher) target).target);
                break;
        }
    }

    /**
     * Where the club asks for batches at check-in, the screen is given the club's batches to pick
     * the one it checks in with; otherwise the code read is the one it checks in with.
     */
    private void scanned(Object screen) {
        if (AppApplication.showBatchesForCheckIn) {
            FitnessCenterRepository repository = new FitnessCenterRepository(AppApplication.appContext, screen.getClass().getName());
            repository.callback = (FitnessCenterListener) screen;
            repository.getBatchList("");
        } else {
            ((OnBatchSelectedListener) screen).onBatchSelected(((l) value).a);
        }
    }
}
