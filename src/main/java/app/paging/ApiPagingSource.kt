/*
 * Loads pages of billing sheet or patient records from ApiService for the Paging library, choosing
 * the endpoint by pagingType and using an integer page index as the key. The caller supplies the
 * service and a query map. Each load writes the requested index into that map as pageIndex, calls
 * the endpoint and turns the reply into a Page or an Error. Non-200 replies, network failures and
 * HTTP errors all become an ApiException. Failures also close ApiRequestHelper's shared progress
 * dialog when the OkHttp dispatcher reports no other pending calls. getRefreshKey maps the anchor
 * position back to a page index for reloads.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.HttpUtils
import app.crypto.CryptoUtils
import app.network.ApiRequestHelper
import api.ApiService
import app.network.ApiError
import app.network.ApiException
import utils.AppUtils
import com.britetor.models.BillingSheetDataList
import com.britetor.models.PatientListData1
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

class ApiPagingSource() : PagingSource<Int, Any>() {
    /**
     * Only the secondary constructor sets these lateinit fields. Calling load on an instance built
     * with the empty primary constructor throws UninitializedPropertyAccessException.
     */
    lateinit var apiInterface: ApiService
    /**
     * Held by reference, so the caller's own map sees the pageIndex written on every load.
     */
    lateinit var queryParams: HashMap<String, Any>
     /**
      * 0 selects getBillingSheetList; any other value selects getPatientList.
      */
     var pagingType: Int= 0

    constructor(
        apiInterface: ApiService,
        queryParams: HashMap<String, Any>,
pagingType: Int
    ) : this() {
        this.apiInterface = apiInterface
        this.queryParams = queryParams
        this.pagingType = pagingType
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        when (pagingType) {

            // Billing sheet list
            0 -> {
                try {
                    // A null key means the initial load, which starts at page 0.
                    val position: Int = params.key ?: 0
                    queryParams.put("pageIndex", position)
                    val response = apiInterface.getBillingSheetList(queryParams)
                    // Success is decided by the code field of the response body, compared as a
                    // string, not by the HTTP status.
                    if (response.code == "200") {
                        val billingSheetList = response.data
                        val data = ArrayList<BillingSheetDataList>()
                        data.addAll(billingSheetList)
                        // Example: position 0 with items gives prevKey null and nextKey 1.
                        // Position 3 with an empty list gives prevKey 2 and nextKey null, which
                        // ends appending.
                        return LoadResult.Page(
                            data = data,
                            prevKey = if (position == 0) null else (position - 1),
                            nextKey = if (response.data.isNotEmpty()) (position + 1) else null
                        )
                    } else {
                        // The server's own code and message are passed through unchanged.
                        return LoadResult.Error(
                            ApiException(
                                ApiError(
                                    response.code,
                                    response.message
                                )
                            )
                        )
                    }
                } catch (e: IOException) {
                    // Runs before returning so a failed page load does not leave the progress
                    // dialog on screen. The limit of one running call leaves room for a call the
                    // dispatcher still counts as running.
                    HttpUtils.client.let { client ->
                        // Hide the progress dialog once no other call is pending
                        if (client.dispatcher.runningCallsCount() <= 1 && client.dispatcher.queuedCallsCount() == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    // IOException is caught before Exception, so network failures get this fixed
                    // message without any attempt to read an error body.
                    return LoadResult.Error(
                        ApiException(
                            ApiError(
                                null,
                                "We are having some technical difficulties. Please try again."
                            )
                        )
                    )


                } catch (e: Exception) {
                    HttpUtils.client.let { client ->
                        // Hide the progress dialog once no other call is pending
                        if (client.dispatcher.runningCallsCount() <= 1 && client.dispatcher.queuedCallsCount() == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    val code: String?
                    val message: String?
                    var errorResponse: JSONObject? = null

                    try {
                        if (e is HttpException) {
                            // Only a Retrofit HttpException carries an error body. A body that is
                            // not JSON, or that lacks code or message, throws JSONException. The
                            // inner catch absorbs it, and control falls to the generic error
                            // below.
                            errorResponse = e.response()?.errorBody()?.string()?.let { JSONObject(it) }
                            code = errorResponse?.getString("code")
                            message = errorResponse?.getString("message")

                            // Both fields go through CryptoUtils.decryptRsa before being wrapped.
                            // With no error body they are null, and toString() passes the text
                            // "null".
                            val de_code = CryptoUtils.decryptRsa(code.toString())

                            val de_msgg = CryptoUtils.decryptRsa(message.toString())


                            return LoadResult.Error(
                                ApiException(
                                    ApiError(
                                        de_code,
                                        de_msgg
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }

                    // Reached for non-HTTP exceptions and for HTTP errors whose body could not be
                    // read or decoded.
                    return LoadResult.Error(
                        ApiException(
                            ApiError(
                                null,
                                "We are having some technical difficulties. Please try again."
                            )
                        )
                    )
                }
            }

            else -> {
                // Follows the same flow as the billing branch, with PatientListData1 items from
                // getPatientList. The keys, error mapping and dialog handling match.
                try {
                    val position: Int = params.key ?: 0
                    queryParams.put("pageIndex", position)
                    val response = apiInterface.getPatientList(queryParams)
                    // As above, a "200" code in the body, not the HTTP status, marks success.
                    if (response.code == "200") {
                        val patientListData = response.data
                        val data = ArrayList<PatientListData1>()
                        data.addAll(patientListData)
                        return LoadResult.Page(
                            data = data,
                            prevKey = if (position == 0) null else (position - 1),
                            nextKey = if (response.data.isNotEmpty()) (position + 1) else null
                        )
                    } else {
                        return LoadResult.Error(
                            ApiException(
                                ApiError(
                                    response.code,
                                    response.message
                                )
                            )
                        )
                    }
                } catch (e: IOException) {
                    HttpUtils.client.let { client ->
                        // Hide the progress dialog once no other call is pending
                        if (client.dispatcher.runningCallsCount() <= 1 && client.dispatcher.queuedCallsCount() == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    return LoadResult.Error(
                        ApiException(
                            ApiError(
                                null,
                                "We are having some technical difficulties. Please try again."
                            )
                        )
                    )


                } catch (e: Exception) {
                    HttpUtils.client.let { client ->
                        // Hide the progress dialog once no other call is pending
                        if (client.dispatcher.runningCallsCount() <= 1 && client.dispatcher.queuedCallsCount() == 0) {
                            ApiRequestHelper.progressDialog?.dismiss()
                            ApiRequestHelper.progressDialog = null
                        }
                    }
                    val code: String?
                    val message: String?
                    var errorResponse: JSONObject? = null

                    try {
                        if (e is HttpException) {
                            errorResponse = e.response()?.errorBody()?.string()?.let { JSONObject(it) }
                            code = errorResponse?.getString("code")
                            message = errorResponse?.getString("message")

                            val de_code = CryptoUtils.decryptRsa(code.toString())

                            val de_msgg = CryptoUtils.decryptRsa(message.toString())


                            return LoadResult.Error(
                                ApiException(
                                    ApiError(
                                        de_code,
                                        de_msgg
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }

                    return LoadResult.Error(
                        ApiException(
                            ApiError(
                                null,
                                "We are having some technical difficulties. Please try again."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Picks the page index to reload from after invalidation, based on the item the list was last
     * anchored on.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own index from a neighbour key: prevKey 2 gives 3. On the
            // first page prevKey is null, so nextKey 1 gives 0. With no anchor or no keys the
            // result is null, and load then starts from 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


}
