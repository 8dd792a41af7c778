// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); it holds only the cases that built code uses (0: the customer information form's picture, 7 and 10:
// the camera of the QR scanner and of the Scan QR tab, 8: the physiotherapy assessment's picture, 9: the profile's picture, and the default: the
// complete-profile screen's picture), copied from that file, and is
// deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.content.Intent;
import android.widget.Toast;
import android.provider.MediaStore;

import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.profile.UserProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.scanner.ScannerView;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.bumptech.glide.d;
import com.gun0912.tedpermission.a;
import com.ydl.gsfitness.R;

public final class PermissionHandler implements a {
    public final int index;
    public final Object target;

    public PermissionHandler(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                CustomerInformationFormActivity customerInformationFormActivity = (CustomerInformationFormActivity) obj;
                d.G(customerInformationFormActivity);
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

    @Override
    public final void b() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppUtils.showSnackbar(((CustomerInformationFormActivity) obj).mainContainer, "Permission denied!", 0);
                return;
            case 7:
                QRScanner qRScanner = (QRScanner) obj;
                // Both scanner screens show the camera rationale string instead of the generic
                // denial text.
                AppUtils.showSnackbar(qRScanner.topLayout, qRScanner.getString(R.string.permission_camera_rationale), 0);
                return;
            case 8:
                Toast.makeText((PhysiotherapyAssessmentActivity) obj, "Permission Denied!!!", 0).show();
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
