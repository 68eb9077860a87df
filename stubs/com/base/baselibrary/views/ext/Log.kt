// Stand-in for the maker's base library (not served by any registry): its error-log shorthand.
package com.base.baselibrary.views.ext

import android.util.Log

fun loge(message: String) {
    Log.e("BaseLibrary", message)
}
