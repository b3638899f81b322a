package app.sequences

/**
 * Values come from sequence.c() first and then from sequence.b() on the previous value; a null
 * result ends the iteration.
 */
class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    var nextValue: T? = null
    var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun computeNext() {
        nextValue = if (state == -2) sequence.c() else sequence.b(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext() calls compute at most one value ahead.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue!!
        state = -1 // compute the next value on the next call to hasNext() or next()
        return result
    }
}
