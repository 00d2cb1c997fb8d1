/*
 * Runs a Callable on a single-thread executor that each task creates for itself, and passes the
 * result to an optional callback. execute stores the callback and submits the task. FutureTask
 * calls done when the work ends, and done forwards get() to the callback. If the task is already
 * done, execute calls the callback directly.
 */
package com.mivario.chat.gallery.util.future

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

class CallableFutureTask<T>(callable: Callable<T>) : FutureTask<T>(callable) {
    private val executorService: ExecutorService
    private var callback: FutureCallback<T>? = null

    init {
        executorService = Executors.newSingleThreadExecutor()
    }

    fun execute(callback: FutureCallback<T>? = null) {
        // Stored before submitting so that done(), which runs when the task finishes, can find it.
        this.callback = callback
        if (!this.isDone) {
            executorService.submit(this)
        } else {
            if (this.callback != null) {
                this.callback!!.onSuccess(get())
            }
        }
    }

    override fun done() {
        super.done()
        try {
            // get() rethrows a failure or cancellation here; those are only printed, and the
            // callback is not called.
            if (callback != null) callback!!.onSuccess(this.get())
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: CancellationException) {
            e.printStackTrace()
        }
    }
}
