/*
 * Orders items by name, ignoring case.
 */
package app.sort

import java.util.Locale
import kotlin.comparisons.compareValues

internal class CaseInsensitiveComparator : Comparator<SortableItem?> {
    override fun compare(o1: SortableItem?, o2: SortableItem?): Int {

        // Both arguments must be non-null. Locale.ROOT makes "Beta" and "beta" equal on any device
        // locale.
        val a = o1!!.name.lowercase(Locale.ROOT)
        val b = o2!!.name.lowercase(Locale.ROOT)
        return compareValues(a, b)


    }
}
