package yb

import com.hjq.permissions.IPermissionInterceptor

/**
 * The app's global permission interceptor, set with
 * XXPermissions.setInterceptor: it keeps the library's default request flow.
 */
class GlobalPermissionInterceptor : IPermissionInterceptor
