/*
 * Shows the advertising setting as a switch and a tappable row, and stores the choice in the
 * default MMKV store under "ad_shield". The stored flag and the local adShieldOn copy mean ads are
 * off when true, while a checked switch means ads are on, so every write inverts. Only the switch
 * listener writes to storage. The row and the dialog change the switch, and that change fires the
 * listener.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.View
import app.binding.SettingsBinding
import app.resources.StringIds2
import com.norbelia.total.utils.ToolbarUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.mmkv.MMKV

class AGADSettingActivity : AGADSettingInjectActivity() {

    private val tag = "AGADSettingActivity"
    private lateinit var binding: SettingsBinding

    override fun getEdgeToEdgeFlexView(): View {
        return binding.linearLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarUtils.setupToolbarWithResTitle(this, StringIds2.adSettingTitle, binding.toolbar)

        // "ad_shield" is true when ads are turned off, so the switch shows the opposite
        var adShieldOn = MMKV.defaultMMKV().decodeBool("ad_shield", false)

        // Set before the listener is attached, so showing the stored state does not write it back
        // to MMKV.
        binding.aSwitch.isChecked = !adShieldOn
        binding.aSwitch.setOnCheckedChangeListener { _, isChecked ->
            adShieldOn = !isChecked
            MMKV.defaultMMKV().encode("ad_shield", adShieldOn)
        }


        binding.linearLayout2.setOnClickListener {
            if (!adShieldOn) {
                // Turning ads off from the row needs confirmation in a dialog; turning them back
                // on happens at once.
                MessageDialog.show(
                    getString(StringIds2.adDialogTitle),
                    getString(StringIds2.adDialogMessage),
                    getString(StringIds2.adDialogOk),
                    getString(StringIds2.adDialogCancel)
                ).setOkButton { baseDialog, v ->
                    binding.aSwitch.isChecked = false
                    adShieldOn = true
                    false
                }
            } else {
                binding.aSwitch.isChecked = true
                adShieldOn = false
            }
        }
    }
}
