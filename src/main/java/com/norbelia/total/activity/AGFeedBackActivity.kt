/*
 * Collects a feedback text, a category and up to five uploaded images or videos, then sends them
 * once the user is logged in. Media picked in the gallery arrive through galleryLauncher and go to
 * uploadEntities, which uploads each file through fileViewModel. Each upload that succeeds is
 * appended to feedbackFiles and selectedEntities, which stay index-aligned with the five preview
 * slots; currentIndex names the slot to fill next. Deleting a file removes it from the server
 * first, then removeFileAt shifts both lists forward and redraws the slots. The back button and
 * the contact menu item both go through submitWithChecks, which can delete every uploaded file
 * before leaving.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.norbelia.pdf.R
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.databinding.ActivityAgFeedbackBinding
import com.norbelia.total.image.compat.Gallery
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.activity.MaterialGalleryActivity
import com.norbelia.total.image.sample.callbacks.SimpleGalleryListener
import com.norbelia.total.image.utils.GalleryUtils
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.BottomDialogUtils
import com.norbelia.total.utils.FilePathUtils
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import com.norbelia.total.viewmodel.AGFileViewModel
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import dialog.FeedbackDialogUtils
import androidx.activity.result.contract.ActivityResultContracts
import permission.PermissionInterceptor
import toast.ToastUtils
import java.io.File

class AGFeedBackActivity : BaseFeedbackActivity() {

    private lateinit var binding: ActivityAgFeedbackBinding
    /**
     * Read from the "isRequireImage" extra; when true, the required marker shows and submitting
     * needs at least one uploaded file.
     */
    private var requireImage: Boolean = false
    private val feedbackViewModel: AGFeedBackViewModel by viewModels()
    /**
     * Performs the uploads and server-side deletions that the slot methods below start.
     */
    val fileViewModel: AGFileViewModel by viewModels()
    /**
     * Set from the spinner's selected text and sent with the feedback; it stays empty until the
     * spinner reports a selection.
     */
    var selectedType: String = ""
    /**
     * Number of preview slots. The gallery limit is maxCount minus the files already chosen, so
     * with 2 uploaded the picker allows 3.
     */
    private val maxCount = 5

    /**
     * 1-based slot that showPreviewImage fills. It goes up after each successful upload and is
     * moved back to the freed slot by removeFileAt.
     */
    private var currentIndex = 1

    private val logTag = "AGFeedBackActivity"
    private var title: String = ""
    private var content: String = ""
    private var desc: String = ""
    private var category: String = ""
    private var contentHint: String = ""
    /**
     * True when the shown title equals the default resource string; it is passed to the exit
     * dialog so that dialog can vary its text.
     */
    private var isDefaultTitle: Boolean = true
    /**
     * Parallel to feedbackFiles: entry i belongs to slot i+1 and keeps the local uri that
     * removeFileAt uses to redraw the previews.
     */
    private val selectedEntities = ArrayList<ScanEntity>()
    /**
     * Server paths and media kinds of the uploaded files, in slot order. This list is what gets
     * submitted and what gets deleted on exit.
     */
    private val feedbackFiles = ArrayList<FeedbackFilesType>()

    /**
     * Text cap: longer input is truncated by the watcher, and the submit button needs a length in
     * 1..maxLength.
     */
    val maxLength = 1000

    /**
     * Hands the content container to the base class.
     */
    override fun getEdgeToEdgeFlexView(): View {
        return binding.llContent
    }

    /**
     * Order matters: the extras must be read before setupViews uses them, and the text watcher is
     * added after setupViews has put any preset content in the field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()
        setupViews()
        bindClickListeners()
        registerBackPressHandler()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.feedback_menu, menu)
        return true
    }

    /**
     * The contact item leaves through submitWithChecks, so the confirmation and file cleanup
     * happen before navigating; returning true consumes the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_contact -> {
                submitWithChecks {
                    AppNavigator.openContactPage(this)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, before it starts, as the result API requires.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GalleryResultCallback(SimpleGalleryListener(this) { entities ->
            LogUtils.logDebugWithTag(logTag, "onGalleryResources: ${entities.size}")
            // A cancelled or empty pick uploads nothing.
            if (entities.isNotEmpty()) {
                uploadEntities(entities)
            }
        })
    )

    /**
     * Decides how to leave the page. With no text and no files, callback runs at once. In every
     * other case the exit dialog appears, and confirming deletes the uploaded files before
     * callback runs. Its last argument is true only when files exist but the text is empty. Text
     * is trimmed, so "   " with no files counts as nothing entered and leaves at once.
     */
    private fun submitWithChecks(callback: () -> Unit) {
        val content = binding.etContent.text?.trim().toString()
        when {
            content.isEmpty() && feedbackFiles.size == 0 -> {
                callback()
                return
            }

            content.isEmpty() && feedbackFiles.size > 0 -> {
                FeedbackDialogUtils.showExitConfirmDialog(this, isDefaultTitle, true) {
                    deleteUploadedFiles {
                        callback()
                    }
                }
                return
            }

            content.isNotEmpty() && feedbackFiles.size == 0 -> {
                FeedbackDialogUtils.showExitConfirmDialog(this, isDefaultTitle, false) {
                    deleteUploadedFiles {
                        callback()
                    }
                }
                return
            }

            else -> {
                FeedbackDialogUtils.showExitConfirmDialog(this, isDefaultTitle, false) {
                    deleteUploadedFiles {
                        callback()
                    }
                }
            }
        }
    }

    /**
     * Loads file into slot currentIndex, shows that slot's delete icon and reveals the next slot's
     * frame so another file can be added; slot 5 has no next frame. A currentIndex outside 1..5
     * draws nothing.
     */
    private fun showPreviewImage(file: File) {
        when (currentIndex) {
            1 -> {
                if (binding.ivAfb1.visibility != View.VISIBLE) {
                    binding.ivAfb1.visibility = View.VISIBLE
                }
                if (binding.ivAfbDelete1.visibility != View.VISIBLE) {
                    binding.ivAfbDelete1.visibility = View.VISIBLE
                }
                if (binding.flAfb2.visibility != View.VISIBLE) {
                    binding.flAfb2.visibility = View.VISIBLE
                }
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb1)
            }

            2 -> {
                if (binding.ivAfb2.visibility != View.VISIBLE) {
                    binding.ivAfb2.visibility = View.VISIBLE
                }
                if (binding.ivAfbDelete2.visibility != View.VISIBLE) {
                    binding.ivAfbDelete2.visibility = View.VISIBLE
                }
                if (binding.flAfb3.visibility != View.VISIBLE) {
                    binding.flAfb3.visibility = View.VISIBLE
                }
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb2)
            }

            3 -> {
                if (binding.ivAfb3.visibility != View.VISIBLE) {
                    binding.ivAfb3.visibility = View.VISIBLE
                }
                if (binding.ivAfbDelete3.visibility != View.VISIBLE) {
                    binding.ivAfbDelete3.visibility = View.VISIBLE
                }
                if (binding.flAfb4.visibility != View.VISIBLE) {
                    binding.flAfb4.visibility = View.VISIBLE
                }
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb3)
            }

            4 -> {
                if (binding.ivAfb4.visibility != View.VISIBLE) {
                    binding.ivAfb4.visibility = View.VISIBLE
                }
                if (binding.ivAfbDelete4.visibility != View.VISIBLE) {
                    binding.ivAfbDelete4.visibility = View.VISIBLE
                }
                if (binding.flAfb5.visibility != View.VISIBLE) {
                    binding.flAfb5.visibility = View.VISIBLE
                }
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb4)
            }

            5 -> {
                if (binding.ivAfb5.visibility != View.VISIBLE) {
                    binding.ivAfb5.visibility = View.VISIBLE
                }
                if (binding.ivAfbDelete5.visibility != View.VISIBLE) {
                    binding.ivAfbDelete5.visibility = View.VISIBLE
                }
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb5)
            }
        }

    }

    /**
     * Index is 1-based. An index beyond the uploaded files finds no entry and does nothing. The
     * empty callback means only removeFileAt runs after the deletion.
     */
    private fun deleteFileAt(index: Int) {
        currentIndex = index
        val type = feedbackFiles.getOrNull(index - 1)
        type?.let {
            deleteFileFromServer(index, type.qiniuKey) {

            }
        }
    }

    /**
     * The suffix is the text after the last dot of the absolute path, so "/a/b.c.jpg" gives "jpg";
     * a path with no dot gives "unknow". An empty string comes back when the entity has no
     * resolvable file.
     */
    private fun buildServerPath(entity: ScanEntity): String {
        val orgFile = GalleryUtils.getFileFromScanEntity(this, entity)
            ?: return ""
        val suffix = if (orgFile.absolutePath.contains(".")) {
            orgFile.absolutePath.split(".").let { it[it.lastIndex] }
        } else {
            "unknow"
        }
        return FilePathUtils.generateFilePath("image/feedback", suffix, true)
    }

    /**
     * Takes a 0-based position, unlike the 1-based slot methods. Any other value falls back to the
     * first slot.
     */
    private fun getPreviewImageView(index: Int): ImageView {
        return when (index) {
            0 -> binding.ivAfb1
            1 -> binding.ivAfb2
            2 -> binding.ivAfb3
            3 -> binding.ivAfb4
            4 -> binding.ivAfb5
            else -> binding.ivAfb1
        }
    }

    /**
     * The callback is enabled from the start, so each back press goes through submitWithChecks,
     * and finish runs only after it allows.
     */
    private fun registerBackPressHandler() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    submitWithChecks { finish() }
                }
            },
        )
    }

    private fun bindClickListeners() {
        setupCategorySpinner()
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Over the limit, setText calls this watcher again with exactly maxLength characters,
            // which takes the first branch and updates the counter. Pasting up to 1012 characters
            // cuts the text to 1000, and the toast reports the 12 extra.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.length
                if (length <= maxLength) {
                    binding.tvCount.setText(
                        "${length}/${maxLength}"
                    )
                } else {
                    binding.etContent.setText(binding.etContent.text.toString().substring(0, maxLength))
                    // 将光标移动到末尾
                    binding.etContent.setSelection(binding.etContent.length())
                    ToastUtils.show(
                        getString(R.string.feedback_text_over_limit, length.minus(maxLength))
                    )
                }
                // Uses the field's length after any truncation, so the button never sees a length
                // above maxLength.
                updateSubmitButton(binding.etContent.length())
            }

            override fun afterTextChanged(s: Editable) {

            }
        }

        binding.etContent.addTextChangedListener(textWatcher)
        // Text given by the caller was set before the watcher: it is counted and cut here.
        textWatcher.onTextChanged(binding.etContent.text, 0, 0, binding.etContent.length())
        // The delete icons remove a file without asking; tapping the preview itself goes through
        // onSlotClicked, which asks first.
        binding.ivAfbDelete1.setOnClickListener { deleteFileAt(1) }
        binding.ivAfbDelete2.setOnClickListener { deleteFileAt(2) }
        binding.ivAfbDelete3.setOnClickListener { deleteFileAt(3) }
        binding.ivAfbDelete4.setOnClickListener { deleteFileAt(4) }
        binding.ivAfbDelete5.setOnClickListener { deleteFileAt(5) }
        binding.ivAfb1.setOnClickListener { onSlotClicked(1) }
        binding.ivAfb2.setOnClickListener { onSlotClicked(2) }
        binding.ivAfb3.setOnClickListener { onSlotClicked(3) }
        binding.ivAfb4.setOnClickListener { onSlotClicked(4) }
        binding.ivAfb5.setOnClickListener { onSlotClicked(5) }
        // Submitting first starts a login session; the feedback is sent only from
        // submitCallback.onSuccess.
        binding.btnSubmit.setOnClickListener { LoginManager.createSession(this).setLoginCallback(submitCallback).start() }
    }

    /**
     * Once the user is logged in, the feedback with its uploaded files goes to the server and the page
     * closes with RESULT_OK, so the list that opened it reloads; a refusal shows its message.
     */
    private val submitCallback = object : LoginCallback {
        override fun onSuccess(userInfo: AGV2UserInfo) {
            // The text is trimmed, and a copy of the file list is sent so later slot changes do
            // not touch the request.
            val text = binding.etContent.text.toString().trim()
            feedbackViewModel.submitFeedback(selectedType, text, feedbackFiles.toList(), {
                ToastUtils.showRes(R.string.feedback_submitted)
                setResult(RESULT_OK)
                finish()
            }, { ToastUtils.show(it) })
        }

        // A failed login leaves the page as it is.
        override fun onFailure(status: LoginFailedStatus) {}
    }

    /**
     * Missing or empty string extras fall back to resources, except content, which becomes empty.
     * isDefaultTitle is computed after the fallback, so a caller that passes the default title
     * text itself also counts as default.
     */
    private fun readIntentExtras() {
        val defaultTitle = resources.getString(R.string.feedback_title)
        title = intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: defaultTitle
        desc = intent.getStringExtra("desc")?.takeIf { it.isNotEmpty() } ?: resources.getString(
            R.string.feedback_desc
        )
        category = intent.getStringExtra("category")?.takeIf { it.isNotEmpty() } ?: "意见反馈"
        contentHint = intent.getStringExtra("contentHint")?.takeIf { it.isNotEmpty() } ?: resources.getString(
            R.string.feedback_content_hint
        )
        isDefaultTitle = (title == defaultTitle)
        requireImage = intent.getBooleanExtra("isRequireImage", false)
        content = intent.getStringExtra("content") ?: ""
    }

    /**
     * Options come from a string array, and the selected item's text becomes selectedType; with
     * nothing selected, the first option is used.
     */
    private fun setupCategorySpinner() {
        val categoryOptions: Array<String> = resources.getStringArray(R.array.feedback_types)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            categoryOptions
        )
        binding.spinnerType.adapter = adapter
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(position).toString()
                selectedType = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                selectedType = categoryOptions[0]
            }
        }
    }

    /**
     * The category row shows only under the default title. isDefaultTitle is recomputed here
     * locally with the same test as readIntentExtras.
     */
    private fun setupViews() {
        ToolbarUtils.setupToolbarWithTitle(this, title, binding.agToolbar)
        val defaultTitle = resources.getString(R.string.feedback_title)
        val isDefaultTitle = (title == defaultTitle)
        if (isDefaultTitle) {
            binding.llFeedbackType.visibility = View.VISIBLE
        } else {
            binding.llFeedbackType.visibility = View.GONE
        }
        if (content.isNotEmpty()) {
            binding.etContent.setText(content)
        }
        binding.etContent.hint = contentHint
        binding.tvDesc.text = desc
        binding.tvRequired.visibility = if (requireImage) View.VISIBLE else View.GONE
        // Sets the button's first state from any preset content and from requireImage.
        updateSubmitButton(binding.etContent.length())
    }

    /**
     * onDeleted runs only once selectedEntities is empty, so when deleteUploadedFiles deletes every
     * file its callback fires once, after the last deletion. On failure the file stays in its slot
     * and onDeleted never runs.
     */
    private fun deleteFileFromServer(index: Int, key: String, onDeleted: () -> Unit) {
        // The loading dialog stays up until either the success or the failure callback dismisses
        // it.
        showLoading(R.string.deleting)
        fileViewModel.deleteFile(
            key,
            {
                // Success removes the file from the slot lists before the empty check, so the
                // check sees the list after this removal.
                removeFileAt(index)
                dismissLoading()
                if (selectedEntities.isEmpty()) {
                    onDeleted()
                }
            },
            { err ->
                dismissLoading()
                ToastUtils.show(err)
            },
        )
    }

    /**
     * The button needs text of 1..maxLength and, when requireImage is set, at least one file. With
     * requireImage, 20 characters and no file it stays disabled; after one upload it turns on.
     */
    private fun updateSubmitButton(textLength: Int) {
        val imageReady = !requireImage || feedbackFiles.size > 0
        val textReady = textLength in 1..maxLength
        val enabled = textReady && imageReady
        binding.btnSubmit.isEnabled = enabled
        val color = if (enabled) R.color.feedback_submit_enabled else R.color.feedback_submit_disabled
        // The colour is set through the button's delegate, and it always matches the enabled state
        // computed above.
        binding.btnSubmit.delegate.setBackgroundColor(resources.getColor(color))
    }

    // A filled slot asks to delete its file, an empty one lets the user pick a video or images
    private fun onSlotClicked(index: Int) {
        // Slot index is filled when at least index files exist: with 2 files, slots 1 and 2 ask
        // for deletion and slot 3 opens the picker.
        if (feedbackFiles.size >= index) {
            FeedbackDialogUtils.showDeleteConfirmDialog(this) {
                deleteFileAt(index)
            }
            return
        }
        BottomDialogUtils.showSelectMediaDialog(
            this,
            { requestMediaPermission(true) },
            { requestMediaPermission(false) }
        )
    }

    /**
     * Requests the matching media read permission together with camera. When every permission is
     * granted, the gallery opens limited to the free slots. Otherwise a toast shows and the
     * permission settings page opens for the same permissions.
     */
    private fun requestMediaPermission(video: Boolean) {
        val key = if (video) "android.permission.READ_MEDIA_VIDEO" else "android.permission.READ_MEDIA_IMAGES"
        val mimeTypeId = if (video) R.string.select_video else R.string.select_image

        XXPermissions.with(this)
            .permission(key, "android.permission.CAMERA")
            .interceptor(
                PermissionInterceptor(
                    getString(R.string.feedback_title),
                    getString(R.string.feedback_permission_desc)
                )
            )
            .request { _, allGranted ->
                if (allGranted) {
                    val configs = GalleryUtils.createGalleryConfigs(
                        this,
                        video,
                        maxCount - selectedEntities.size,
                        false
                    )
                    val materialConfig = GalleryUtils.createMaterialGalleryConfig(
                        this,
                        mimeTypeId
                    )
                    Gallery.startGallery(
                        this,
                        configs,
                        materialConfig,
                        MaterialGalleryActivity::class.java,
                        galleryLauncher
                    )
                } else {
                    ToastUtils.showRes(R.string.permission_denied)
                    XXPermissions.startPermissionActivity(this, key, "android.permission.CAMERA")
                }
            }
    }

    /**
     * An entity without a resolvable file is skipped with no message. The server path is recorded
     * in uploadProgress and uploadedKeys before the upload starts.
     */
    private fun uploadEntity(entity: ScanEntity) {
        val orgFile = GalleryUtils.getFileFromScanEntity(this, entity) ?: return
        val fileName = buildServerPath(entity)

        showLoading(R.string.uploading)
        uploadProgress[fileName] = 0
        uploadedKeys.add(fileName)
        fileViewModel.uploadFileByBig(
            this, this, orgFile,
            fileName,
            { path ->
                dismissLoading()
                // Both lists grow together here, which keeps their indices aligned. Slots fill in
                // the order the success callbacks run.
                feedbackFiles.add(FeedbackFilesType(entity.isVideo(), path))
                selectedEntities.add(entity)
                updateSubmitButton(binding.etContent.text.length)
                showPreviewImage(orgFile)
                // Advanced after drawing, so the next upload fills the following slot.
                currentIndex++
            },
            { error ->
                dismissLoading()
                // A failed upload changes neither list, so its slot stays free.
                LogUtils.logDebugWithTag(logTag, "onFailed: $error")
                ToastUtils.show(getString(R.string.upload_failed) + ":" + error)
            },
            { progress ->
                showLoading(
                    getString(R.string.uploading) + ":" + progress + "%"
                )
            })
    }

    /**
     * Keyed by server path; uploadEntities clears it for each new pick.
     */
    private val uploadProgress = HashMap<String, Int>()
    /**
     * Server paths of started uploads; uploadEntities does not clear it.
     */
    private val uploadedKeys = ArrayList<String>()

    /**
     * Each entity is uploaded on its own, and each one shows its own loading and result.
     */
    private fun uploadEntities(entities: List<ScanEntity>) {
        showLoading()
        uploadProgress.clear()
        entities.forEach { uploadEntity(it) }
    }

    /**
     * Removes every uploaded file from the server, then runs onDone; with no uploads it runs
     * at once.
     */
    fun deleteUploadedFiles(onDone: () -> Unit) {
        if (feedbackFiles.size == 0) {
            onDone()
            return
        }
        // Each file gets its own delete request with its 1-based slot. onDone is handed to every
        // request, but deleteFileFromServer calls it only once selectedEntities is empty.
        val size = feedbackFiles.size
        for (i in 0 until size) {
            val type = feedbackFiles[i]
            currentIndex = i + 1
            deleteFileFromServer(i + 1, type.qiniuKey, onDone)
        }
    }

    /**
     * Slot is 1-based. The loop counts the entries, and that count decides which trailing slot is
     * reset below.
     */
    fun removeFileAt(slot: Int) {
        var fileCount = 0
        val size = feedbackFiles.size
        for (i in 0 until size) {
            val type = feedbackFiles.getOrNull(i)
            if (type != null) {
                fileCount += 1
            }
        }

        // Shift the entries after the removed slot one position forward
        for (i in 0 until feedbackFiles.size) {
            // From the removed position on, each entry takes the next one's value, and the last
            // entry stays as it is. For [A,B,C] and slot 2, this gives [A,C,C].
            if (i >= slot - 1) {
                if (i != feedbackFiles.size - 1) {
                    feedbackFiles[i] = feedbackFiles[i + 1]
                    selectedEntities[i] = selectedEntities[i + 1]
                }
            }
        }
        // The last position now holds a duplicate, so removing it turns [A,C,C] into [A,C].
        val removeIndex = fileCount - 1
        val key = feedbackFiles.getOrNull(removeIndex)?.qiniuKey
        feedbackFiles.removeAt(removeIndex)
        selectedEntities.removeAt(removeIndex)
        updateSubmitButton(binding.etContent.text.length)
        uploadProgress.remove(key)
        uploadedKeys.remove(key)

        // Reset the last slot that is now empty
        when (fileCount) {
            // With one file before deletion, slot 1 goes back to the add icon and slot 2's frame
            // hides. INVISIBLE keeps the frame's space in the layout.
            1 -> {
                Glide.with(this)
                    .load(R.mipmap.feedback_add_image)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb1)
                binding.ivAfbDelete1.visibility = View.GONE
                binding.flAfb2.visibility = View.INVISIBLE
                currentIndex = 1
            }

            2 -> {
                Glide.with(this)
                    .load(R.mipmap.feedback_add_image)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb2)
                binding.ivAfbDelete2.visibility = View.GONE
                binding.flAfb3.visibility = View.INVISIBLE
                currentIndex = 2
            }

            3 -> {
                Glide.with(this)
                    .load(R.mipmap.feedback_add_image)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb3)
                binding.ivAfbDelete3.visibility = View.GONE
                binding.flAfb4.visibility = View.INVISIBLE
                currentIndex = 3
            }

            4 -> {
                Glide.with(this)
                    .load(R.mipmap.feedback_add_image)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb4)
                binding.ivAfbDelete4.visibility = View.GONE
                binding.flAfb5.visibility = View.INVISIBLE
                currentIndex = 4
            }

            // Slot 5 has no following frame to hide.
            5 -> {
                Glide.with(this)
                    .load(R.mipmap.feedback_add_image)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(binding.ivAfb5)
                binding.ivAfbDelete5.visibility = View.GONE
                currentIndex = 5
            }
        }


        // Redraws the remaining previews from the entities' uris at 0-based positions, so after
        // deleting slot 2 of [A,B,C], slots 1 and 2 show A and C.
        for (i in 0 until selectedEntities.size) {
            val scanEntity = selectedEntities.getOrNull(i)
            scanEntity?.apply {
                val imageView = getPreviewImageView(i)
                Glide.with(this@AGFeedBackActivity)
                    .load(this.uri)
                    .placeholder(R.mipmap.feedback_placeholder)
                    .error(R.mipmap.feedback_placeholder)
                    .into(imageView)
            }
        }
    }
}
