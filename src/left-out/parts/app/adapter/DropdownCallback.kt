// first commit, lines 15-15
import androidx.appcompat.app.AlertController.RecycleListView
// first commit, lines 55-64
    constructor(context: Context) : this(context, h.d_2.j(context, 0))
    /**
     * mode keeps the raw themeResId, not the resolved one. createDialog passes that raw value on
     * to the dialog.
     */
    constructor(context: Context, themeResId: Int) {
        holder = h.b_2(ContextThemeWrapper(context, h.d_2.j(context, themeResId)))
        mode = themeResId
    }

// first commit, lines 83-83
    override fun b(view: View): Boolean {
// first commit, lines 88-177
    fun createDialog(): h.d_2 {
        val p = holder as h.b_2
        val dialog = h.d_2(p.a as ContextThemeWrapper, mode)
        val params = dialog.u
        val customTitleView = p.e
        // A custom title view replaces both the title text and the icon. Message, buttons, list
        // and content view are applied either way.
        if (customTitleView != null) {
            params.C = customTitleView
        } else {
            val mTitle = p.d
            if (mTitle != null) {
                params.e = mTitle
                val mTitleView = params.A
                if (mTitleView != null) {
                    mTitleView.setText(mTitle)
                }
            }
            val mIcon = p.c
            if (mIcon != null) {
                params.y = mIcon
                params.x = 0
                val mIconView = params.z
                if (mIconView != null) {
                    mIconView.setVisibility(View.VISIBLE)
                    mIconView.setImageDrawable(mIcon)
                }
            }
        }

        val mMessage = p.f
        if (mMessage != null) {
            params.f = mMessage
            val mMessageView = params.B
            if (mMessageView != null) {
                mMessageView.setText(mMessage)
            }
        }
        // A button is added only when its text is set. Its listener is passed as given.
        if (p.g != null) {
            params.c(
                DialogInterface.BUTTON_POSITIVE, p.g, p.h)
        }
        if (p.i != null) {
            params.c(
                DialogInterface.BUTTON_NEGATIVE, p.i, p.j)
        }
        // The list is built only when p.o is set. p.r chooses between the two item layouts and
        // also turns on single-choice mode.
        if (p.o != null) {
            val mRecycleListView = p.b.inflate(params.G, null) as RecycleListView
            val mLayout = if (p.r) params.H else params.I
            var mAdapter: ListAdapter? = p.o
            if (mAdapter == null) mAdapter = CustomSpinnerAdapter(p.a, mLayout, android.R.id.text1, null)
            params.D = mAdapter
            params.E = p.s
            // Item clicks are wired only when p.p is set; otherwise taps on list rows do nothing.
            if (p.p != null) {
                mRecycleListView.setOnItemClickListener(h.a_2(p, params))
            }
            if (p.r) {
                mRecycleListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
            }
            params.g_3 = mRecycleListView
        }

        val mView = p.q
        if (mView != null) {
            params.h = mView
            params.i = 0
            params.j = false
        }
        dialog.setCancelable(p.k)
        // Touching outside cancels the dialog only when it is cancelable. A non-cancelable dialog
        // keeps the dialog's default for touches outside.
        if (p.k) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Cancel and dismiss listeners are set even when null, while the key listener is set only
        // when present.
        dialog.setOnCancelListener(p.l)
        dialog.setOnDismissListener(p.m)
        val onKeyListener = p.n
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    /**
// first commit, lines 551-570
    fun createViewHolder(viewWrapper: A0.O_2): A0.J0_2 {
        return A0.J0_2(this, viewWrapper)
    }

    fun getWrapperForViewType(viewType: Int): A0.O_2 {
        // Used when holder is a SparseArray keyed by global view type. An unknown type throws
        // IllegalArgumentException instead of returning null.
        val wrapper = (holder as SparseArray<A0.O_2?>).get(viewType)
        if (wrapper == null) {
            throw IllegalArgumentException(
                com.google.android.material.datepicker.i.p(
                    "Cannot find the wrapper for global view type ",
                    viewType
                )
            )
        }
        return wrapper
    }

    /**
