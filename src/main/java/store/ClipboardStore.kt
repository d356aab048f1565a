/*
 * Serializes clipboard history access through one ClipboardDao, with every method synchronized on
 * the store instance.
 */
package store

import database.ClipboardDao
import entity.ClipboardItem
import sqlite.DatabaseHelper

class ClipboardStore(helper: DatabaseHelper?) {
    /**
     * A null helper throws here, when the store is constructed.
     */
    private val database = ClipboardDao(helper!!)
    @Synchronized
    fun saveClipboardItem(copy: ClipboardItem) {
        database.upsertClipboardItem(copy)
    }

    /** The history, pinned items first, then the newest. */
    @Synchronized
    fun loadClipboardHistory(): ArrayList<ClipboardItem> = database.loadClipboardHistory()

    @Synchronized
    fun removeClipboardItem(item: ClipboardItem) {
        database.removeClipboardItem(item)
    }
}
