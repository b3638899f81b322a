/*
 * Backs a RecyclerView with either one of several pick lists or a paging load-state footer, chosen
 * once by the mode code each constructor passes into viewType. In every list mode except
 * documents, items holds the rows currently shown and originalItems holds a copy taken at
 * construction, so filter can empty items and rebuild it from the copy. onCreateViewHolder and
 * onBindViewHolder both switch on that same mode to pick a layout, a holder class and the fields
 * to fill. Each row's click goes to a listener object built from the adapter and the row position.
 * In footer mode items holds a LoadState, withFooter feeds it from a paging adapter, and
 * originalItems holds the progress binding that onCreateViewHolder must create before
 * onBindViewHolder reads it.
 */
package app.adapters

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.billing.HospitalSelectCallback
import app.binding.ProgressBindingBase
import app.clicks.ItemClickListener
import app.clinical.DocumentClickCallback
import app.clinical.DocumentLongClickCallback
import app.clinical.DropdownCallback
import app.clinical.IxdeTecCallback
import utils.AppUtils
import com.google.android.material.color.MaterialColors
import app.profile.AccountDetailsResponseHandler
import com.britetor.R
import com.britetor.models.BillMethodDataList
import com.britetor.models.CountryPhoneCode
import com.britetor.models.DoctorDataForBillingSheetList
import com.britetor.models.DoctorsHospitalDataList
import com.britetor.models.DocumentInPatientDataDetails
import com.britetor.models.HealthFundDataList
import com.britetor.models.PracticesDropDownDataList
import com.britetor.models.PrefDoctrDataList
import com.britetor.models.PrevRefDataList
import com.britetor.models.ReferralToDataList
import com.britetor.models.ReferringDocotorDataList
import com.britetor.models.TimeZoneDataList
import com.google.android.gms.internal.measurement.J1_2
import java.time.LocalDate
import java.util.Locale
import p5.h_2

/**
 * Adapter shared by the app's selectable lists; [viewType] picks which list it shows.
 */
