package fm.qingting.common.android.permission

/** The answer to a permission rationale: go on with the system request, or drop it. */
interface PermissionCallback {
    fun continueRequest()
    fun cancelRequest()
}
