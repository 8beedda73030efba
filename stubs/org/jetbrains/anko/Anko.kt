// Replacement for anko (org.jetbrains.anko): only the extensions this app calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.widget.Toast

/**
 * Starts activity T with the pairs as intent extras.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    org.jetbrains.anko.b.a.c(this, T::class.java, *params)
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
