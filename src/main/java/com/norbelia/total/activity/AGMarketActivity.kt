/*
 * Shows a searchable, paged list of apps in a RecyclerView inside a pull-to-refresh layout. The
 * refresh and load-more callbacks call loadData, which asks the view model for the current keyword
 * and page. Results come back through viewModel.listData, and updateList appends them to the
 * adapter and advances the page. That observer is attached only after the installed-apps
 * permission is fully granted. The page, keyword and adapter contents are shared state, and search
 * changes reset all three to page 1.
 */
package com.norbelia.total.activity

import adapter.MarketAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.databinding.ActivityMarketOtherAppBinding
import com.norbelia.total.utils.AppInstallUtils
import com.norbelia.total.utils.AppLaunchUtils
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.view.round.RoundTextView
import com.norbelia.total.viewmodel.AGAppMarketViewModel
import com.hjq.permissions.XXPermissions
import dialog.DialogHelper
import permission.PermissionGroup
import app.resources.AppInitializer
import com.norbelia.pdf.R
import toast.ToastUtils

class AGMarketActivity :
    AGMarketInjectActivity<ActivityMarketOtherAppBinding>(ActivityMarketOtherAppBinding::inflate) {
    private val tag = "MainActivity"
    private val requestCode = 1001
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and advances only after a
     * non-empty result. For example, once page 1 returns rows, load-more asks for page 2.
     */
    private var page: Int = 1
    lateinit var marketAdapter: MarketAdapter
    /**
     * Search term sent with every load. It is empty when the search view is closed, so the list is
     * unfiltered.
     */
    var keyword: String = ""
    val viewModel: AGAppMarketViewModel by viewModels()

    override fun getEdgeToEdgeFlexView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initViews()
    }

    private fun initViews() {
        // Must be assigned before setAdapterListener and initRefreshLayout, because their
        // callbacks use marketAdapter, and loadData(true) calls clear() on it.
        marketAdapter = MarketAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = marketAdapter

        binding.tipButton.setOnClickListener {
            DialogHelper.showDialog(
                activity = this,
                icon = R.drawable.market_tip_icon,
                title = getString(R.string.market_tip_title),
                desc = getString(R.string.market_tip_content)
            )
        }

        setAdapterListener()
        initRefreshLayout()

        // If any requested permission is denied, only a toast appears and no loaded results are
        // ever shown, because listData is never observed.
        XXPermissions.with(this)
            .permission("com.android.permission.GET_INSTALLED_APPS")
            .interceptor(
                PermissionGroup(
                    getString(R.string.installed_apps_permission_desc),
                    getString(R.string.installed_apps_permission_desc),
                )
            )
            .request { permissions, all ->
                if (all) {
                    // LiveData hands its current value to a new observer, so a result loaded by
                    // the auto refresh before the grant is still displayed.
                    viewModel.listData.observe(this@AGMarketActivity) { data -> updateList(data) }
                } else {
                    ToastUtils.show(getString(R.string.permission_denied))
                }
            }

    }

    private fun setAdapterListener() {
        marketAdapter.setItemListener(object : MarketAdapter.OnItemActionListener {
            override fun onItemClick(position: Int, item: AdminParams) {
                AppNavigator.openAppInMarket(this@AGMarketActivity, item.package_name)
            }

            override fun onButtonClick(
                position: Int,
                item: AdminParams,
                roundTextView: RoundTextView
            ) {
                val packageName = item.package_name
                val versionName = item.version_name
                // The button acts only for installed apps. Matching versions launch the app, and a
                // mismatch opens the market. For example, a listed "2.0" against an installed
                // "1.9" opens the market. Apps that are not installed get no action.
                if (AppInstallUtils.isAppInstalled(this@AGMarketActivity, packageName)) {
                    val installedVersionName = AppInstallUtils.getVersionName(this@AGMarketActivity, packageName)
                    if (versionName == installedVersionName) {
                        AppLaunchUtils.launchApp(this@AGMarketActivity, packageName)
                    } else {
                        AppNavigator.openAppInMarket(this@AGMarketActivity, item.package_name)
                    }
                }
            }

        })
    }

    private fun updateList(data: List<AdminParams>) {
        LogUtils.logDebugWithTag(tag, "dataw ${data.size}")
        // An empty page ends the refresh, marks that there is no more data and reports load-more
        // as failed. The page number is left unchanged.
        if (data.isEmpty()) {
            ToastUtils.show(getString(R.string.market_list_empty))
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(false)
        } else {
            // Rows are appended and never replaced. Clearing happens only in loadData(true).
            page++
            marketAdapter.addData(data.toMutableList())
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(true)
        }

    }

    private fun initRefreshLayout() {
        // The automatic refresh fires the refresh listener, which performs the first load from
        // page 1.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setEnableLoadMore(true)
        // Loads the next page
        binding.refreshLayout.setOnLoadMoreListener({ refreshLayout ->
            loadData(false)
        })
        // Reloads from the first page
        binding.refreshLayout.setOnRefreshListener({ refreshLayout ->
            loadData(true)
        })
    }

    private fun initToolbar() {
        ToolbarUtils.setupToolbar(this, binding.includeToolbar.agToolbar, true) // 设置 Toolbar
    }

    private fun loadData(refresh: Boolean) {
        // Resetting the page and clearing the rows before the request means the append in
        // updateList starts from an empty list.
        if (refresh) {
            page = 1
            marketAdapter.clear()
        }
        viewModel.getDevelopOtherApps(this, keyword, page)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val queryTextListener = object : SearchView.OnQueryTextListener {
            // Every text change reloads from page 1 with the new keyword. Returning false leaves
            // the default handling to SearchView.
            override fun onQueryTextChange(newText: String): Boolean {
                LogUtils.logDebugWithTag(tag, "onQueryTextChange: $newText")
                keyword = newText
                loadData(true)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                LogUtils.logDebugWithTag(tag, "onQueryTextSubmit: $query")
                // onQueryTextChange has already loaded this word; a second load would append its rows twice.
                if (query == keyword) return false
                keyword = query
                loadData(true)
                return false
            }
        }

        // Closing the search clears the keyword and reloads the unfiltered list. Returning false
        // lets the SearchView carry out its default close behavior.
        val closeListener = SearchView.OnCloseListener {
            keyword = ""
            loadData(true)
            false
        }

        AppInitializer.addMenuItems(
            this,
            menu,
            showSearchView = true,
            queryHint = resources.getString(R.string.search_hint),
            onSearchTextChangeListener = queryTextListener,
            onCloseListener = closeListener
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppInitializer.onMenuItemSelected(item, this)
        return super.onOptionsItemSelected(item)
    }
}
