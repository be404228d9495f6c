/*
 * Receives a broadcast that lists package names and adds a BlockAppsTask for them to the shared
 * PrizeComponent task queue. It posts a QueuedTaskRunner to the queue's handler only when this
 * task is the only one waiting.
 */
package com.fentavio.appsprize

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import prize.BlockAppsTask
import prize.PrizeComponent
import prize.QueuedTaskRunner

class AppsPrizeInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (context == null) return
        if (intent.action != "com.fentavio.appsprize.ACTION_BLOCK_APP") {
            Log.w("[AppsPrize] ", "AppsPrizeReceiver: Invalid action ${intent.action}")
            return
        }

        // If the extra is missing, packages is null and nothing is queued. An empty list still
        // queues a task.
        val packages = intent.getStringArrayListExtra("package_names")?.toList()

        Log.d("[AppsPrize] ", "AppsPrizeReceiver: try blocking $packages")

        if (packages != null) {
            val component = PrizeComponent.getInstance(context)
            val queue = component.taskQueue
            val task = BlockAppsTask(component, packages)
            val tasks = queue.tasks
            tasks.add(task)
            // Processing is only started when the queue was empty before this task
            if (tasks.size == 1) {
                // When other tasks are already waiting, nothing is posted here, so the new task
                // stays in tasks behind them.
                queue.handler.post(QueuedTaskRunner(10, task, queue))
            }
        }
    }
}
