/*
 * Tells DiffUtil how to match list items: billing sheets when kind is 0, and patients for any
 * other kind. Identity comes from the item's id and contents from the model's equals. So DiffUtil
 * moves rows whose id persists and rebinds those whose equals result changes.
 */
package app.adapters;

import com.britetor.models.BillingSheetDataList;
import com.britetor.models.PatientListData1;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 selects BillingSheetDataList; every other value casts to PatientListData1, so other item
     * types throw ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    // compares item ids
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BillingSheetDataList billingSheetDataList = (BillingSheetDataList) oldItem;
                BillingSheetDataList billingSheetDataList2 = (BillingSheetDataList) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingSheetDataList, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingSheetDataList2, "newItem");
                // areEqual is null-safe: two null ids count as the same item, and a null id never
                // matches a non-null one. Two sheets with equal ids match even if their names
                // differ, and areContentsTheSame then decides whether the row is rebound.
                return kotlin.jvm.internal.Intrinsics.areEqual(billingSheetDataList.getId(), billingSheetDataList2.getId());
            }
            default: {
                PatientListData1 patientListData1 = (PatientListData1) oldItem;
                PatientListData1 patientListData12 = (PatientListData1) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientListData1, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientListData12, "newItem");
                return kotlin.jvm.internal.Intrinsics.areEqual(patientListData1.getPatID(), patientListData12.getPatID());
            }
        }
    }

    // compares item contents
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                BillingSheetDataList billingSheetDataList = (BillingSheetDataList) oldItem;
                BillingSheetDataList billingSheetDataList2 = (BillingSheetDataList) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingSheetDataList, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingSheetDataList2, "newItem");
                // The fields that BillingSheetDataList.equals compares decide whether a matched
                // row is redrawn.
                return billingSheetDataList.equals(billingSheetDataList2);
            }
            default: {
                PatientListData1 patientListData1 = (PatientListData1) oldItem;
                PatientListData1 patientListData12 = (PatientListData1) newItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientListData1, "oldItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientListData12, "newItem");
                // Same rule for patients, once they have been matched by patient id above.
                return patientListData1.equals(patientListData12);
            }
        }
    }
}
