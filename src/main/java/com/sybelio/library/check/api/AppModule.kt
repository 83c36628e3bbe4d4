/*
 * Declares the Koin dependency modules. View models are created through the viewModel factory and
 * get their constructor argument resolved with get() from the registered definitions. Repositories
 * are singletons. appModule groups both modules for startup.
 */
package com.sybelio.library.check.api

import com.sybelio.library.check.model.CheckHomewokrModel
import com.sybelio.library.check.model.HabitHomeworkModel
import com.sybelio.library.check.repository.CheckHomeworkRepository
import com.sybelio.library.check.repository.HabitHomeworkRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel {
        HabitHomeworkModel(get())
    }
    viewModel {
        CheckHomewokrModel(get())
    }
}

val repositoryModule = module {
    // single keeps one instance, so both view models share the same repository objects.
    single { HabitHomeworkRepository() }
    single { CheckHomeworkRepository() }
}

val appModule = listOf(viewModelModule, repositoryModule)
