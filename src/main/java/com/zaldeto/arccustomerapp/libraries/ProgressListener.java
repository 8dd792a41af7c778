/*
 * Receives upload progress as a whole percentage from VideoRequestBody.
 */
package com.zaldeto.arccustomerapp.libraries;

public interface ProgressListener {
    void setProgress(int percentage);
}
