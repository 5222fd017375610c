package permissions

import com.hjq.permissions.OnPermissionDescription

/**
 * Carries the explanation (title, description) of a permission request; it adds no step of its
 * own, so the request follows XXPermissions' default flow.
 */
class PermissionDescription(val title: String, val description: String) : OnPermissionDescription
