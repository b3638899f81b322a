package app.contract

import android.view.View
import android.view.ViewGroup

/**
 * Walks the views below a ViewGroup depth first, each view before its own children.
 */
class ViewTreeIterator(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = rootIterator

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        if (item is ViewGroup && item.childCount > 0) {
            stack.add(iterator)
            iterator = ViewGroupChildIterator(item, 0)
        } else {
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}

/**
 * The children of a ViewGroup in order, from the given index.
 */
class ViewGroupChildIterator(private val viewGroup: ViewGroup, private var index: Int) : MutableIterator<View> {
    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = viewGroup.removeViewAt(--index)
}
