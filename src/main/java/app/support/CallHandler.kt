package app.support

import com.google.gson.Gson
import android.content.SharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.adapters.OnItemClickListener
import utils.AppUtils
import com.britetor.bottom_navigation_bar.billing_sheet.AddItemNumbersActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingInformationActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingListActivity
import com.britetor.bottom_navigation_bar.billing_sheet.BillingSummaryActivity
import com.britetor.models.ItemNumberData
import com.britetor.models.SubmittedSummaryData
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import android.widget.TextView
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/**
 * Serves several roles from one object, and kind and the constructor used decide which fields hold
 * what. It is a list click listener for item-code search, a Retrofit callback for a billing list
 * call, an image-tint helper for an ImageView, a holder for an inflated color state list, and a
 * status-line formatter.
 */
class CallHandler : OnItemClickListener, Callback<Any> {
    /**
     * Only toString reads kind, and it formats a status line only when kind is 1; the other
     * members rely on the casts of target and payload matching how the object was built.
     */
    val kind: Int

    var target: Any? = null
    var payload: Any? = null
    var position = 0

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * inflateColor uses this overload with kind 0 and a null target, so that hasStatefulColor can
     * see the ColorStateList in payload.
     */
    constructor(position: Int, kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.position = position
    }

    constructor(target: Any?, position: Int, payload: String?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.payload = payload
    }

    constructor(token: String?, position: Int) {
        kind = 2
        this.target = token
        this.position = position
    }

    /**
     * Sets up the kind-4 form needed by initFromAttributes, which casts target to ImageView.
     */
    constructor(view: ImageView) {
        kind = 4
        this.position = 0
        this.target = view
    }

    /**
     * Needs payload to be an AddItemNumbersActivity and target the TextView of the row at
     * this.position, or the casts throw ClassCastException.
     */
    override fun onItemSelected(position: Int) {
        val viewModel = payload as AddItemNumbersActivity
        val tv_item_code = target as TextView

        // The parameter position indexes searchItemList, while this.position is the row in
        // itemNumberList being edited.
        val code = (viewModel.searchItemList[position]).code
        tv_item_code.text = code

        viewModel.dialogHelper!!.dismiss()

        viewModel.itemNumberList[this.position].item = viewModel.searchItemList[position].code
        viewModel.adapterItemNumbers.notifyItemChanged(this.position)

        // The rule is trimmed first, so " X " also marks the edited row as the adapter's X-rule
        // row.
        if ("X" == viewModel.searchItemList[position].Rule.trim())
        {
            viewModel.adapterItemNumbers.hasXRule = true
            viewModel.adapterItemNumbers.xRulePosition = this.position
        }

        // Selecting on the last row appends an empty row after it
        if (this.position == viewModel.itemNumberList.size -1) {
            viewModel.itemNumberList.add(this.position + 1,
                ItemNumberData(this.position + 1, viewModel.itemNumberList[this.position].DOS, "", "", ""))
            viewModel.adapterItemNumbers.notifyItemInserted(this.position + 1)
            viewModel.binding.rvItemNumbers.smoothScrollToPosition(viewModel.adapterItemNumbers.items.size -1)
        }


    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The body is cast unchecked, so a body of another type throws here; a null body makes
        // is_status false.
        val result = response.body() as SubmittedSummaryData?

        val is_status = result?.code == "200"

        val viewModel = target as BillingListActivity?

        if (is_status)
        {
            // The response data is serialized back to JSON so it can be stored as one string
            // preference.
            val patient_data_value =   Gson().toJson(result?.data).toString()
            if (viewModel != null && !TextUtils.isEmpty("submitted_patient_data_pref")) {
                val keyAlias = AppUtils.getOrCreateMasterKey()
                // The editor comes from the preferences that AppUtils opens under the name
                // "Security_Prefs", using the alias returned by getOrCreateMasterKey.
                val editor = AppUtils.openSecurePrefs(viewModel,
                    "Security_Prefs", keyAlias).edit() as SharedPreferences.Editor
                editor.putString("submitted_patient_data_pref", patient_data_value)
                // commit writes synchronously, so the value is stored before the next activity is
                // started below.
                editor.commit()
            }


            // Here position selects the destination rather than a list row: 1 opens billing
            // information for the patient id held in payload, and any other value opens the
            // summary with the list's billing status.
            if (position == 1)
            {
                val intent = Intent(viewModel, BillingInformationActivity::class.java)
                intent.putExtra("key_patient_id", payload as String?)
                intent.putExtra("key_Is_Already_Added", true)
                viewModel!!.startActivity(intent)
            }
            else
            {
                val objIntent = Intent(viewModel, BillingSummaryActivity::class.java)
                objIntent.putExtra("key_sheet_status", viewModel!!.billingStatus)
                objIntent.putExtra("key_Is_Already_Added", true)
                viewModel.startActivity(objIntent)
            }
        }
        else
        {
            // The server message is shown as a toast, and viewModel must be non-null here or the
            // !! throws.
            AppUtils.showMessageToast(viewModel!!, result?.message.toString())
        }
    }

