// first commit, lines 10-11
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
// first commit, lines 25-29
     * Kind 3 stores the context, a value from it and a wrapper around downstream, all passed to
     * v5.c_2.b.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, w5.a_2.k(context), v5.C_2(downstream, null), 3)
// first commit, lines 49-49
                            owner.r.size
// first commit, lines 63-86
            1 -> {
                // Kind 1 emits a value only when its key from q differs under r from the last
                // emitted key, which previous keeps between calls.
                val distinct = first as u5.g_2
                val key = distinct.q.invoke(value)
                val previous = second as Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // While previous still holds v5.c_2.b, nothing has been emitted yet, so the first
                // value always passes. With r as equality, keys 1, 1, 2 emit the first and third
                // values.
                if (previousKey === v5.c_2.b || !distinct.r.invoke(previousKey, key)) {
                    previous.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            /**
             * Kind 2 drops values while the predicate in third returns true, then emits all later
             * ones.
             */
            2 -> {
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    // Once set, the flag stops the predicate from being called again.
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            else -> v5.c_2.b(first as CoroutineContext, value, second, third as v5.C_2)
