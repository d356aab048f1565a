package app.sort

/** An item that lists sort by name. */
interface SortableItem {
    val name: String
}
