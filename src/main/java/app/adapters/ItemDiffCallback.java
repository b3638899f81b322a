package app.adapters;

import com.britetor.models.BillingSheetDataList;
import com.britetor.models.PatientListData1;

/**
 * Kind 0 compares BillingSheetDataList items and any other kind compares PatientListData1 items.
 * Items of the other class throw ClassCastException.
 */
public final class ItemDiffCallback extends A0.v_2 {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    // compares item ids
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        // Items count as the same when only their ids match, so getId() or getPatID() must not
        // change for an item.
        switch (kind) {
            case 0: {
                BillingSheetDataList billingSheetDataList = (BillingSheetDataList) oldItem;
                BillingSheetDataList billingSheetDataList2 = (BillingSheetDataList) newItem;
                h5.i.e(billingSheetDataList, "oldItem");
                h5.i.e(billingSheetDataList2, "newItem");
                return h5.i.a(billingSheetDataList.getId(), billingSheetDataList2.getId());
            }
            default: {
                PatientListData1 patientListData1 = (PatientListData1) oldItem;
                PatientListData1 patientListData12 = (PatientListData1) newItem;
                h5.i.e(patientListData1, "oldItem");
                h5.i.e(patientListData12, "newItem");
                return h5.i.a(patientListData1.getPatID(), patientListData12.getPatID());
            }
        }
    }

    // compares item contents
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Contents are compared with the models' own equals, so any field that equals ignores will
        // not register as a change.
        switch (kind) {
            case 0: {
                BillingSheetDataList billingSheetDataList = (BillingSheetDataList) oldItem;
                BillingSheetDataList billingSheetDataList2 = (BillingSheetDataList) newItem;
                h5.i.e(billingSheetDataList, "oldItem");
                h5.i.e(billingSheetDataList2, "newItem");
                return billingSheetDataList.equals(billingSheetDataList2);
            }
            default: {
                PatientListData1 patientListData1 = (PatientListData1) oldItem;
                PatientListData1 patientListData12 = (PatientListData1) newItem;
                h5.i.e(patientListData1, "oldItem");
                h5.i.e(patientListData12, "newItem");
                return patientListData1.equals(patientListData12);
            }
        }
    }
}
