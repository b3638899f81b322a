package app.sequences

/**
 * A sequence whose first value comes from c() and each next one from b() on the previous value;
 * iterated by GeneratorIterator.
 */
class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    fun c(): T? = getInitialValue()

    fun b(value: T): T? = getNextValue(value)

    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
