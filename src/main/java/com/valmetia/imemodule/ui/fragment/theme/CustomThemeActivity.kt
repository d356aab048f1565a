package com.valmetia.imemodule.ui.fragment.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.view.keyboard.KeyboardPreviewView

/**
 * Makes a keyboard theme with the picture at the srcImageFilePath extra as its background and
 * shows it on a keyboard preview; confirming makes it the keyboard's active theme and answers OK.
 */
class CustomThemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_custom_theme)
        val customTheme = ThemeManager.createTheme(this, intent.getStringExtra(EXTRA_SRC_IMAGE_FILE_PATH))
        findViewById<KeyboardPreviewView>(R.id.preview).setTheme(customTheme)
        findViewById<View>(R.id.cancel).setOnClickListener { finish() }
        findViewById<View>(R.id.confirm).setOnClickListener {
            ThemeManager.setActiveTheme(customTheme)
            setResult(RESULT_OK)
            finish()
        }
    }

    /** Opens the page on a picture's path; answers whether its theme became the keyboard's. */
    class Contract : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(context, CustomThemeActivity::class.java).putExtra(EXTRA_SRC_IMAGE_FILE_PATH, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == RESULT_OK
    }

    companion object {
        const val EXTRA_SRC_IMAGE_FILE_PATH = "srcImageFilePath"
    }
}
