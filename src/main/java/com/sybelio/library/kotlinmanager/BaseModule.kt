package com.sybelio.library.kotlinmanager

import org.koin.core.module.Module

/**
 * A library's Koin modules, handed to KotlinManager when the app starts.
 */
abstract class BaseModule {

    abstract fun getModules(): List<Module>
}