    override fun onFailure(call: Call<Any>, e: Throwable) {
        // A network or conversion failure is reported as a toast with the exception message, and
        // target must be a BillingListActivity.
        AppUtils.showMessageToast(target as BillingListActivity, e.message)
    }

    /**
     * Returns true only for the inflateColor form, where target is null and payload is a
     * ColorStateList that has state-dependent colors.
     */
    fun hasStatefulColor(): Boolean {
        if (target == null) {
            val payload = payload as ColorStateList?
            if (payload != null && payload.isStateful) {
                return true
            }
        }
        return false
    }

    fun initFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        var drawable: Drawable?

        val t = target as ImageView
        val ctx = t.context
        // TintTypedArray wraps the styled attributes so getColorStateList can resolve tint lists
        // through AppCompat.
        val arr = TintTypedArray.obtainStyledAttributes(ctx,
            attrs,
            androidx.appcompat.R.styleable.AppCompatImageView,
            defStyleAttr,
            0)
        // Records which attributes styled this view, so view inspection tools can read them; it
        // has no effect on how the view is drawn.
        ViewCompat.saveAttributeDataForStyleable(t,
            t.context,
            androidx.appcompat.R.styleable.AppCompatImageView,
            attrs,
            arr.wrappedTypeArray,
            defStyleAttr,
            0)
        try {
            drawable = t.drawable
            val typed = arr.wrappedTypeArray
            // A drawable already set on the view wins, and the resource at index 1 is loaded only
            // when none exists and the id is not the -1 default.
            if (drawable == null) {
                val resourceId = typed.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(t.context, resourceId)
                    if (drawable != null) {
                        t.setImageDrawable(drawable)
                    }
                }
            }
            if (typed.hasValue(2)) {
                ImageViewCompat.setImageTintList(t, arr.getColorStateList(2))
            }
            if (typed.hasValue(3)) {
                // The integer at index 3 is turned into a PorterDuff mode by parseTintMode, and
                // null is passed as the fallback for unrecognized values.
                val tempTint = typed.getInt(3, -1)
                ImageViewCompat.setImageTintMode(t,
                    DrawableUtils.parseTintMode(tempTint, null))
            }
        } finally {
            // Recycling in finally returns the typed array even if loading a drawable or tint
            // throws.
            arr.recycle()
        }
    }

    override fun toString(): String {
        // Example: with kind 1, target Protocol.HTTP_1_0, position 404 and payload "Not Found",
        // this gives "HTTP/1.0 404 Not Found"; any other target prints HTTP/1.1.
        return if (kind != 1) super.toString() else buildString {
            if (target == okhttp3.Protocol.HTTP_1_0) {
                append("HTTP/1.0")
            } else {
                append("HTTP/1.1")
            }
            append(' ').append(position).append(' ').append(payload as String?)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateColor(resources: Resources, id: Int, theme: Resources.Theme?): CallHandler {
            val parser: XmlResourceParser = resources.getXml(id)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)

            // Skips any leading events until the first start tag, and an empty document ends the
            // loop at END_DOCUMENT and throws.
            var eventType = parser.next()
            while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT) {
                eventType = parser.next()
            }
            if (eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name: String? = parser.name
            // Only a root "selector" tag is accepted; the result keeps the list's default color in
            // position and the list itself in payload.
            return if (name == "selector") {
                // Parse a state list color from file.
                val colorStateList: ColorStateList =
                    ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
                CallHandler(colorStateList.defaultColor, 0, null, colorStateList)
            } else {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": unsupported complex color tag " + name
                )
            }
        }

        private fun parseTileMode(tileMode: Int): Shader.TileMode {
            // 1 and 2 map to REPEAT and MIRROR, and every other value, including 0 and negatives,
            // falls back to CLAMP.
            return when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
        }
    }
}
