package yb

import com.hjq.permissions.IPermissionInterceptor

/**
 * The app's global permission interceptor (own, minified name), set with
 * XXPermissions.setInterceptor: it keeps the library's default request flow.
 */
class g_2 : IPermissionInterceptor
