package com.bradetor.socialaudit.misc

import android.Manifest
import android.os.Build

/**
 * The legacy storage permissions this Android can grant: Android 10 and later never grant the
 * write, nor 13 and later the read, so each is asked for only where it can be granted.
 */
fun grantableStoragePermissions(): Array<String> = listOfNotNull(
    Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.P },
    Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 }
).toTypedArray()
