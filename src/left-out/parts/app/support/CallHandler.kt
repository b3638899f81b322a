// first commit, lines 11-11
import com.google.android.gms.internal.measurement.J1_2
// first commit, lines 72-86
    constructor() {
        kind = 6
        this.target = app.paging2.B_2()

        this.payload = (z5.e_2.a())
        // Starting at -1 makes an empty store give base -1 - 0 + 1 = 0.
        position = (-1)
    }

    constructor(provider: t2.f_2) {
        kind = 3
        payload = (n1.c_2.a(150, O1.i(this, 12)))
        target = (provider)
    }

// first commit, lines 122-153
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

// first commit, lines 165-165
                val keyAlias = C0.c_2.a()
// first commit, lines 202-218
    suspend fun collectIndexed(): List<IndexedValue<t0.d0_2>> {
        val sem0    = payload as z5.d_2
        // d() runs before the try, so the finally only pairs e(null) with a call that has already
        // completed, whether the body returns or throws.
        sem0.d()
        try {
            val store   = target as app.paging2.B_2
            val xs      = store.b()
            // position holds the index of the last item added, so the stored items end at it. With
            // position 9 and three items, the indices are 7, 8 and 9.
            val base    = position - xs.size + 1
            return xs.mapIndexed { i, item -> IndexedValue(base + i, item) }
        } finally {
            sem0.e(null)
        }
    }

// first commit, lines 236-236
        val arr = A0.f_2.L(ctx,
// first commit, lines 238-238
            g.a_2.f,
// first commit, lines 241-241
        P.M_2.d(t,
// first commit, lines 243-243
            g.a_2.f,
// first commit, lines 262-264
            if (drawable != null) {
                m.c0_2.a(drawable)
            }
// first commit, lines 266-266
                V.f_2.c(t, arr.x(2))
// first commit, lines 271-272
                V.f_2.d(t,
                    m.c0_2.b(tempTint, null))
// first commit, lines 280-293
    suspend fun addItem(v: IndexedValue<t0.d0_2>) {
        val sem1    = payload as z5.d_2
        // This takes the same guard as collectIndexed, so position and the store change together.
        sem1.d()
        try {
            // Recording the index here is what lets collectIndexed rebuild the indices from
            // position alone.
            position = v.index
            (target as app.paging2.B_2).a(v.value)
        } finally {
            sem1.e(null)
        }
    }

// first commit, lines 325-326
                val gradientColor: CallHandler = inflateGradientColorFromXml(resources, parser, attrs, theme)
                gradientColor
// first commit, lines 330-330
                    G.c_2.b(resources, parser, attrs, theme)
// first commit, lines 342-471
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

