package app.doctors

import android.app.Activity

/**
 * DocumentTypeDetailActivity's template spinner listener (kind 2) under the name
 * DocumentTypeCallback2 uses; see SpinnerItemSelectedListener.
 */
class DocumentSpinnerListener(activity: Activity, kind: Int) : SpinnerItemSelectedListener(activity, kind)
