package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;

// The measurement screen that AppUtils' ADD_MEASUREMENT link and the PAR-Q form's full-body label open: it is the
// measurement form (same "mode", "challengeId" and "taskId" extras, photo picked once PermissionCallback has the
// permission), under the name those callers give it.
public class NewMeasurementMainActivity extends OTMeasurementActivity {
}
