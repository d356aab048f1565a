package app

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Take the place of Robolectric's own TabHost and TabSpec shadows, which keep tabs in a list of
 * their own and show none: with these, Android's TabHost runs as it is.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
