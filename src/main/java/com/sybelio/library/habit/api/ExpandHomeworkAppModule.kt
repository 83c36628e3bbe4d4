package com.sybelio.library.habit.api

import com.sybelio.expandhomework.model.EPHomeworkInputModel
import com.sybelio.expandhomework.repository.EPHomeworkInputRepository
import com.sybelio.library.check.api.appModule
import com.sybelio.library.kotlinmanager.BaseModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules of the habit and expanded homework pages: the checking library's view models
 * and repositories, and the homework input page's.
 */
class ExpandHomeworkAppModule : BaseModule() {

    private val expandHomeworkModule = module {
        viewModel { EPHomeworkInputModel(get()) }
        single { EPHomeworkInputRepository() }
    }

    override fun getModules(): List<Module> = appModule + expandHomeworkModule
}
