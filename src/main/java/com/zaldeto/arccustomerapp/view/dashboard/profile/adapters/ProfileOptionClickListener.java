package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.widget.TextView;

/**
 * A profile list row's option: clickListener is the row's listener, with the row's adapter, whose
 * callback hears the row's id and "delete" once DialogActionListener 19 is confirmed, and the row's
 * holder, whose itemIdText holds that id. Nothing in the first commit creates one yet.
 */
public final class ProfileOptionClickListener {
    public final Row clickListener;

    public ProfileOptionClickListener(Row clickListener) {
        this.clickListener = clickListener;
    }

    public interface Callback {
        void onItemAction(String id, String action);
    }

    public static final class Row {
        public final Adapter adapter;
        public final Holder holder;

        public Row(Adapter adapter, Holder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }
    }

    public static final class Adapter {
        public final Callback callback;

        public Adapter(Callback callback) {
            this.callback = callback;
        }
    }

    public static final class Holder {
        public final TextView itemIdText;

        public Holder(TextView itemIdText) {
            this.itemIdText = itemIdText;
        }
    }
}
