package permission

import com.hjq.permissions.OnPermissionDescription

/**
 * Carries the explanation (title, description) of a permission request; it adds no step of its
 * own, so the request follows XXPermissions' default flow.
 */
class PermissionTip(val title: String?, val description: String?, val titleRes: Int = 0, val descriptionRes: Int = 0) :
    OnPermissionDescription {

    constructor(titleRes: Int, descriptionRes: Int) : this(null, null, titleRes, descriptionRes)
}
