/*
 * Shows the list in the platform's simple spinner item. At position 0 it clears the text and sets
 * a hint from a string resource, so the closed spinner shows that hint instead of the first entry.
 */
package app.patients

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerAdapter(list: List<Any?>, val fragment: PatientListFragment, context: Context) : ArrayAdapter<Any?>(context, android.R.layout.simple_spinner_item, list) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val itemView: View = super.getView(position, view, parent)
        // Only getView is overridden, so dropdown rows still show item 0 as it is.
        if (position == 0) {
            (itemView.findViewById<View>(android.R.id.text1) as TextView).text = ""
            (itemView.findViewById<View>(android.R.id.text1) as TextView).hint = fragment.getString(2131952264)
        }
        return itemView
    }
}
