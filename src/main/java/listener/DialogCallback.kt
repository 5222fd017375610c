package listener

/** A dialog's two answers. */
interface DialogCallback {
    fun onConfirm()

    fun onCancel() {}
}
