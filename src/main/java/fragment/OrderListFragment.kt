/*
 * Shows a list of orders in a RecyclerView inside a PageRefreshLayout, with the actual loading
 * delegated to the caller's block. Pull-to-refresh calls block with true and load-more with false,
 * and the block's finished callback redraws the whole list and closes the layout's loading state.
 * The list is wired up in onViewCreated only when isHaveRefresh is true; otherwise
 * refreshAdapter(true) wires it after a delay.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async.TaskDispatcher
import app.util.Keyboard
import app.util.ThrowableLogger
import com.drake.brv.PageRefreshLayout
import com.ixtefen.aa.R
import com.ixtefen.aa.bean.other.Order
import com.ixtefen.app.model.OrderManager
import adapter.OrderAdapter
import java.util.ArrayList

class OrderListFragment(val dataList: List<Order> = ArrayList(), val isHaveRefresh: Boolean = false, private val block: (isRefresh: Boolean, finished: () -> Unit) -> Unit = { _, _ ->  }) : Fragment() {

    lateinit var rootView: View



    var adapter: OrderAdapter? = null

    // Both views are looked up again on every access and need rootView, so they must not be read
    // before onCreateView has run.
    val recyclerView get() = rootView.findViewById<RecyclerView>(R.id.k22kKkk)!!
    val refreshLayout get() = rootView.findViewById<PageRefreshLayout>(R.id.k22Kk2k2)!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.Kkkk2k, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isHaveRefresh){
            setupRecyclerView()

            // The empty state is shown only at setup time; nothing here switches it off once data
            // arrives.
            if (dataList.isEmpty()) {
                refreshLayout.showEmpty()
            }
        }


    }

    fun setupRecyclerView() {
        adapter = OrderAdapter(requireContext(), requireActivity(), dataList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // 设置下拉刷新和上拉加载
        refreshLayout.onRefresh {

            block(true) {
                recyclerView.adapter?.notifyDataSetChanged()
                finish(true)
            }
        }

        refreshLayout.onLoadMore {

            // While OrderManager.refreshing is set, load-more is closed at once without calling
            // block.
            if (OrderManager.refreshing) {
                finish(true)
            } else {
                block(false) {
                    recyclerView.adapter?.notifyDataSetChanged()
                    finish(true)

                }
            }


        }
    }

    fun refreshAdapter(reinit :Boolean) {

        // 延迟初始化列表；列表视图尚未就绪时改用可取消的任务（id 1001）等待
        if (reinit){
            // Setup waits 500 ms; if the view is then missing, a cancelable task with id 1001 is
            // posted to keep checking.
            TaskDispatcher.instance.postDelayed2(500, TaskDispatcher.Task2(this, ThrowableLogger.instance) { _, _ ->

                if (recyclerView == null) {
                    TaskDispatcher.instance.postCancelable(1000, 1001, TaskDispatcher.Task2(this, ThrowableLogger.instance) { _, _ ->

                        if (recyclerView != null) {

                            Keyboard.cancelTask(1001)
                            setupRecyclerView()
                        }
                    })
                } else {
                    setupRecyclerView()
                }

            })

        }



        // This runs on every call, so with reinit true it notifies the old adapter before the
        // delayed setup replaces it.
        recyclerView?.adapter?.notifyDataSetChanged()
    }


}
