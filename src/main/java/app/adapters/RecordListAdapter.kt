/*
 * Binds one of two kinds of records to RecyclerView rows, chosen by which constructor runs. Image
 * documents get a thumbnail, a title and a delete button, while referring doctors get name,
 * provider number, speciality, a type badge and an optional status. The kind field drives
 * onCreateViewHolder, which inflates the matching layout and wires the holder's views, and
 * onBindViewHolder, which casts items and the holder to the matching types. Compact mode hides the
 * delete button or the extra details. Clicks go through PositionClickListener, which gets this
 * adapter, the row position and a fixed code.
 */
package app.adapters

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import androidx.recyclerview.widget.RecyclerView
import app.clicks.ItemClickListener as PositionClickListener

import com.britetor.R
import com.britetor.models.ImageDocData
import com.britetor.models.ReferringDrsDataList
import com.google.android.material.imageview.ShapeableImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.color.MaterialColors
import com.squareup.picasso.Picasso

// kind 0 lists image documents, kind 1 lists referring doctors
class RecordListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds either ImageDocData or ReferringDrsDataList. The element type is known only through
     * kind, so the casts in onBindViewHolder rely on it.
     */
    @JvmField
    val items: List<Any>
    /**
     * A DocClickListener for kind 0 or an ActionListener for kind 1, stored untyped and exposed as
     * a plain field to other classes.
     */
    @JvmField
    val listener: Any
    val kind: Int
    val compactMode: Boolean

    constructor(items: ArrayList<ImageDocData>, clickDoc: DocClickListener, compactMode: Boolean) : super() {
        this.kind = 0
        this.items = items
        this.listener = clickDoc
        this.compactMode = compactMode
    }

    constructor(items: List<ReferringDrsDataList>, clickDoc: ActionListener, compactMode: Boolean) : super() {
        this.kind = 1
        this.items = items
        this.listener = clickDoc
        this.compactMode = compactMode
    }

    /**
     * Both branches return the list size, so the count does not depend on kind.
     */
    override fun getItemCount(): Int = when (kind) {
        0 -> items.size
        else -> items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val compact = compactMode
                val list = items as List<ImageDocData>
                val h = holder as ImageViewHolder
                h.image.let { image ->
                    // spinning placeholder shown while the image loads
                    val drawable = CircularProgressDrawable(image.getContext())
                    // Each setter is followed by invalidateSelf so the drawable redraws with the
                    // new stroke, radius and colours.
                    drawable.strokeWidth = 5.0f
                    drawable.invalidateSelf()
                    drawable.centerRadius = 30.0f
                    drawable.invalidateSelf()
                    drawable.setColorSchemeColors(MaterialColors.getColor(image, 2130968644))
                    drawable.invalidateSelf()
                    drawable.start()
                    // In compact mode the delete button is removed from layout rather than only
                    // made invisible.
                    if (!compact) {
                        h.button.visibility = View.VISIBLE
                    } else {
                        h.button.visibility = View.GONE
                    }
                    val imageUrl = "https://app.example/${list[position].file}"
                    // titles starting with IMG_ already carry a full file location
                    if (list[position].title.startsWith("IMG_", false)) {
                        // Document entries show a fixed drawable instead of loading anything, so
                        // the spinner is stopped first.
                        if (list[position].isDoc) {
                            drawable.stop()
                            image.setImageDrawable(image.getResources().getDrawable(2131230889, null))
                        } else {
                            // Picasso shows the spinner while loading and swaps in the error
                            // drawable if the load fails.
                            val request = Picasso.get().load(list[position].file)
                            request.placeholder(drawable)
                            request.error(2131230903)
                            request.into(image)
                        }
                    } else if (list[position].isDoc) {
                        drawable.stop()
                        image.setImageDrawable(image.getResources().getDrawable(2131230889, null))
                    } else {
                        // Titles without the prefix load from the server path built from the file
                        // name.
                        val request = Picasso.get().load(imageUrl)
                        request.placeholder(drawable)
                        request.error(2131230903)
                        request.into(image)
                    }
                    val title = list[position].title
                    h.title.text = title
                    // Code 13 is tied to the position at bind time, so the delete button acts on
                    // the item bound here.
                    h.button.setOnClickListener(PositionClickListener(this, position, 13))
                }
            }

            else -> {
                val compact = compactMode
                val referringList = items as List<ReferringDrsDataList>
                val dataList = referringList[position]
                val h = holder as DetailHolder
                val referring = dataList.TYPE
                // The badge text is the record TYPE in both modes.
                h.notes.text = referring
                h.extra.let { extra ->
                    val providerNumber: String?
                    val speciality: String?
                    if (compact) {
                        extra.visibility = View.GONE
                        h.date.text = referringList[position].name
                        providerNumber = referringList[position].providernumber
                        speciality = referringList[position].cspeciality
                    } else {
                        extra.visibility = View.VISIBLE
                        h.name.text = referringList[position].reflast
                        h.date.text = referringList[position].reffirst
                        providerNumber = referringList[position].refnum
                        speciality = referringList[position].speciality
                        val status = referringList[position].active
                        // Only an active value of exactly 1 shows Active; 0 or any other number
                        // shows Inactive.
                        if (status == 1) {
                            h.phone.setTextColor(h.phone.resources.getColor(2131099763))
                            h.phone.text = "Active"
                        } else {
                            h.phone.setTextColor(h.phone.resources.getColor(2131099775))
                            h.phone.text = "Inactive"
                        }
                    }
                    // TextUtils.isEmpty covers both null and empty strings, so either case shows a
                    // dash.
                    if (!TextUtils.isEmpty(providerNumber)) {
                        h.time.text = providerNumber
                    } else {
                        h.time.text = "-"
                    }
                    if (!TextUtils.isEmpty(speciality)) {
                        h.status.text = speciality
                    } else {
                        h.status.text = "-"
                    }
                    val type = referringList[position].TYPE
                    // Only GP and SP set the badge text colour and border; any other type leaves
                    // them untouched.
                    if (type == "GP") {
                        h.notes.setTextColor(h.notes.resources.getColor(2131099770))
                        val background = h.notes.getBackground() as GradientDrawable
                        // mutate gives this view its own copy of the background state, so the
                        // 5-pixel stroke does not change other views that share the same drawable
                        // resource.
                        background.mutate()
                        background.setStroke(5, h.notes.resources.getColor(2131099770))
                    } else if (type == "SP") {
                        h.notes.setTextColor(h.notes.resources.getColor(2131099776))
                        val background = h.notes.getBackground() as GradientDrawable
                        background.mutate()
                        background.setStroke(5, h.notes.resources.getColor(2131099776))
                    }
                    // For doctors the whole row is clickable with code 26, rather than a single
                    // button.
                    val clickListener = PositionClickListener(this, position, 26)
                    h.itemView.setOnClickListener(clickListener)
                }
            }
        }
    }

    /**
     * viewType is ignored, because kind alone picks the layout and every row in one adapter is of
     * the same kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558550, parent, false)
                val holder = ImageViewHolder(view)
                holder.image = view.findViewById<ShapeableImageView>(R.id.imgRV)
                holder.title = view.findViewById<TextView>(R.id.textTV)
                // Holder fields are assigned here after construction, so onBindViewHolder relies
                // on these lookups having run first.
                holder.button = view.findViewById<AppCompatImageView>(R.id.btnDelete)
                view.findViewById<View>(R.id.clickR)
                holder
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558567, parent, false)
                val holder = DetailHolder(view)
                holder.name = view.findViewById<TextView>(R.id.tvName)
                holder.date = view.findViewById<TextView>(R.id.tvDate)
                holder.time = view.findViewById<TextView>(R.id.tvTime)
                holder.status = view.findViewById<TextView>(R.id.tvStatus)
                holder.notes = view.findViewById<TextView>(R.id.tvNote)
                // This is the view that compact mode hides in onBindViewHolder.
                holder.extra = view.findViewById<TextView>(R.id.btnCall)
                holder.phone = view.findViewById<TextView>(R.id.tvMail)
                holder
            }
        }
    }
}
