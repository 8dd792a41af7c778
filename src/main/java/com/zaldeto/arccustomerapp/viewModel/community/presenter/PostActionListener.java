/*
 * Outcomes of a video post upload, reported by AddPostCallback: added, failed or cancelled.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

public interface PostActionListener {

   void onPostAdded();

   void onPostAddFailed();

   void onUploadCancelled();
}
