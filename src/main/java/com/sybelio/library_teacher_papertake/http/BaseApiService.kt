/*
 * Declares an empty interface with no methods or properties.
 */
package com.sybelio.library_teacher_papertake.http

interface BaseApiService
