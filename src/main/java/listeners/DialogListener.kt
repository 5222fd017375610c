package listeners

/** A confirm dialog's answer; cancelling calls onCancel. */
interface DialogListener {
    fun onConfirm()

    fun onCancel() {}
}
