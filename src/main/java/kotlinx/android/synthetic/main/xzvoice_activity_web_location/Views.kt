/*
 * The views of xzvoice_activity_web_location as Activity properties, as the Kotlin Android
 * Extensions plugin (Gradle only, removed in Kotlin 1.8) would synthesize them.
 */
package kotlinx.android.synthetic.main.xzvoice_activity_web_location

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lansalix.ad.R
import com.lansalix.ad.ui.custom.CountDownCloseImg

/**
 * Each read runs findViewById again, with no caching, so the view tree is searched on every
 * access.
 */
val Activity.icon_back: CountDownCloseImg get() = findViewById(R.id.icon_back)
val Activity.iv_refresh: ImageView get() = findViewById(R.id.iv_refresh)
val Activity.status_bar_title: TextView get() = findViewById(R.id.status_bar_title)
/**
 * The view type is inferred from the declared property type, so it must match the layout's element
 * or the cast fails.
 */
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
/**
 * If the Activity's layout lacks the id, the non-null type makes the read throw rather than return
 * null.
 */
val Activity.top_title_layout: View get() = findViewById(R.id.top_title_layout)
