package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored session: the auth token, the user's phone and the pending-checkout keys
 * (luckgo_pending_*) that the repository and the view model read from [prefs].
 */
class CheckoutPreferences(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("luckgo_prefs", Context.MODE_PRIVATE)

    /** A null or blank token signs the user out. */
    var token: String?
        get() = prefs.getString("luckgo_auth_token", null)?.takeIf { it.isNotBlank() }
        set(value) {
            prefs.edit().apply { if (value.isNullOrBlank()) remove("luckgo_auth_token") else putString("luckgo_auth_token", value) }.apply()
        }

    /** Never null: "" until a phone is saved. */
    var phone: String
        get() = prefs.getString("luckgo_phone", null).orEmpty()
        set(value) {
            prefs.edit().putString("luckgo_phone", value).apply()
        }
}
