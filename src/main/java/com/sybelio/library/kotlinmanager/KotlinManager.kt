package com.sybelio.library.kotlinmanager

import android.app.Application
import android.content.Context
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin for the app's Kotlin libraries with the modules they bring; a second call adds its
 * modules to the running Koin.
 */
class KotlinManager private constructor() {

    companion object {
        private val instance by lazy { KotlinManager() }

        fun get(): KotlinManager = instance
    }

    fun initKotlinModule(application: Application, modules: List<BaseModule>) {
        val koinModules = modules.flatMap { it.getModules() }
        if (GlobalContext.getOrNull() == null) {
            // the application, as the modules' android context
            val appContextModule = module {
                single<Context> { application }
                single { application }
            }
            startKoin {
                modules(listOf(appContextModule) + koinModules)
            }
        } else {
            loadKoinModules(koinModules)
        }
    }
}
