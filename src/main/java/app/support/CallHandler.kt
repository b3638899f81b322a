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
import com.google.android.gms.internal.measurement.J1_2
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

/**
 * One class serves several roles, chosen by kind. Each method casts target and payload to the
 * types its own constructor stores, so call it only on an instance built for that role.
 */
class CallHandler : OnItemClickListener, Callback<Any> {
    val kind: Int

    var target: Any? = null
    var payload: Any? = null
    var position = 0

    constructor(kind: Int) {
        this.kind = kind
    }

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

    constructor(view: ImageView) {
        kind = 4
        this.position = 0
        this.target = view
    }

    constructor(provider: t2.f_2) {
        kind = 3
        payload = (n1.c_2.a(150, O1.i(this, 12)))
        target = (provider)
    }

    override fun onItemSelected(position: Int) {
        val viewModel = payload as AddItemNumbersActivity
        val tv_item_code = target as TextView

        // The parameter position indexes submittedItems, while this.position is the row in
        // itemNumberList being edited.
        val code = (viewModel.submittedItems[position]).code
        tv_item_code.text = code

        viewModel.dialogHelper!!.dismiss()

        viewModel.itemNumberList[this.position].item = viewModel.submittedItems[position].code
        viewModel.adapterItemNumbers.g(this.position)

        // Only the last row picked with rule "X" is remembered, because later picks overwrite
        // xRulePosition.
        if ("X" == viewModel.submittedItems[position].rule.trim())
        {
            viewModel.adapterItemNumbers.hasXRule = true
            viewModel.adapterItemNumbers.xRulePosition = this.position
        }

        // Selecting on the last row appends an empty row after it
        if (this.position == viewModel.itemNumberList.size -1) {
            // The new blank row reuses the current row's dos, and its number is one past the
            // edited row.
            viewModel.itemNumberList.add(this.position + 1,
                ItemNumberData(this.position + 1, viewModel.itemNumberList[this.position].dos, "", "", ""))
            viewModel.adapterItemNumbers.g(this.position + 1)
            viewModel.binding.rvItemNumbers.e0(viewModel.adapterItemNumbers.items.size -1)
        }


    }

    fun applyTint() {
        val view = target as ImageView
        val d = view.drawable
        if (d != null) {
            m.c0_2.a(d)
        }
        if (d != null) {
            // The tint applies only when both a drawable and a tint are present.
            val tint = payload as B5.n_2?
            if (tint != null) {
                m.q_2.e(
                    d,
                    tint,
                    view.drawableState
                )
            }
        }
    }

