/*
 * Reacts to a finished task in a mode fixed at construction. Mode 0 copies a successful string
 * result into slot 0 of an array. Modes 1 and 2 each hand a fresh TaskCompletionSource, wrapped
 * together with source, to y.g.execute and attach a SuccessHandler that carries the next mode. Any
 * other mode removes a completion source from source's e collection under a lock. The second
 * constructor always picks that last mode.
 */
package com.zaldeto.arccustomerapp.fcmnotification

import android.content.ContextWrapper
import com.zaldeto.arccustomerapp.libraries.SuccessHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.integrity.internal.b
import com.google.firebase.storage.i
import kotlin.jvm.internal.y

class TaskCompletionHandler : OnCompleteListener<Any?> {
    @JvmField
    val needUpdate: Int
    @JvmField
    val completionSource: Any?
    @JvmField
    val source: Any?

    constructor(context: ContextWrapper, target: Any?, mode: Int) {
        // Any mode other than 0, 1 or 2 falls to the else branch, which casts source to b and
        // completionSource to TaskCompletionSource.
        needUpdate = mode
        completionSource = context
        source = target
    }

    constructor(source: b, completionSource: TaskCompletionSource<*>) {
        needUpdate = 3
        this.source = source
        this.completionSource = completionSource
    }

    override fun onComplete(task: Task<Any?>) {
        // 0: store the result, 1 and 2: run a storage request and forward its result,
        // 3: stop tracking the finished completion source
        when (needUpdate) {
            // A failed task leaves the slot as it was; only index 0 is written, so the array needs
            // at least one element.
            0 -> if (task.isSuccessful) {
                (source as Array<String?>)[0] = task.result as String?
            }
            1 -> {
                val taskCompletionSource = TaskCompletionSource<String>()
                y.g.execute(androidx.core.provider.a(source as i, taskCompletionSource))
                taskCompletionSource
                        .task
                        .addOnSuccessListener(SuccessHandler(this, 2))
            }
            2 -> {
                val task1 = TaskCompletionSource<String>()
                y.g.execute(androidx.core.provider.a(source as i, task1))
                task1
                        .task
                        .addOnSuccessListener(SuccessHandler(this, 3))
            }
            else -> {
                val integrityService = source as b
                // The removal runs inside a block synchronized on source's f, so it is serialized
                // with other blocks locked on that same object.
                synchronized(integrityService.f) {
                    integrityService.e.remove(completionSource as TaskCompletionSource<*>)
                }
            }
        }
    }
}
