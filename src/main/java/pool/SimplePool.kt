package pool

import androidx.core.util.Pools.Pool

/**
 * Instances are kept as a stack. The most recently released instance is acquired first. A full
 * pool keeps nothing more.
 */
class SimplePool<T : Any>
/**
 * Creates a new instance.
 *
 * @param maxPoolSize The max pool size.
 *
 * @throws IllegalArgumentException If the max pool size is not greater than zero.
 */
    (maxPoolSize : Int) : Pool<T> {
	var size : Int
	val items : Array<Any?>
	
	init {
		if ( maxPoolSize <= 0 ) {
			throw IllegalArgumentException("The max pool size must be > 0")
		}
		items = arrayOfNulls<Any>(maxPoolSize)
		size = 0
	}

    constructor() : this(256)
    {
    }
    
    // Adds the instance without checking whether it is already in the pool.
    fun recycleUnchecked(instance: T?)
    {
        if(size < items.size)
        {
            items[size] = instance
            size++
        }
    }
    
    /**
     * The duplicate check compares by identity and scans every pooled item, so each release costs
     * O(size).
     */
    public override fun release(instance : T) : Boolean {
		for ( i in 0 until size ) {
			if ( items [ i ] === instance ) {
				throw IllegalStateException( "Already in the pool!")
			}
		}
        val index : Int = size
		if ( size < items.size ) {
			items [ index ] = instance
			size ++
			return true
		}
		return false
	}
	
	@Suppress("unchecked_cast")
    public override fun acquire() : T? {
		if ( size > 0 ) {
			val instance : T = items [ size - 1 ] as T
			// Clearing the slot stops the pool from still referencing an instance it has handed
			// out.
			items [ size - 1 ] = null
			size --
			return instance
		}
		return null
	}
	
}
