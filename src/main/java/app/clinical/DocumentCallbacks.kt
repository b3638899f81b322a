package app.clinical

/**
 * The two listeners that PatientDocumentFragment gives its document list (FilterableListAdapter
 * type 5), under the names the adapter and the fragment use: a tap reaches SignInResponseCallback
 * (ItemClickListener kind 20 opens the document), a long tap DocumentResponseCallback.
 */
typealias DocumentClickCallback = SignInResponseCallback

typealias DocumentItemCallbacks = SignInResponseCallback

typealias DocumentLongClickCallback = DocumentResponseCallback
