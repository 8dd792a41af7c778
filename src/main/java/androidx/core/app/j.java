package androidx.core.app;

import com.google.zxing.l;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.MultiCallbackHandler;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;

/**
 * App jobs that the build merged under this short name, run on the main thread; kind picks the
 * job. 15: a code the QR scanner read (value, ZXing's result) becomes the scanner's code, and it
 * checks in with it.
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
                QRScanner scanner = (QRScanner) ((MultiCallbackHandler) target).target;
                scanner.scannedCode = ((l) value).a;
                scanner.checkIn();
                break;
        }
    }
}
