// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only what the built code uses (the marker's labels, suffixes and prefixes), and is
// deleted when that file comes in.
package com.zaldeto.arccustomerapp.libraries;

import android.content.Context;

import java.util.List;

public final class ChartMarkerView {
    public List labels;
    public List prefixes;
    public List suffixes;

    public ChartMarkerView(Context context) {
    }

    public void setLables(List<String> list) {
        labels = list;
    }

    public void setSuffixes(List<String> list) {
        suffixes = list;
    }

    public void setPrefix(List<String> list) {
        prefixes = list;
    }
}
