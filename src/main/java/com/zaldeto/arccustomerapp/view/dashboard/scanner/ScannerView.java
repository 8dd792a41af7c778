package com.zaldeto.arccustomerapp.view.dashboard.scanner;

import androidx.fragment.app.Fragment;

/**
 * The scan QR tab: check-in by the club's QR code. Its screen belongs to a later part of the app;
 * so far the dashboard only makes it and shows it as a tab.
 */
public class ScannerView extends Fragment {
    // The tab's code scanner; the tab's own issue makes it
    public Scanner scanner;

    public interface Scanner {
        void restartScanning();
    }
}
