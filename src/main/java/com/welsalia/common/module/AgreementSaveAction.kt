package com.welsalia.common.module

import android.app.Activity
import android.view.View

/**
 * Runs once the agreement is stored: the page that waited behind the agreement shows, then
 * [then] runs, if given.
 */
class AgreementSaveAction(private val activity: Activity, private val then: Runnable?) : Runnable {
    override fun run() {
        activity.findViewById<View>(android.R.id.content).visibility = View.VISIBLE
        then?.run()
    }
}
