/*
 * Reacts to the outcome of a runtime permission request for one of twelve screens, chosen by the
 * index fixed at construction. a runs on the granted path. Some cases set the screen's
 * permissionGranted flag and resume what it was waiting for: opening an exam result, the camera or
 * gallery, a DietFilterSheet, a gallery pick intent or codeScanner.f. Cases 0, 4, 8 and the
 * default pass the activity to d.G. b runs on the denied path and shows a Toast or snackbar on the
 * same screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.AddCommunityPostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ViewExamResultsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietFilterSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.bumptech.glide.d;
import com.facebook.imagepipeline.nativecode.b;
import com.gun0912.tedpermission.a;
import com.ydl.gsfitness.R;

public final class PermissionHandler implements a {
    /**
     * Maps to target's runtime type: 0 CustomerInformationFormActivity, 1
     * AddCommunityPostActivity, 2 ViewExamResultsActivity, 3 AddDiaryActivity, 4 DietPlanActivity,
     * 5 FoodItemListActivity, 6 MyRecipesActivity, 7 QRScanner, 8 PhysiotherapyAssessmentActivity,
     * 9 UserProfileActivity and 10 ScannerView. Any other index means CompleteProfileActivity. A
     * mismatch throws ClassCastException in either callback.
     */
    public final int index;
    public final Object target;

    public PermissionHandler(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    // permission granted
    @Override // com.gun0912.tedpermission.a
    public final void a() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                CustomerInformationFormActivity customerInformationFormActivity = (CustomerInformationFormActivity) obj;
                d.G(customerInformationFormActivity);
                return;
            case 1:
                ((AddCommunityPostActivity) obj).permissionGranted = true;
                return;
            case 2:
                ViewExamResultsActivity viewExamResultsActivity = (ViewExamResultsActivity) obj;
                // The flag is set before openResult, so the deferred pendingResult is opened with
                // the permission already recorded.
                viewExamResultsActivity.permissionGranted = true;
                viewExamResultsActivity.openResult(viewExamResultsActivity.pendingResult);
                return;
            case 3:
                AddDiaryActivity addDiaryActivity = (AddDiaryActivity) obj;
                addDiaryActivity.permissionGranted = true;
                // postType must be non-null. The camera path is taken only for
                // ADD_CHALLENGE_POST_VIA_CAMERA, in any letter case, and every other value falls
                // to the gallery. Only the gallery call is wrapped in try.
                if (addDiaryActivity.postType.equalsIgnoreCase("ADD_CHALLENGE_POST_VIA_CAMERA")) {
                    addDiaryActivity.captureFromCamera();
                    return;
                }
                try {
                    addDiaryActivity.pickFromGallery(addDiaryActivity);
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 4:
                DietPlanActivity dietPlanActivity = (DietPlanActivity) obj;
                d.G(dietPlanActivity);
                return;
            case 5:
                FoodItemListActivity foodItemListActivity = (FoodItemListActivity) obj;
                foodItemListActivity.permissionGranted = true;
                // The sheet opens in "edit" mode on the activity's selectedItem, using the meal
                // units and primary source from mealConfig.
                DietFilterSheet filterSheet = DietFilterSheet.newInstance(foodItemListActivity.mealConfig.getMealUnits(), foodItemListActivity.mealConfig.getPrimarySource(), "edit", foodItemListActivity.mealKey, foodItemListActivity.selectedItem);
                filterSheet.v(false);
                filterSheet.y(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            case 6:
                MyRecipesActivity myRecipesActivity = (MyRecipesActivity) obj;
                myRecipesActivity.permissionGranted = true;
                // Mode "add", in any letter case, starts the sheet on a new empty DietList. Any
                // other mode passes selectedItem, and the mode string is handed on unchanged. The
                // sheet is stored on the activity so it can be reached later.
                if (myRecipesActivity.mode.equalsIgnoreCase("add")) {
                    myRecipesActivity.filterSheet = DietFilterSheet.newInstance(myRecipesActivity.mealConfig.getMealUnits(), myRecipesActivity.mealConfig.getPrimarySource(), myRecipesActivity.mode, myRecipesActivity.mealKey, new DietList());
                } else {
                    myRecipesActivity.filterSheet = DietFilterSheet.newInstance(myRecipesActivity.mealConfig.getMealUnits(), myRecipesActivity.mealConfig.getPrimarySource(), myRecipesActivity.mode, myRecipesActivity.mealKey, myRecipesActivity.selectedItem);
                }
                myRecipesActivity.filterSheet.v(false);
                myRecipesActivity.filterSheet.y(myRecipesActivity.getSupportFragmentManager(), "FILTER_SHEET");
                return;
            case 7:
                ((QRScanner) obj).codeScanner.f();
                return;
            case 8:
                PhysiotherapyAssessmentActivity physiotherapyAssessmentActivity = (PhysiotherapyAssessmentActivity) obj;
                physiotherapyAssessmentActivity.permissionGranted = true;
                d.G(physiotherapyAssessmentActivity);
                return;
            case 9:
                ((UserProfileActivity) obj).startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                return;
            case 10:
                ((ScannerView) obj).codeScanner.f();
                return;
            default:
                CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) obj;
                d.G(completeProfileActivity);
                return;
        }
    }

    // permission denied
    @Override // com.gun0912.tedpermission.a
    public final void b() {
        int i = this.index;
        Object obj = this.target;
        // Cases 0, 4, 9 and the default show a "Permission denied!" snackbar, and cases 7 and 10
        // show the camera rationale string in a snackbar. The rest show a short "Permission
        // Denied!!!" Toast. No case sets permissionGranted to false.
        switch (i) {
            case 0:
                AppUtils.showSnackbar(((CustomerInformationFormActivity) obj).mainContainer, "Permission denied!", 0);
                return;
            case 1:
                Toast.makeText((AddCommunityPostActivity) obj, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Unlike the other Toast cases, this one uses the application context rather than
                // the activity itself.
                Toast.makeText(((ViewExamResultsActivity) obj).getApplicationContext(), "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText((AddDiaryActivity) obj, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                AppUtils.showSnackbar(((DietPlanActivity) obj).rootLayout, "Permission denied!", 0);
                return;
            case 5:
                Toast.makeText((FoodItemListActivity) obj, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 6:
                Toast.makeText((MyRecipesActivity) obj, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                QRScanner qRScanner = (QRScanner) obj;
                AppUtils.showSnackbar(qRScanner.topLayout, qRScanner.getString(R.string.permission_camera_rationale), 0);
                return;
            case 8:
                Toast.makeText((PhysiotherapyAssessmentActivity) obj, "Permission Denied!!!", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                AppUtils.showSnackbar(((UserProfileActivity) obj).rootLayout, "Permission denied!", 0);
                return;
            case 10:
                ScannerView scannerView = (ScannerView) obj;
                AppUtils.showSnackbar(scannerView.rootLayout, scannerView.getString(R.string.permission_camera_rationale), 0);
                return;
            default:
                AppUtils.showSnackbar(((CompleteProfileActivity) obj).rootLayout, "Permission denied!", 0);
                return;
        }
    }
}
