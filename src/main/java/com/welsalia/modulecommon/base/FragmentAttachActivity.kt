package com.welsalia.modulecommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.ActivityStarter

/** Hosts the fragment whose class name the intent gives, with the intent's bundle as its arguments. */
class FragmentAttachActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(ActivityStarter.EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra(ActivityStarter.EXTRA_BUNDLE)
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commitNow()
    }
}
