/*
 * Dispatches the clicks of BillingSummaryActivity by the action code fixed at construction: 0 goes
 * back, 1 fetches patient information, 2 builds and sends the billing form, and 3 or any other
 * code hides the keyboard and calls proceed(). Action 2 reads the activity's shared state
 * (submittedPatientData, billingInfo, imageDocs, itemNumbers, deletedFileIds, record ids and
 * folder settings). It may prune imageDocs in place, then assembles one multipart form with a file
 * part per document plus text fields. It enqueues that form with BillingSubmitCallback, which
 * handles the reply.
 */
package app.billing;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.api.HttpUtils;
import app.appointment.DelayedEnableRunnable;
import app.appointment.ErrorMessageCallback;
import app.callbacks.CallbackDispatcher;
import utils.AppUtils;
import com.google.gson.Gson;
import app.network.ApiRequestHelper;
import app.booking.ActivityResultCallback;
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity;
import com.britetor.models.BillingInformationData;
import com.britetor.models.ImageDocData;
import com.britetor.models.SubmittedSummaryDataDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.RandomAccess;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * clickAction selects the branch in onClick, so one class serves several views of the same
 * activity.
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
                this$0.getOnBackPressedDispatcher().onBackPressed();
            } break;
            case 1: {
                // Blocks repeated taps until the view is enabled again
                if (it != null) {
                    it.setEnabled(false);
                    // Re-enabling is scheduled 400 ms later on the view's own queue. A null view
                    // skips both steps, but the request below still goes out.
                    it.postDelayed(new DelayedEnableRunnable(it, 18), 400L);
                }
                SubmittedSummaryDataDetail mdd = this$0.submittedPatientData;
                // Nothing is sent when there is no submitted summary or its patient id is null.
                // The reply goes to a CallbackDispatcher bound to this activity rather than being
                // handled here.
                if (mdd != null) { String pat_id = mdd.getPatID();
                    if (pat_id != null) {
                        ApiRequestHelper.enqueue(HttpUtils.createApiService(this$0).getPatientInformation(pat_id), new CallbackDispatcher(this$0, 14), this$0, true, true);
                    }
                }
            } break;
            case 2: {
                // Both submittedPatientData and billingInfo must be non-null, otherwise the click
                // is ignored without any message.
                if (this$0.submittedPatientData != null && this$0.billingInfo != null) { boolean isForUpdate = this$0.isForUpdate;
                    // Pruning happens only when filePrefix is non-empty. With an empty prefix
                    // every document in imageDocs is uploaded.
                    int prefixLength = this$0.filePrefix.length();
                    // imageDocs is the activity's own list, not a copy, so removals below change
                    // what the activity holds afterwards, including the list BillingSubmitCallback
                    // iterates for cleanup.
                    ArrayList imageDocs = this$0.imageDocs;
                    if (prefixLength > 0) {
                        // Removes in place every document the filter matches, keeping the order of the rest
                        kotlin.jvm.functions.Function1 removeFilter = new ActivityResultCallback(this$0, 10);
                        // Lists without fast index access are filtered through the iterator's
                        // remove. RandomAccess lists use the compacting loop below, which avoids
                        // shifting the remaining elements on every removal.
                        if (!(imageDocs instanceof RandomAccess)) {
                            Iterator iterator = imageDocs.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) removeFilter.invoke(iterator.next())) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            // getLastIndex is size minus one, so an empty list gives -1 and skips
                            // the loop with writeIndex 0.
                            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(imageDocs);
                            int writeIndex;
                            if (lastIndex >= 0) {
                                // Two-pointer compaction: readIndex visits every element and each
                                // kept one is copied down to writeIndex. Example: for [A, B, C, D]
                                // where B and C match, the list ends as [A, D, C, D] with
                                // writeIndex 2.
                                int readIndex = 0;
                                writeIndex = 0;
                                while (true) {
                                    Object element = imageDocs.get(readIndex);
                                    if (!(Boolean) removeFilter.invoke(element)) {
                                        if (writeIndex != readIndex) {
                                            imageDocs.set(writeIndex, element);
                                        }
                                        writeIndex++;
                                    }
                                    // The end test runs before the increment, so the loop handles
                                    // lastIndex and stops without reading past the end.
                                    if (readIndex == lastIndex) {
                                        break;
                                    }
                                    readIndex++;
                                }
                            } else {
                                writeIndex = 0;
                            }
                            // Slots from writeIndex to the end hold leftovers of the compaction.
                            // They are removed from the back, so each remove hits the current last
                            // position. In the example, indices 3 and then 2 go, leaving [A, D].
                            if (writeIndex < imageDocs.size()) {
                                int removeIndex = kotlin.collections.CollectionsKt.getLastIndex(imageDocs);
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
                    // Every file part and text field below goes into one multipart/form-data
                    // request body.
                    MultipartBody.Builder requestParamsBuilder = new MultipartBody.Builder();
                    requestParamsBuilder.setType(MultipartBody.FORM);
                    // The cast assumes every element of imageDocs is an ImageDocData. Any other
                    // element throws ClassCastException here.
                    for (ImageDocData currentImageDocInfo : (ArrayList<ImageDocData>) imageDocs) {
                        // nextInt(999999) gives 0 to 999998, and %06d zero-pads it to six digits,
                        // so for example 4217 becomes 004217. A new Random is made for each
                        // document.
                        String randomFileId = String.format("%06d", new Random().nextInt(999999));
                        MultipartBody.Part fileDetailsMultipartPart;
                        // Documents are read from getTampFile() and other items from getFile().
                        // Apart from that source, the two branches build the part the same way.
                        if (currentImageDocInfo.isDoc()) { Context context = this$0.getApplicationContext();
                            Uri uri = Uri.parse(currentImageDocInfo.getTampFile());
                            String path = android.support.v4.media.session.a_2.q(context, uri);
                            File file = new File(path);
                            MediaType mediaType = null;
                            try {
                                // Each file body is labelled multipart/form-data rather than with
                                // a type taken from the file itself.
                                mediaType = MediaType.get("multipart/form-data");
                            } catch (IllegalArgumentException e) {
                                // an unparsable media type leaves the body without one
                            }
                            RequestBody body = RequestBody.create(file, mediaType);
                            // The server sees the random id plus the original extension, e.g.
                            // 004217.pdf for report.pdf. A file without an extension gives
                            // "004217." with a trailing dot.
                            String renamedFilePath = randomFileId + "." + kotlin.io.FilesKt.getExtension(file);
                            // All parts share the form field name fileDetails, so the server
                            // receives them as repeated values of one field.
                            fileDetailsMultipartPart = MultipartBody.Part.createFormData("fileDetails",renamedFilePath,body);
                        } else { Context context = this$0.getApplicationContext();
                            Uri uri = Uri.parse(currentImageDocInfo.getFile());
                            String path = android.support.v4.media.session.a_2.q(context, uri);
                            File file = new File(path);
                            MediaType mediaType = null;
                            try {
                                mediaType = MediaType.get("multipart/form-data");
                            } catch (IllegalArgumentException e) {
                                // an unparsable media type leaves the body without one
                            }
                            RequestBody body = RequestBody.create(file, mediaType);
                            String renamedFilePath = randomFileId + "." + kotlin.io.FilesKt.getExtension(file);
                            fileDetailsMultipartPart = MultipartBody.Part.createFormData("fileDetails",renamedFilePath,body);
                        }
                        requestParamsBuilder.addPart(fileDetailsMultipartPart);
                    }
                    Gson jsonParser = new Gson();
                    // itemNumbers is sent as a single JSON string in the items field.
                    String itemsJson = jsonParser.toJson(this$0.itemNumbers);
                    // deletedFileIds are joined with commas, with no prefix, suffix or limit (-1),
                    // and each element is passed through the ErrorMessageCallback transform. An
                    // empty list gives an empty string.
                    String imageDocIdsString = kotlin.collections.CollectionsKt.joinToString(this$0.deletedFileIds, ",", "", "", -1, "...", new ErrorMessageCallback(1));
                    // ID and BillingID are the selected record's identifiers, taken as they are
                    // from the activity.
                    requestParamsBuilder.addFormDataPart("ID", this$0.selectedBillingRecordId);
                    requestParamsBuilder.addFormDataPart("BillingID", this$0.selectedBillingId);
                    SubmittedSummaryDataDetail submittedPatientData = this$0.submittedPatientData;
                    String patientId;
                    if (submittedPatientData != null) {
                        patientId = submittedPatientData.getPatID();
                    } else {
                        patientId = null;
                    }
                    // checkNotNull throws a NullPointerException when the patient id is missing.
                    // This aborts the click before any request is enqueued, although the file
                    // parts were already built.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(patientId);
                    requestParamsBuilder.addFormDataPart("Patid", patientId);
                    BillingInformationData billingInformationData = this$0.billingInfo;
                    Boolean isInpatient;
                    if (billingInformationData != null) {
                        isInpatient = billingInformationData.getInHospital();
                    } else {
                        isInpatient = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(isInpatient);
                    // Boolean fields are sent as "true" or "false". A null Inpatient,
                    // SurgicalAssist, knownGap, knownAmt or Refflag value throws before anything
                    // is sent.
                    requestParamsBuilder.addFormDataPart("Inpatient", String.valueOf(isInpatient.booleanValue()));
                    BillingInformationData billingInformationData2 = this$0.billingInfo;
                    Object hospitalNumber;
                    if (billingInformationData2 != null) {
                        hospitalNumber = billingInformationData2.getHospitalId();
                    } else {
                        hospitalNumber = null;
                    }
                    // Optional fields such as HosId, patrefid, Instructions and DocID go through
                    // String.valueOf, so a missing value is sent as the literal text "null" rather
                    // than being left out.
                    requestParamsBuilder.addFormDataPart("HosId", String.valueOf(hospitalNumber));
                    requestParamsBuilder.addFormDataPart("Billmethod", "");
                    BillingInformationData billingInformationData3 = this$0.billingInfo;
                    Object patientRefId;
                    if (billingInformationData3 != null) {
                        patientRefId = billingInformationData3.getPrevRefID();
                    } else {
                        patientRefId = null;
                    }
                    requestParamsBuilder.addFormDataPart("patrefid", String.valueOf(patientRefId));
                    BillingInformationData billingInformationData4 = this$0.billingInfo;
                    Boolean isSurgicalAssist;
                    if (billingInformationData4 != null) {
                        isSurgicalAssist = billingInformationData4.getSurgicalAssist();
                    } else {
                        isSurgicalAssist = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(isSurgicalAssist);
                    requestParamsBuilder.addFormDataPart("SurgicalAssist", String.valueOf(isSurgicalAssist.booleanValue()));
                    BillingInformationData billingInformationData5 = this$0.billingInfo;
                    Boolean isKnownGap;
                    if (billingInformationData5 != null) {
                        isKnownGap = billingInformationData5.getKnownGap();
                    } else {
                        isKnownGap = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(isKnownGap);
                    requestParamsBuilder.addFormDataPart("knownGap", String.valueOf(isKnownGap.booleanValue()));
                    BillingInformationData billingInformationData6 = this$0.billingInfo;
                    Double knownAmount;
                    if (billingInformationData6 != null) {
                        knownAmount = billingInformationData6.getKnownAmt();
                    } else {
                        knownAmount = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(knownAmount);
                    // The amount is formatted by String.valueOf(double), so 150 is sent as
                    // "150.0".
                    requestParamsBuilder.addFormDataPart("knownAmt", String.valueOf(knownAmount.doubleValue()));
                    BillingInformationData billingInformationData7 = this$0.billingInfo;
                    Object billingNote;
                    if (billingInformationData7 != null) {
                        billingNote = billingInformationData7.getNote();
                    } else {
                        billingNote = null;
                    }
                    requestParamsBuilder.addFormDataPart("Instructions", String.valueOf(billingNote));
                    kotlin.jvm.internal.Intrinsics.checkNotNull(itemsJson);
                    requestParamsBuilder.addFormDataPart("items", itemsJson);
                    BillingInformationData billingInformationData8 = this$0.billingInfo;
                    Object doctorId;
                    if (billingInformationData8 != null) {
                        doctorId = billingInformationData8.getDocId();
                    } else {
                        doctorId = null;
                    }
                    requestParamsBuilder.addFormDataPart("DocID", String.valueOf(doctorId));
                    BillingInformationData billingInformationData9 = this$0.billingInfo;
                    String refFlagId;
                    if (billingInformationData9 != null) {
                        refFlagId = billingInformationData9.getRefFlagId();
                    } else {
                        refFlagId = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(refFlagId);
                    requestParamsBuilder.addFormDataPart("Refflag", refFlagId);
                    String folderName = "";
                    // FolderName carries the activity's folder only when an existing record is
                    // being updated. A new submission sends an empty string.
                    if (isForUpdate) {
                        folderName = this$0.folderName;
                    }
                    requestParamsBuilder.addFormDataPart("FolderName", folderName);
                    requestParamsBuilder.addFormDataPart("DeletedFiles", imageDocIdsString);
                    // The built body goes to submitBilling. The request is enqueued
                    // asynchronously, so onClick returns before any reply arrives.
                    ApiRequestHelper.enqueue(HttpUtils.createApiService(this$0).submitBilling(requestParamsBuilder.build()), new BillingSubmitCallback(this$0), this$0, true, true);
                }
            } break;
            // Code 3 and the default branch behave the same way: they hide the keyboard, then call
            // proceed().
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
