/*
 * Holds the permission list to request before reading images, chosen once from the running SDK
 * level when the object is first loaded.
 */
package permission

import android.Manifest
import android.os.Build

object PermissionUtil {
    /**
     * What reading a picked image needs: the media permission from Android 13 on, the storage one
     * before.
     */
    @JvmField
    val PERMISSIONS_STORAGE: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
