package com.bradetor.socialaudit.misc

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Dismisses this dialog when [lifecycle] is destroyed, so it does not outlive its screen while a call is out. */
fun Dialog.dismissWhenDestroyed(lifecycle: Lifecycle) =
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismiss() })
