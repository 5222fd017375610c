package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.utils.WebPageUtils
import com.norbelia.total.viewmodel.AGViewModel
import app.account.screen.AGMoreFunctionScreen

class AGMoreFunctionComposeActivity : AGMoreFunctionInjectActivity() {

    val viewModel: AGViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = this@AGMoreFunctionComposeActivity
            // remember(context) keeps one click lambda across recompositions, so
            // AGMoreFunctionScreen gets a stable callback that is rebuilt only if the context
            // changes.
            val onClick = remember(context) {
                {
                    // Huawei is checked first and opens a market URL that the view model supplies
                    // through a callback. The listed brands open the device market, and every
                    // other device launches the com.norbelia.market package.
                    when {
                        UmengHelper.isHuawei() -> {
                            viewModel.getMarketUrl { uri ->
                                WebPageUtils.openUrl(context, uri)
                            }
                        }

                        UmengHelper.isHonor() ||
                                UmengHelper.isXiaomi() ||
                                UmengHelper.isOppo() ||
                                UmengHelper.isVivo() -> {
                            AppNavigator.openMarket(context)
                        }

                        else -> {
                            AppNavigator.launchPackageAction(
                                context,
                                "com.norbelia.market",
                                agViewModel = viewModel
                            )
                        }
                    }
                }
            }
            AGMoreFunctionScreen(onClickMarket = onClick)
        }
    }

}
