/*
 * Keeps rows of keyboard items, converts their fractional unit positions into pixel bounds, and
 * finds items by point or id. layoutItems must run before itemAt can hit anything.
 */
package app.keyboard

import prefs.PreferenceStore

class KeyboardLayout(
    var width: Int,
    var height: Int,
) {
    var rows = listOf<List<KeyboardItem>>()

    fun itemAt(x: Int, y: Int): KeyboardItem? {
        for (row in rows)
            for (item in row)
                // Bounds are half-open, so a point on a shared edge goes to the item to its right
                // or below. The first match wins.
                if (x >= item.left && y >= item.top && x < item.right && y < item.bottom)
                    return item
        return null
    }

    fun findItem(id: Int): KeyboardItem? {
        for (row in rows)
            for (item in row)
                if (item.id == id)
                    return item
        return null
    }

    val scaledWidth: Int
        get() {
            // Creates the shared store on first use. The result truncates, so scaleX 1.5 with
            // width 401 gives 601.
            if (PreferenceStore.instance == null) PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance!!
            return (store.scaleX * width).toInt()
        }

    val scaledHeight: Int
        get() {
            if (PreferenceStore.instance == null) PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance!!
            return (store.scaleY * height).toInt()
        }

    fun layoutItems() {
        for (row in rows) {
            for (item in row) {
                // With unitX 0.25, unitWidth 0.25 and width 400, left is 100 and right is 200.
                item.left = (item.unitX * width).toInt()
                item.right = ((item.unitX + item.unitWidth) * width).toInt()
                item.top = (item.unitY * height).toInt()
                item.bottom = ((item.unitY + item.unitHeight) * height).toInt()
            }
        }
    }
}
