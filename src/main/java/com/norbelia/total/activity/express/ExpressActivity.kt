/*
 * Shows a goods order's shipping details and tracking history, taking the GoodsOrder from the
 * serializable "data" extra. It fills the courier, tracking number, order number and address
 * labels, and wires two buttons that copy the tracking number or the order number to the
 * clipboard. It then asks AGExpressViewModel for the trace while a loading dialog is shown, and
 * either lists the trace steps or shows a message when the result code is 500. The binding is
 * inflated by hand in onCreate after super.onCreate. Its contentLayout is handed to BaseActivity
 * for inset padding on resume.
 */
package com.norbelia.total.activity.express

import com.norbelia.total.activity.base.HiltActivity
import component.ActivityComponentBase

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ExpressTraceAdapter
import app.binding.ConstraintRecyclerBinding
import app.resources.StringIds2
import toast.ToastUtils
import com.norbelia.total.bean.Express
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.utils.ClipboardUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGExpressViewModel

class ExpressActivity : HiltActivity() {

    override fun inject(component: ActivityComponentBase) = component.injectExpressActivity(this)


    private val TAG: String = "ExpressActivity"

    val viewModel: AGExpressViewModel by viewModels()

    /**
     * This is assigned in onCreate. getEdgeToEdgeFlexView reads it from BaseActivity.onResume,
     * which always runs after onCreate.
     */
    lateinit var binding : ConstraintRecyclerBinding

    lateinit var adapter: ExpressTraceAdapter

    private fun setupViews() {
        binding.list.layoutManager = LinearLayoutManager(this)
        // 使用通用 Toolbar 工具类设置标题
        ToolbarUtils.setupToolbarWithResTitle(
            this,
            StringIds2.expressTitle,
            binding.toolbar
        )
        // Without the extra, only the layout manager and toolbar are set up and no trace is
        // requested.
        val dataExtra: Any? = intent.getSerializableExtra("data")
        if (dataExtra != null) {
            val goodsOrder: GoodsOrder = dataExtra as GoodsOrder
            binding.label2.text = goodsOrder.courier_company + ": " +
                    goodsOrder.tracking_number

            binding.actionButton.setOnClickListener{
                ClipboardUtils.copyToClipboard(this, goodsOrder.tracking_number)
                ToastUtils.showToast(StringIds2.copied)
            }

            binding.label3.text = resources.getString(StringIds2.orderNumberLabel) + goodsOrder.out_trade_no

            binding.confirmButton.setOnClickListener{
                ClipboardUtils.copyToClipboard(this, goodsOrder.out_trade_no)
                ToastUtils.showToast(StringIds2.copied)
            }

            binding.label4.text = resources.getString(StringIds2.receiptAddressLabel) + goodsOrder.receipt_address

            // Every path through the two callbacks dismisses this dialog first.
            showLoading()
            viewModel.getExpress(goodsOrder.courier_company_code, goodsOrder.tracking_number, { express: Express ->
                dismissLoading()
                // A 500 code means no trace list. Orders with status 1 show the server's message,
                // and any other status shows the noExpressInfo text.
                if (express.returnCode == 500) {
                    if (goodsOrder.status == 1) {
                        binding.label1.text = express.message
                        ToastUtils.showToast(express.message)
                    }else {
                        binding.label1.text = getString(StringIds2.noExpressInfo)
                        ToastUtils.showToast(StringIds2.noExpressInfo)
                    }
                }else {
                    // A new adapter is built from each successful response and replaces any
                    // previous one on the list.
                    adapter = ExpressTraceAdapter(this, express.data)
                    binding.list.adapter = adapter
                }
            }){ error: String ->
                dismissLoading()
                ToastUtils.showToast(error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun getEdgeToEdgeFlexView(): View {
        return binding.contentLayout
    }

    /**
     * This adds nothing beyond the base class, which dismisses the loading dialog and unregisters
     * from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