class FilterableListAdapter private constructor(
    val viewType: Int,
    @JvmField
    var items: Any,
    @JvmField
    val listener: Any,
    // Unfiltered copy of the list; holds the long-click listener for documents and the binding for the load state footer
    var originalItems: Any? ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filterable list of doctors
     */
    constructor(mList: List<ReferringDocotorDataList>, listener: IxdeTecCallback):
        this(0, mList, listener, ArrayList(mList))

    /**
     * List of Country Codes
     */
    constructor(mList: List<CountryPhoneCode>, listener: J1_2):
        this(1, mList, listener, ArrayList(mList))

    /**
     * Billing doctors list
     */
    constructor(mList: List<DoctorDataForBillingSheetList>, listener: ItemClickListener2):
            this(2, mList, listener, ArrayList(mList))

    /**
     * List of health fund
     */
    constructor(mList: List<HealthFundDataList>, listener: PositionCallback2):
            this(3, mList, listener, ArrayList(mList))

    /**
     * List of Documents
     */
    constructor(documentList: List<DocumentInPatientDataDetails>, onItemLongClickListener: DocumentLongClickCallback,
                onItemClickListener: DocumentClickCallback):
            this(5, documentList, onItemClickListener, onItemLongClickListener)

    /**
     * List of Practices
     */
    constructor(mList: List<PracticesDropDownDataList>, listener: PositionListener):
            this(6, mList, listener, ArrayList(mList))

    /**
     * List of Preferred Doctors
     */
    constructor(mList: List<PrefDoctrDataList>, listener: DropdownCallback):
            this(7, mList, listener, ArrayList(mList))

    /**
     * List of previous referrals
     */
    constructor(mList: List<PrevRefDataList>, listener: h_2):
            this(8, mList, listener, ArrayList(mList))

    /**
     * List of referral doctors
     */
    constructor(mList: List<ReferralToDataList>, listener: DropdownCallback, x: Byte):
            this(9, mList, listener, ArrayList(mList))

    /**
     * List of Doctor's hospitals
     */
    constructor(mList: List<DoctorsHospitalDataList>, listener: PrivacyAcceptanceCallback):
            this(10, mList, listener, ArrayList(mList))

    /**
     * List of billing methods
     */
    constructor(mList: List<BillMethodDataList>, listener: HospitalSelectCallback):
            this(11, mList, listener, ArrayList(mList))

    /**
     * Load state footer with a retry action
     */
    constructor(retry: () -> Unit):
            this(4, LoadState.NotLoading(false), retry, null)

    /**
     * List of time zones
     */
    constructor(mList: List<TimeZoneDataList>, listener: AccountDetailsResponseHandler):
            this(12, mList, listener, ArrayList(mList))

    /**
     * Fills one row by casting holder and items to the types that belong to the current mode; a
     * holder from another mode would fail the cast, so holders must come from this adapter's own
     * onCreateViewHolder. Rows are read from items, the filtered list, so position always refers
     * to what is shown now rather than to originalItems.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0 -> {
                val fiveFieldViewHolder = holder as FiveFieldViewHolder
                // Doctor rows never use the fourth field, so it is hidden on every bind rather
                // than only on some.
                fiveFieldViewHolder.fieldFourView.visibility = View.GONE
                (items as MutableList<ReferringDocotorDataList>).run {
                    val type = this[position].TYPE
                    fiveFieldViewHolder.fieldFiveView.text = type
                    val name = this[position].name
                    fiveFieldViewHolder.fieldOneView.text = name
                    // TextUtils.isEmpty is true for both null and "", so a doctor with a missing
                    // or blank provider number shows "-" instead of an empty cell.
                    fiveFieldViewHolder.fieldTwoView.text = if (!TextUtils.isEmpty(this[position].providernumber)) {
                        this[position].providernumber
                    } else
                        "-"

                    fiveFieldViewHolder.fieldThreeView.text = if (!TextUtils.isEmpty(this[position].cspeciality)) {
                        this[position].cspeciality
                    } else
                        "-"
                    // Only the codes GP and SP restyle the type badge; any other TYPE leaves the
                    // text and stroke colours as they were set when the row was last bound.
                    when(type) {
                        "GP" -> {
                            fiveFieldViewHolder.fieldFiveView.setTextColor(fiveFieldViewHolder.fieldFiveView.resources.getColor(R.color.green_congested))
                            // The cast requires the badge background in the layout to be a
                            // GradientDrawable; mutate gives this view its own drawable state, so
                            // the stroke colour set next does not spread to other badges that
                            // share the same drawable.
                            val gradient = fiveFieldViewHolder.fieldFiveView.background as GradientDrawable
                            gradient.mutate()
                            gradient.setStroke(5, fiveFieldViewHolder.fieldFiveView.resources.getColor(R.color.green_congested))
                        }
                        "SP" -> {
                            fiveFieldViewHolder.fieldFiveView.setTextColor(fiveFieldViewHolder.fieldFiveView.resources.getColor(R.color.maroon_v2))
                            val gradient = fiveFieldViewHolder.fieldFiveView.background as GradientDrawable
                            gradient.mutate()
                            gradient.setStroke(5, fiveFieldViewHolder.fieldFiveView.resources.getColor(R.color.maroon_v2))
                        }
                    }

                    // The click listener captures the position at bind time together with a
                    // per-list code, and each mode below passes a different code to the same
                    // listener class.
                    fiveFieldViewHolder.itemView.setOnClickListener(ItemClickListener(this@FilterableListAdapter, position, 5))
                }
            }
            1 -> {
                val textViewHolder = holder as AppTextViewHolder
                (items as MutableList<CountryPhoneCode>).apply {
                    textViewHolder.nameView.text = this[position].countryName
                    textViewHolder.codeView.text = this[position].countryCodes
                }

                // Here this is the adapter itself, because apply ended above; the same holds for
                // the similar calls in the later branches.
                textViewHolder.itemView.setOnClickListener(ItemClickListener(this, position, 7))
            }

            2 -> {
                val pairLabelViewHolder = holder as PairLabelViewHolder
                // Billing doctor rows use only the key label, so the value label is hidden on
                // every bind.
                pairLabelViewHolder.valueTextView.visibility = View.GONE
                (items as MutableList<DoctorDataForBillingSheetList>).run {
                    pairLabelViewHolder.apply {
                        keyView.text = this@run[position].description
                    }
                }

                pairLabelViewHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    9))
            }

            3 -> {
                val appPairViewHolder = holder as AppPairViewHolder
                (items as MutableList<HealthFundDataList>).run {
                    appPairViewHolder.apply {
                        // Health fund rows show the fund name as the key and the fund code as the
                        // value.
                        keyView.text = this@run[position].cfundname
                        valueTextView.text = this@run[position].cfundcode
                    }
                }

                appPairViewHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    11))
            } 
            
            // In document mode, listener is the click callback and originalItems is the long-click
            // callback, so this mode has no unfiltered copy of its list.
            5 -> {
                val documentViewHolder = holder as DocumentViewHolder
                (items as MutableList<DocumentInPatientDataDetails>).run {
                    documentViewHolder.apply {
                        title.text = this@run[position].name
                        val filename = this@run[position].typeName
                        subtitle.text = filename
                        detail.text = this@run[position].createdDate

                        val documentRid = this@run[position].mhRid
                        // The icon is shown only when the document has a non-empty mhRid.
                        icon.visibility = if (!TextUtils.isEmpty(documentRid)) View.VISIBLE else View.GONE
                        // Both colours are theme attributes resolved against statusView; a true
                        // status selects documentRejectedColor and false selects
                        // documentForwardColor.
                        val color = if (this@run[position].status) MaterialColors.getColor(statusView, R.attr.documentRejectedColor)
                            else MaterialColors.getColor(statusView, R.attr.documentForwardColor)
                        statusView.setBackgroundColor(color)
                    }
                }

                documentViewHolder.itemView.apply {
                    setOnClickListener(ItemClickListener(this@FilterableListAdapter, position, 20))
                    // Long clicks go to a separate listener that is given the adapter and the
                    // position.
                    setOnLongClickListener(DocumentLongClickListener(this@FilterableListAdapter, position))
                }
            }

            6 -> {
                val materialTextHolder = holder as MaterialTextHolder
                (items as MutableList<PracticesDropDownDataList>).run {
                    materialTextHolder.apply {
                        title.text = this@run[position].name
                        subtitle.text = this@run[position].address
                        detail.apply {
                            // The active flag sets both the label and its colour, so an inactive
                            // practice reads "Inactive" in red.
                            if (this@run[position].active) {
                                setTextColor(resources.getColor(R.color.colorLightPrimaryDark))
                                text = "Active"
                            }
                            else {
                                setTextColor(resources.getColor(R.color.red_material_dark_1))
                                text = "Inactive"
                            }
                        }
                    }
                }

                materialTextHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                22))
            }

            7 -> {
                val materialDetailHolder = holder as MaterialDetailHolder
                (items as MutableList<PrefDoctrDataList>).run {
                    materialDetailHolder.apply {
                        title.text = this@run[position].name
                        // Provider number and location each fall back to "-" when they are null or
                        // empty.
                        subtitle.text = if(!TextUtils.isEmpty(this@run[position].cproviderno)) this@run[position].cproviderno
                        else "-"
                        detail.text = if(!TextUtils.isEmpty(this@run[position].location)) this@run[position].location
                        else "-"
                    }
                }

                materialDetailHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    23))
            }

            8 -> {
                val titleHolder = holder as TitleHolder
                (items as MutableList<PrevRefDataList>).apply {
                    val title = this[position].reffirst
                    titleHolder.title.text = title
                }

                titleHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    24))

                // The three date fields are read again from items after the title is set; an
                // invalid date string is turned into "" here, so the rest of this branch only has
                // to check for emptiness.
                val dateStr = (items as MutableList<PrevRefDataList>)[position].refdate
                val firstDate = (items as MutableList<PrevRefDataList>)[position].reffirstv
                val period = (items as MutableList<PrevRefDataList>)[position].refperiod
                val validFirstDate = if (AppUtils.isValidDate(firstDate)) firstDate else ""
                val validDate = if (AppUtils.isValidDate(dateStr)) dateStr else ""
                // Referral shown in red when it has no usable date or its period has run out
                if (validFirstDate.isEmpty()) {
                    // With no valid reffirstv, the check falls back to refdate: the title turns
                    // red when refdate is missing or invalid, or when today is after refdate plus
                    // refperiod months. For example, with a period of 3, the title goes red on the
                    // first day after the date three months past refdate.
                    val parsedDate = if (validDate.isNotEmpty()) AppUtils.parseDate(validDate) else null
                    val laterDate = parsedDate?.plusMonths(period.toLong())
                    // When validDate is empty, the || short-circuits, so compareTo is never called
                    // with a null laterDate in that case.
                    if (validDate.isEmpty() || LocalDate.now().compareTo(laterDate) > 0) {
                        titleHolder.title.setTextColor(titleHolder.title.resources.getColor(R.color.red_material_dark_1))
                    } else {
                        titleHolder.title.setTextColor(MaterialColors.getColor(titleHolder.title, R.attr.dropdownTextColor))
                    }
                } else {
                    // When reffirstv is valid it replaces refdate as the start of the period,
                    // using the same months-based expiry test.
                    val parsedDate = if (validFirstDate.isNotEmpty()) AppUtils.parseDate(validFirstDate) else null
                    val laterDate = parsedDate?.plusMonths(period.toLong())
                    if (LocalDate.now().compareTo(laterDate) > 0) {
                        titleHolder.title.setTextColor(titleHolder.title.resources.getColor(R.color.red_material_dark_1))
                    } else {
                        titleHolder.title.setTextColor(MaterialColors.getColor(titleHolder.title, R.attr.dropdownTextColor))
                    }
                }
            }

            9 -> {
                val textHolder = holder as PlainTextHolder
                (items as MutableList<ReferralToDataList>).apply {
                    textHolder.title.text = this[position].name
                    // Referral doctor rows use the same "-" fallbacks as preferred doctors, bound
                    // onto a different holder.
                    textHolder.subtitle.text = if(!TextUtils.isEmpty(this[position].cproviderno)) this[position].cproviderno
                    else "-"
                    textHolder.detail.text = if(!TextUtils.isEmpty(this[position].location)) this[position].location
                    else "-"
                }

                textHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    25))
            }

            10 -> {
                val twoTextHolder = holder as TwoTextHolder
                // Hospital rows show only the insname title, so the subtitle is hidden.
                twoTextHolder.subtitle.visibility = View.GONE
                (items as MutableList<DoctorsHospitalDataList>).apply {
                    val title = this[position].insname
                    twoTextHolder.title.text = title
                }

                twoTextHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    27))
            }

            11 -> {
                val twoTextViewHolder = holder as TwoTextViewHolder
                // Billing method rows show only the description, so the subtitle is hidden.
                twoTextViewHolder.subtitleView.visibility = View.GONE
                (items as MutableList<BillMethodDataList>).apply {
                    val title = this[position].description
                    twoTextViewHolder.titleView.text = title
                }

                twoTextViewHolder.itemView.setOnClickListener(ItemClickListener(this, position,
                    29))
            }

            4 -> {
                // In footer mode, items is the current LoadState, and the spinner is shown only
                // while it is Loading.
                val loadState = items as LoadState
                val viewHolder = holder as LoadStateViewHolder
                (viewHolder.adapter.originalItems as ProgressBindingBase?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")).progressBar.visibility =
                        if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            }

            else -> {
                // Mode 12, time zones, falls into else; its click listener takes the position
                // first and the adapter last, unlike the ItemClickListener calls above.
                val twoLabelViewHolder = holder as TwoLabelViewHolder
                (items as MutableList<TimeZoneDataList>).run {
                    twoLabelViewHolder.apply {
                        labelView.text = this@run[position].timeZoneName
                        valueView.text = this@run[position].name
                    }
                }

                // The 1 passed here is this list's code for the click handler.
                twoLabelViewHolder.itemView.setOnClickListener(ItemClickHandler(position, 1,
                    this))
            }
        }
    }


    /**
     * In footer mode the count is 0 or 1, depending on whether the LoadState should show; in every
     * other mode it is the size of the filtered items, so filter changes the count.
     */
    override fun getItemCount(): Int {
        return when(viewType) {
            4 -> if(isFooterVisible(items as LoadState)) 1 else 0
            else -> (items as MutableList<*>).size
        }
    }

    /**
     * The switch is on this.viewType, the adapter's mode, not on the viewType argument, because
     * every row in one adapter instance has the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.five_field_list_layout, parent, false)
                val holder = FiveFieldViewHolder(view)
                return holder
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_layout, parent, false)
                return AppTextViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.double_list_layout, parent, false)
                return PairLabelViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.app_item_layout, parent, false)
                return AppPairViewHolder(view)
            }
            4 -> {
                // The footer binding is stored in originalItems, which in footer mode is null
                // until this runs; onBindViewHolder throws if it reaches a footer row before this
                // call.
                originalItems = androidx.databinding.DataBindingUtil.inflate<ProgressBindingBase>(LayoutInflater.from(parent.context), R.layout.pagination_loader, parent, false)
                // The retry lambda passed to the footer constructor is handed to the holder here.
                return LoadStateViewHolder(this, listener as () -> Unit)
            }
            // Document holders get their views through findViewById on the inflated layout and
            // assigned onto holder fields, rather than through the holder constructor.
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.document_list_layout, parent, false)
                val holder = DocumentViewHolder(view)
                holder.title = view.findViewById(R.id.doc_name)
                holder.subtitle = view.findViewById(R.id.doc_type)
                val status: TextView = view.findViewById(R.id.doc_status)
                holder.detail = view.findViewById(R.id.doc_created_on)
                holder.icon = view.findViewById(R.id.doc_icon)
                holder.statusView = view.findViewById(R.id.doc_status_view)
                return holder
            }

            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.app_item_layout, parent, false)
                return MaterialTextHolder(view)
            }

            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.three_field_list_layout, parent, false)
                return MaterialDetailHolder(view)
            }

            8 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.double_list_layout, parent, false)
                return TitleHolder(view)
            }

            9 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.three_field_list_layout, parent, false)
                return PlainTextHolder(view)
            }

            10 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.double_list_layout, parent, false)
                return TwoTextHolder(view)
            }

            11 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.double_list_layout, parent, false)
                return TwoTextViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.double_list_layout, parent, false)
                return TwoLabelViewHolder(view)
            }
        }
    }

    /**
     * The footer reports view type 0, and so do all other modes through super, so RecyclerView
     * treats every row of one adapter as the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            4 -> 0
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Rebuilds items in place from originalItems, so items must be the mutable list passed to the
     * constructor and originalItems must be the separate copy; clearing items first would empty
     * originalItems too if both were the same list. An empty query restores every row. Otherwise a
     * row is kept when its primary or secondary text contains the query, compared in lowercase
     * with Locale.ROOT, so "SMI" matches a doctor named "Smith".
     */
    fun filter(query: String) {
        val filteredList = (items as MutableList<*>)
        (filteredList as MutableList<Any>).clear()
        if(query.isEmpty()) {
            filteredList.addAll(originalItems as ArrayList<*> as MutableList<Any>)
        } else {
            query.lowercase(Locale.ROOT).also { filterPattern ->
                (originalItems as ArrayList<*> as MutableList<Any>).forEach { item ->
                    if (matchText(item)?.lowercase(Locale.ROOT)?.contains(filterPattern) == true
                        || secondaryMatchText(item)?.lowercase(Locale.ROOT)?.contains(filterPattern) == true)
                        filteredList.add(item)
                }
            }
        }

        // notifyDataSetChanged redraws the whole list, because rows can be both removed and added
        // by one query.
        notifyDataSetChanged()
    }

    /**
     * Gives the primary text that filter searches for each mode; health funds are searched by fund
     * code first, unlike the other lists, which use a name or description.
     */
    private fun matchText(item: Any): String? {
        return when(viewType) {
            0 -> (item as ReferringDocotorDataList).name
            1 -> (item as CountryPhoneCode).countryName
            2 -> (item as DoctorDataForBillingSheetList).description
            3 -> (item as HealthFundDataList).cfundcode
            6 -> (item as PracticesDropDownDataList).name
            7 -> (item as PrefDoctrDataList).name
            8 -> (item as PrevRefDataList).reffirst
            9 -> (item as ReferralToDataList).name
            10 -> (item as DoctorsHospitalDataList).insname
            11 -> (item as BillMethodDataList).description
            else -> (item as TimeZoneDataList).timeZoneName
        }
    }

    // Field searched when the first one doesn't match
    private fun secondaryMatchText(item: Any): String? {
        // Only doctors (provider number) and health funds (fund name) have a second searchable
        // field; every other mode returns null, so for them only matchText can match.
        return when(viewType) {
            0 -> (item as ReferringDocotorDataList).providernumber
            3 -> (item as HealthFundDataList).cfundname
            else -> null
        }
    }

    /**
     * Footer mode: the load state shown. A change adds, removes or rebinds the single footer row.
     */
    var loadState: LoadState
        get() = items as LoadState
        set(value) {
            // Both visibility flags are computed before items is replaced, because the getter
            // reads the old state from items.
            val oldItem = isFooterVisible(loadState)
            val newItem = isFooterVisible(value)
            // An equal state causes no notification. Between two hidden states, such as
            // NotLoading(false) and NotLoading(true), items is updated with no row event, since
            // the row count stays 0.
            if (loadState != value) {
                // Footer visible before and hidden after means the single row at position 0 goes
                // away; for example, Loading becoming NotLoading removes it.
                if (oldItem && !newItem) {
                    notifyItemRemoved(0)
                } else if (newItem && !oldItem) {
                    notifyItemInserted(0)
                } else if (oldItem && newItem) {
                    // Loading becoming Error keeps the row but rebinds it, which hides the
                    // spinner.
                    notifyItemChanged(0)
                }
                items = value
            }
        }

    companion object {
        /**
         * Shows [footer] below the rows of [adapter], fed with the adapter's append state.
         */
        @JvmStatic
        fun withFooter(adapter: PagingDataAdapter<*, *>, footer: FilterableListAdapter): ConcatAdapter {
            // Only the append state is forwarded, so the footer reacts to loads at the end of the
            // list and not to refresh or prepend.
            adapter.addLoadStateListener { footer.loadState = it.append }
            // ConcatAdapter shows all rows of adapter first, followed by the footer's zero or one
            // row.
            return ConcatAdapter(adapter, footer)
        }

        @JvmStatic
        fun isFooterVisible(loadState: LoadState): Boolean {
            return loadState is LoadState.Loading || loadState is LoadState.Error
        }
    }
}
