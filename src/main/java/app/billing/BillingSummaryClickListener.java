package app.billing;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.adapter.RequestParamsBuilder;
import app.api.HttpUtils;
import app.appointment.DelayedEnableRunnable;
import app.appointment.ErrorMessageCallback;
import app.callbacks.CallbackDispatcher;
import app.form.AppUtils;
import app.json.JsonParser;
import app.network.ApiRequestHelper;
import app.predicate.ActivityPredicate;

import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.models.BillingInformationData;
import com.britetor.models.ImageDocData;
import com.britetor.models.SubmittedSummaryDataDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.RandomAccess;

/**
 * Shared click handler for BillingSummaryActivity. clickAction picks the branch, and any value
 * other than 0, 1 or 2 behaves like 3.
 */
public final class BillingSummaryClickListener implements View.OnClickListener {
    public final int clickAction;
    public final BillingSummaryActivity activity;
    public BillingSummaryClickListener(BillingSummaryActivity activity, int id) { super(); this.clickAction = id; this.activity = activity; }
    @Override
    public final void onClick(View it) {
        BillingSummaryActivity this$0 = activity;
        switch (clickAction) {
            case 0: {
                this$0.n().d();
            } break;
            case 1: {
                // Blocks repeated taps until the view is enabled again
                if (it != null) {
                    // The view is re-enabled 400 ms later by DelayedEnableRunnable. The patient
                    // lookup is sent only when both the submitted data and its patient id are
                    // non-null.
                    it.setEnabled(false);
                    it.postDelayed(new DelayedEnableRunnable(it, 18), 400L);
                }
                SubmittedSummaryDataDetail mdd = this$0.submittedPatientData;
                if (mdd != null) { String pat_id = mdd.getPatID();
                    if (pat_id != null) {
                        ApiRequestHelper.enqueue(HttpUtils.createApiService(this$0).getPatientInformation(pat_id), new CallbackDispatcher(this$0, 14), this$0, true, true);
                    }
                }
            } break;
            case 2: {
                // Nothing is submitted unless submittedPatientData and billingInfo are both set.
                // isForUpdate is read once here and decides the FolderName value below.
                if (this$0.submittedPatientData != null && this$0.billingInfo != null) { boolean isForUpdate = this$0.isForUpdate;
                    int prefixLength = this$0.filePrefix.length();
                    ArrayList imageDocs = this$0.imageDocs;
                    // Documents are filtered only when filePrefix is non-empty. With an empty
                    // prefix every entry in imageDocs is uploaded.
                    if (prefixLength > 0) {
                        // Removes in place every document the filter matches, keeping the order of the rest
                        g5.l_2 removeFilter = new ActivityPredicate(this$0, 10);
                        // Lists without RandomAccess are filtered through their iterator, because
                        // indexed get and set on such lists can cost linear time per call.
                        if (!(imageDocs instanceof RandomAccess)) {
                            Iterator iterator = imageDocs.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) removeFilter.l(iterator.next())) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            // Kept elements are copied forward to writeIndex, so afterwards the
                            // first writeIndex slots hold them in their original order. For
                            // example, [a, B, c] with B matching becomes [a, c, c] with writeIndex
                            // 2.
                            int lastIndex = V4.k_2.z(imageDocs);
                            int writeIndex;
                            if (lastIndex >= 0) {
                                int readIndex = 0;
                                writeIndex = 0;
                                while (true) {
                                    Object element = imageDocs.get(readIndex);
                                    if (!(Boolean) removeFilter.l(element)) {
                                        if (writeIndex != readIndex) {
                                            imageDocs.set(writeIndex, element);
                                        }
                                        writeIndex++;
                                    }
                                    if (readIndex == lastIndex) {
                                        break;
                                    }
                                    readIndex++;
                                }
                            } else {
                                writeIndex = 0;
                            }
                            // The stale tail from writeIndex onward is removed from the end
                            // backwards, so no removal shifts later elements. In the example, only
                            // index 2 goes. This edits the activity's own imageDocs list, which
                            // BillingSubmitCallback later iterates.
                            if (writeIndex < imageDocs.size()) {
                                int removeIndex = V4.k_2.z(imageDocs);
                                if (writeIndex <= removeIndex) {
                                    while (true) {
                                        imageDocs.remove(removeIndex);
                                        if (removeIndex == writeIndex) {
                                            break;
                                        }
                                        removeIndex--;
                                    }
                                }
                            }
                        }
                    }
                    RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder(4);
                    requestParamsBuilder.setType(B5.A_2.f);
                    // One multipart part named "fileDetails" is added per remaining document, in
                    // list order.
                    for (ImageDocData currentImageDocInfo : (ArrayList<ImageDocData>) imageDocs) {
                        // nextInt(999999) yields 0 to 999998, padded to six digits. For example,
                        // 42 becomes "000042".
                        String randomFileId = String.format("%06d", new Random().nextInt(999999));
                        B5.z_2 fileDetailsMultipartPart;
                        // Documents are read from the getTampFile URI and other entries from
                        // getFile. Apart from that, both branches build the part the same way.
                        if (currentImageDocInfo.isDoc()) { Context context = this$0.getApplicationContext();
                            Uri uri = Uri.parse(currentImageDocInfo.getTampFile());
                            String path = android.support.v4.media.session.a_2.q(context, uri);
                            File file = new File(path);
                            B5.y_2 mediaType = null;
                            try {
                                mediaType = C5.d_2.a("multipart/form-data");
                            } catch (IllegalArgumentException e) {
                                // an unparsable media type leaves the body without one
                            }
                            B5.G_2 body = new B5.G_2(mediaType, file, 0);
                            String renamedFilePath = randomFileId + "." + e5.a_2.x0(file);
                            fileDetailsMultipartPart = com.bumptech.glide.d_2.m("fileDetails",renamedFilePath,body);
                        } else { Context context = this$0.getApplicationContext();
                            Uri uri = Uri.parse(currentImageDocInfo.getFile());
                            String path = android.support.v4.media.session.a_2.q(context, uri);
                            File file = new File(path);
                            B5.y_2 mediaType = null;
                            try {
                                mediaType = C5.d_2.a("multipart/form-data");
                            } catch (IllegalArgumentException e) {
                                // an unparsable media type leaves the body without one
                            }
                            B5.G_2 body = new B5.G_2(mediaType, file, 0);
                            String renamedFilePath = randomFileId + "." + e5.a_2.x0(file);
                            fileDetailsMultipartPart = com.bumptech.glide.d_2.m("fileDetails",renamedFilePath,body);
                        }
                        requestParamsBuilder.addPart(fileDetailsMultipartPart);
                    }
                    JsonParser jsonParser = new JsonParser(3);
                    String itemsJson = jsonParser.toJson(this$0.itemNumbers);
                    String imageDocIdsString = V4.j.N(this$0.deletedFileIds, ",", null, null, new ErrorMessageCallback(1), 30);
                    requestParamsBuilder.addParam("ID", this$0.selectedBillingRecordId);
                    requestParamsBuilder.addParam("BillingID", this$0.selectedBillingId);
                    SubmittedSummaryDataDetail submittedPatientData = this$0.submittedPatientData;
                    String patientId;
                    if (submittedPatientData != null) {
                        patientId = submittedPatientData.getPatID();
                    } else {
                        patientId = null;
                    }
                    h5.i.b(patientId);
                    requestParamsBuilder.addParam("Patid", patientId);
                    BillingInformationData billingInformationData = this$0.billingInfo;
                    Boolean isInpatient;
                    if (billingInformationData != null) {
                        isInpatient = billingInformationData.getInHospital();
                    } else {
                        isInpatient = null;
                    }
                    h5.i.b(isInpatient);
                    // Unboxing throws if the value is null, so Inpatient is always sent as "true"
                    // or "false". The same holds for SurgicalAssist, knownGap and knownAmt.
                    requestParamsBuilder.addParam("Inpatient", String.valueOf(isInpatient.booleanValue()));
                    BillingInformationData billingInformationData2 = this$0.billingInfo;
                    Object hospitalNumber;
                    if (billingInformationData2 != null) {
                        hospitalNumber = billingInformationData2.getHospitalId();
                    } else {
                        hospitalNumber = null;
                    }
                    // String.valueOf turns a null hospital id into the text "null". The same
                    // applies to patrefid, Instructions and DocID.
                    requestParamsBuilder.addParam("HosId", String.valueOf(hospitalNumber));
                    // Billmethod is always sent as an empty string.
                    requestParamsBuilder.addParam("Billmethod", "");
                    BillingInformationData billingInformationData3 = this$0.billingInfo;
                    Object patientRefId;
                    if (billingInformationData3 != null) {
                        patientRefId = billingInformationData3.getPrevRefID();
                    } else {
                        patientRefId = null;
                    }
                    requestParamsBuilder.addParam("patrefid", String.valueOf(patientRefId));
                    BillingInformationData billingInformationData4 = this$0.billingInfo;
                    Boolean isSurgicalAssist;
                    if (billingInformationData4 != null) {
                        isSurgicalAssist = billingInformationData4.getSurgicalAssist();
                    } else {
                        isSurgicalAssist = null;
                    }
                    h5.i.b(isSurgicalAssist);
                    requestParamsBuilder.addParam("SurgicalAssist", String.valueOf(isSurgicalAssist.booleanValue()));
                    BillingInformationData billingInformationData5 = this$0.billingInfo;
                    Boolean isKnownGap;
                    if (billingInformationData5 != null) {
                        isKnownGap = billingInformationData5.getKnownGap();
                    } else {
                        isKnownGap = null;
                    }
                    h5.i.b(isKnownGap);
                    requestParamsBuilder.addParam("knownGap", String.valueOf(isKnownGap.booleanValue()));
                    BillingInformationData billingInformationData6 = this$0.billingInfo;
                    Double knownAmount;
                    if (billingInformationData6 != null) {
                        knownAmount = billingInformationData6.getKnownAmt();
                    } else {
                        knownAmount = null;
                    }
                    h5.i.b(knownAmount);
                    // The amount is sent in Double.toString form, for example "150.0" for 150.
                    requestParamsBuilder.addParam("knownAmt", String.valueOf(knownAmount.doubleValue()));
                    BillingInformationData billingInformationData7 = this$0.billingInfo;
                    Object billingNote;
                    if (billingInformationData7 != null) {
                        billingNote = billingInformationData7.getNote();
                    } else {
                        billingNote = null;
                    }
                    requestParamsBuilder.addParam("Instructions", String.valueOf(billingNote));
                    h5.i.b(itemsJson);
                    requestParamsBuilder.addParam("items", itemsJson);
                    BillingInformationData billingInformationData8 = this$0.billingInfo;
                    Object doctorId;
                    if (billingInformationData8 != null) {
                        doctorId = billingInformationData8.getDocId();
                    } else {
                        doctorId = null;
                    }
                    requestParamsBuilder.addParam("DocID", String.valueOf(doctorId));
                    BillingInformationData billingInformationData9 = this$0.billingInfo;
                    String refFlagId;
                    if (billingInformationData9 != null) {
                        refFlagId = billingInformationData9.getRefFlagId();
                    } else {
                        refFlagId = null;
                    }
                    h5.i.b(refFlagId);
                    requestParamsBuilder.addParam("Refflag", refFlagId);
                    String folderName = "";
                    // Only updates send the activity's folderName. New submissions send an empty
                    // FolderName.
                    if (isForUpdate) {
                        folderName = this$0.folderName;
                    }
                    requestParamsBuilder.addParam("FolderName", folderName);
                    requestParamsBuilder.addParam("DeletedFiles", imageDocIdsString);
                    // BillingSubmitCallback handles the response, including navigation and
                    // temp-file cleanup.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(this$0).submitBilling(requestParamsBuilder.build()), new BillingSubmitCallback(this$0), this$0, true, true);
                }
            } break;
            // Case 3 and the default branch both hide the keyboard before proceed().
            case 3: {
                AppUtils.hideKeyboardFromActivity(this$0);
                this$0.proceed();
            } break;
            default: {
                AppUtils.hideKeyboardFromActivity(this$0);
                this$0.proceed();
            }
        }
    }
}
