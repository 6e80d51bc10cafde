/*
 * Forwards each call unchanged to a platform method and returns its result, keeping no state:
 * permission checks and requests and receiver registration go to the given MainActivity, and a
 * class lookup goes to the given cache.
 */
package kotlin.streams.jdk8

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import kr.co.jaltaRen.android.MainActivity

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun checkPermission(activity: MainActivity, permission: String): Int {
        return activity.checkSelfPermission(permission)
    }

    @JvmStatic
    public fun getCachedValue(
        cache: `ClassValueCtorCache$cache$1`,
        clazz: Class<*>,
    ): Any? {
        return cache.get(clazz)
    }

    @JvmStatic
    public fun registerReceiver(
        activity: MainActivity,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        flags: Int,
    ): Intent? {
        // Returns the first sticky Intent matching the filter, or null if none.
        return activity.registerReceiver(receiver, filter, flags)
    }

    @JvmStatic
    public fun requestPermissions(
        activity: MainActivity,
        permission: Array<out String?>,
        requestCode: Int,
    ) {
        // The outcome arrives later through the activity's permission-result callback, tagged with
        // this requestCode.
        activity.requestPermissions(permission, requestCode)
    }
}
