/*
 * Runs background database work on one shared thread, so queued tasks run one at a time in the
 * order they were submitted.
 */
package com.bradetor.socialaudit.database

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}

/**
 * Uses the same executor as ioThread, so its tasks wait in the same queue as theirs.
 */
fun ioThreadFormField(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
