/*
 * Empty @Keep class with an empty companion object and no behaviour.
 */
package com.obvadex.threered

import androidx.annotation.Keep

@Keep
class ThreeRedCommInit {

    companion object
}
