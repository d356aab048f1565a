package com.valmetia.imemodule.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.valmetia.imemodule.R
import com.valmetia.imemodule.ui.setup.SetupPage

/**
 * The keyboard's settings (settings_nav): the sidebar symbols, with the setup steps over them
 * while the keyboard is not yet enabled and chosen. Deep links (MultiActionClickListener) open a
 * page of it.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_settings)
        if (savedInstanceState == null && SetupPage.firstUndonePage(this) != null) {
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.navigate(R.id.setupFragment)
        }
    }
}
