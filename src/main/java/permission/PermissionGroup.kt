package permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * Carries the explanation (title, description) of a permission request; it adds no step of its
 * own, so the request follows XXPermissions' default flow.
 */
class PermissionGroup(val title: String, val description: String) : IPermissionInterceptor
