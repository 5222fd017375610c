package interceptor

import com.hjq.permissions.IPermissionInterceptor

/**
 * Carries the explanation (title, description) of a permission request; it adds no step of its
 * own, so the request follows XXPermissions' default flow.
 */
class PermissionTipInterceptor(val title: Int, val description: Int) : IPermissionInterceptor
