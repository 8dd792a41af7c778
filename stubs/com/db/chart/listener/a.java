// Stand-in for the obfuscated name the app uses for WilliamChart's entry click listener (com.db.chart is not
// served here); onClick gets the index of the entry tapped.
package com.db.chart.listener;

public interface a {

    void onClick(int index);
}
