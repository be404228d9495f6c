/*
 * An activity that, when constructed, schedules an InitTask on the main thread and, in onCreate,
 * reads the tracker from the application's PrizeComponent.
 */
package com.fentavio.appsprize.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import common.Preconditions2
import gamescreen.InitTask
import prize.PrizeComponent

class AppsPrizeActivity : ComponentActivity() {

    init {
        Preconditions2.runOnMainThread(InitTask(this, 9))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrizeComponent.getInstance(applicationContext).tracker
    }
}
