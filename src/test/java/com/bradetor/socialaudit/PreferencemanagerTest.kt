package com.bradetor.socialaudit

import org.robolectric.RuntimeEnvironment
import com.bradetor.socialaudit.misc.Preferencemanager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencemanagerTest {
    @Test
    fun loginStateOutlivesTheManagerThatStoredIt() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("none", Preferencemanager(context).GetToken())
        Preferencemanager(context).SetToken("t1")
        assertEquals("t1", Preferencemanager(context).GetToken())
    }
}
