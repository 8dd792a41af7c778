/*
 * Extends the player library's listeners.a class. It passes the e callback to the base class and
 * gives f, l and a empty bodies, so those three have no effect through this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

public final class PlayerEventAdapter extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a {

    /**
     * Used only by the switch in e, where every case, default included, makes the same super call.
     */
    public final int variant;

    public PlayerEventAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final void e(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player,
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d event) {
        // Example: variant 0 and variant 3 both reach super.e(player, event).
        switch (this.variant) {
            case 0:
                super.e(player, event);
                return;
            case 1:
                super.e(player, event);
                return;
            case 2:
                super.e(player, event);
                return;
            default:
                super.e(player, event);
                return;
        }
    }

    /**
     * Empty, like l and a below.
     */
    @Override
    public final void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player) {
    }

    @Override
    public final void l(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player, float value) {
    }

    @Override
    public final void a(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e player, float value) {
    }
}