    fun build(): n4.b_2 {
        val missing =
            (if (payload as Long? == null) " tokenExpirationTimestamp" else "")

        // A null payload always fails here, with the missing property named in the message.
        check(!missing.isNotEmpty()) { "Missing required properties:$missing" }
        return n4.b_2(
            position,
            payload as Long,
            target as String?
        )
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val result = response.body() as SubmittedSummaryData?

        val is_status = result?.code == "200"

        val viewModel = target as BillingListActivity?

        if (is_status)
        {
            val patient_data_value =   Gson().toJson(result?.data).toString()
            if (viewModel != null && !TextUtils.isEmpty("submitted_patient_data_pref")) {
                val keyAlias = AppUtils.getOrCreateMasterKey()
                val editor = AppUtils.openSecurePrefs(viewModel,
                    "Security_Prefs", keyAlias).edit() as SharedPreferences.Editor
                editor.putString("submitted_patient_data_pref", patient_data_value)
                // commit writes synchronously, so the stored data is in place before the next
                // activity starts.
                editor.commit()
            }


            // A position of 1 opens the information screen for the patient id held in payload. Any
            // other value opens the summary.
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
                objIntent.putExtra("key_sheet_status", viewModel!!.sheetStatus)
                objIntent.putExtra("key_Is_Already_Added", true)
                viewModel.startActivity(objIntent)
            }
        }
        else
        {
            AppUtils.showMessageToast(viewModel, result?.message.toString())
        }
    }

    override fun onFailure(call: Call<Any>, e: Throwable) {
        AppUtils.showMessageToast(target as BillingListActivity?, e.message)
    }

    fun hasStatefulColor(): Boolean {
        // A color counts as stateful only when no shader is set, which is the case for results
        // built from a selector.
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
        val arr = A0.f_2.L(ctx,
            attrs,
            g.a_2.f,
            defStyleAttr,
            0)
        P.M_2.d(t,
            t.context,
            g.a_2.f,
            attrs,
            arr.r as TypedArray,
            defStyleAttr,
            0)
        try {
            drawable = t.drawable
            val typed = arr.r as TypedArray
            if (drawable == null) {
                // Resource index 1 is read only when the view has no drawable yet, so an image set
                // in code is kept.
                val resourceId = typed.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = L5.c_2.j(t.context, resourceId)
                    if (drawable != null) {
                        t.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                m.c0_2.a(drawable)
            }
            if (typed.hasValue(2)) {
                V.f_2.c(t, arr.x(2))
            }
            if (typed.hasValue(3)) {
                // The tint mode defaults to -1 when the value cannot be read.
                val tempTint = typed.getInt(3, -1)
                V.f_2.d(t,
                    m.c0_2.b(tempTint, null))
            }
        } finally {
            // This runs even if applying the attributes throws, so arr is always released.
            arr.O()
        }
    }

    override fun toString(): String {
        // For kind 1 this renders a status line such as "HTTP/1.1 404 Not Found". Any target other
        // than HTTP_1_0 prints as 1.1.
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

            var eventType = parser.next()
            // Leading events such as comments or whitespace are skipped until the root element.
            while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT) {
                eventType = parser.next()
            }
            if (eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name: String? = parser.name
            return if (name == "gradient") {
                val gradientColor: CallHandler = inflateGradientColorFromXml(resources, parser, attrs, theme)
                gradientColor
            } else if (name == "selector") {
                // Parse a state list color from file.
                val colorStateList: ColorStateList =
                    G.c_2.b(resources, parser, attrs, theme)
                // The default color goes into position and the full list into payload, leaving
                // target null.
                CallHandler(colorStateList.defaultColor, 0, null, colorStateList)
            } else {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": unsupported complex color tag " + name
                )
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun inflateGradientColorFromXml(
            resources: Resources,
            parser: XmlResourceParser,
            attrs: AttributeSet?,
            theme: Resources.Theme?,
        ): CallHandler {
            val gradient: Shader?

            val name = parser.name
            if (name != "gradient") {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": invalid gradient color tag " + name
                )
            }

            val a: TypedArray = G.b_2.f(resources, theme, attrs, D.a_2.d)
            var startX = 0f
            // Each attribute is read only when present in the XML, otherwise it keeps 0. This
            // means a gradient with no type is linear.
            if (!G.b_2.c(parser, "startX")) {
            } else startX = a.getFloat(8, 0f)
            var startY = 0f
            if (!G.b_2.c(parser, "startY")) {
            } else startY = a.getFloat(9, 0f)
            var endX = 0f
            if (!G.b_2.c(parser, "endX")) {
            } else endX = a.getFloat(10, 0f)
            var endY = 0f
            if (!G.b_2.c(parser, "endY")) {
            } else endY = a.getFloat(11, 0f)
            var centerX = 0f
            if (!G.b_2.c(parser, "centerX")) {
            } else centerX = a.getFloat(3, 0f)
            var centerY = 0f
            if (!G.b_2.c(parser, "centerY")) {
            } else centerY = a.getFloat(4, 0f)
            var type = 0
            if (!G.b_2.c(parser, "type")) {
            } else type = a.getInt(2, 0)
            var startColor = 0
            if (!G.b_2.c(parser, "startColor")) {
            } else startColor = a.getColor(0, 0)
            // The presence of centerColor, not its value, decides between three stops and two.
            val hasCenterColor = G.b_2.c(parser, "centerColor")
            var centerColor = 0
            if (!G.b_2.c(parser, "centerColor")) {
            } else centerColor = a.getColor(7, 0)
            var endColor = 0
            if (!G.b_2.c(parser, "endColor")) {
            } else endColor = a.getColor(1, 0)
            var tileMode = 0
            if (!G.b_2.c(parser, "tileMode")) {
            } else tileMode = a.getInt(6, 0)
            var gradientRadius = 0f
            if (!G.b_2.c(parser, "gradientRadius")) {
            } else gradientRadius = a.getFloat(5, 0f)
            a.recycle()
            // Only direct children of <gradient> count as stops. Deeper start tags are skipped.
            val innerDepth: Int = parser.depth + 1
            val offsetList = ArrayList<Float>(20)
            val colorList = ArrayList<Int>(20)
            while (true) {
                val next = parser.next()
                if (next == XmlPullParser.END_DOCUMENT) break
                val depth = parser.depth
                // The loop stops at the END_TAG that closes <gradient>, or at the end of the
                // document.
                if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                    break
                }
                if (next != XmlPullParser.START_TAG) continue
                if (depth > innerDepth) continue
                if (parser.name == "item") {
                    val containerAttr: TypedArray =
                        G.b_2.f(resources, theme, attrs, D.a_2.e)
                    val hasColor: Boolean = containerAttr.hasValue(0)
                    val hasOffset: Boolean = containerAttr.hasValue(1)
                    if (hasColor && hasOffset) {
                        val color = containerAttr.getColor(0, 0)
                        val offset = containerAttr.getFloat(1, 0f)
                        containerAttr.recycle()
                        colorList.add(color)
                        offsetList.add(offset)
                    } else {
                        throw XmlPullParserException(
                            parser.positionDescription
                                    + ": <item> tag requires a 'color' attribute and a " + "'offset' attribute!"
                        )
                    }
                }
            }
            // Any <item> children replace the start, center and end colors entirely.
            var stops: J1_2? = if (colorList.size > 0) J1_2(colorList, offsetList) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    J1_2(startColor, centerColor, endColor)
                } else {
                    J1_2(startColor, endColor)
                }
            }

            when (type) {
                1 -> {  // Radial Gradient
                    // A radial gradient with no radius, or with zero, is rejected rather than
                    // drawn.
                    if (gradientRadius <= 0) {
                        throw XmlPullParserException(
                            ("<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type")
                        )
                    }
                    gradient = RadialGradient(centerX, centerY, gradientRadius,
                        stops.q as IntArray, stops.r as FloatArray, parseTileMode(tileMode))
                }
                2 -> {  // Sweep Gradient
                    // A sweep gradient takes no tile mode, so tileMode is ignored for this type.
                    gradient = SweepGradient(centerX, centerY, stops.q as IntArray, stops.r as FloatArray)
                }
                else -> {  // Linear Gradient
                    gradient = LinearGradient(startX, startY, endX, endY,
                        stops.q as IntArray, stops.r as FloatArray, parseTileMode(tileMode))
                }
            }

            // A gradient result carries the shader in target with color 0 and no state list.
            return CallHandler(0, 0, gradient, null)
        }

        private fun parseTileMode(tileMode: Int): Shader.TileMode {
            // 0 and any unknown value fall back to CLAMP.
            return when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
        }
    }
}
