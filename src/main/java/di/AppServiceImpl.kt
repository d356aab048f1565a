/*
 * AppService backed by the Koin scope it was created in.
 */
package di

import org.koin.core.scope.Scope
import service.AppService

class AppServiceImpl(val scope: Scope) : AppService
