/*
 * Delayed task posted by SplashScreen. Action 0 marks the timer elapsed and navigates unless a
 * center fetch is pending; in that case it shows progress and leaves navigation to the success
 * event. Any other action navigates at once.
 */
package com.zaldeto.arccustomerapp.view.starter;

import com.zaldeto.arccustomerapp.utils.AppUtils;

public final class SplashTimeoutRunnable implements Runnable {
    public final SplashScreen screen;
    public final int action;

    public SplashTimeoutRunnable(SplashScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void run() {

        switch (action) {
            case SplashScreen.SPLASH_TIMEOUT_ACTION:
                screen.timerElapsed = true;
                if (!screen.waitingForFcInfo)
                    screen.navigateNext();
                else
                    AppUtils.showProgress(screen);
                break;
            default:
                screen.navigateNext();
                break;
        }
    }
}
