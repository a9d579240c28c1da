/*
 * Hosts a stock chart whose child charts are rebuilt as one list: the K-line chart with mainIndex,
 * a 20dp time bar, then the indicator subcharts in indexCharts. onCreateView hands the config to
 * the view, forwards highlight events to an outside listener and builds the subcharts. doAfterLoad
 * pushes data, and setLastPrice edits the last real point. The index-switching methods change
 * indexCharts or mainIndex and then call refreshChildCharts. entities, indexCharts and mainIndex
 * are fields that outlive the view, so a recreated view comes back with the same indices.
 */
package wb.lib.module_chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorretec.stockchart.StockChartConfig
import com.lorretec.stockchart.childchart.atrchart.ATRChartConfig
import com.lorretec.stockchart.childchart.atrchart.ATRChartFactory
import com.lorretec.stockchart.childchart.base.BaseChildChart
import com.lorretec.stockchart.childchart.kchart.KChart
import com.lorretec.stockchart.childchart.kchart.KChartConfig
import com.lorretec.stockchart.childchart.timebar.TimeBarChart
import com.lorretec.stockchart.childchart.timebar.TimeBarConfig
import com.lorretec.stockchart.entities.Highlight
import com.lorretec.stockchart.entities.KEntity
import com.lorretec.stockchart.entities.containFlag
import com.lorretec.stockchart.index.Index
import com.lorretec.stockchart.listener.OnHighlightListener
import com.lorretec.stockchart.util.ResourceUtil
import wb.lib.module_chart.databinding.FragmentChartBinding
import wb.lib.module_chart.index.qm.QM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * K 线 / 分时图页：主图、时间轴和指标副图。
 * 参数：IS_DEV 显示指标切换按钮（可叠加多个副图）；KEY_IS_SIMPLE 只显示主图和时间轴
 */
class ChartFragment : Fragment() {

    val stockChartConfig = StockChartConfig()
    private var binding: FragmentChartBinding? = null
    private var onHighlightListener: OnHighlightListener? = null
    private val entities = ArrayList<KEntity>()
    private var preClose: Float? = null
    /**
     * One instance is kept: doAfterLoad sets its type and refreshChildCharts sets its height, so
     * the type survives each rebuild.
     */
    private var timeBarConfig = TimeBarConfig()
    /**
     * Charts in this list belong to the stockChart they were built on, which is why onCreateView
     * rebuilds them for a new view.
     */
    private val indexCharts = ArrayList<BaseChildChart<*>>()
    private var mainIndex: Index = Index.MA()

    fun setChartGgColor(color: Int) {
        stockChartConfig.backgroundColor = color
        binding?.stockChart?.invalidate()
    }

    fun setOnHighlightListener(listener: OnHighlightListener) {
        onHighlightListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ResourceUtil.init(requireContext())
        val b = FragmentChartBinding.inflate(inflater, container, false)
        binding = b
        b.stockChart.setStockChartConfig(stockChartConfig)
        b.stockChart.onHighlightListener = object : OnHighlightListener {
            override fun onHighlightBegin() {
                onHighlightListener?.onHighlightBegin()
            }

            override fun onHighlight(highlight: Highlight) {
                showHighlightInfo(highlight)
                onHighlightListener?.onHighlight(highlight)
            }

            override fun onHighlightEnd() {
                b.tvHighlightInfo.text = ""
                onHighlightListener?.onHighlightEnd()
            }
        }
        val isDev = arguments?.getBoolean("IS_DEV") == true
        b.llConfig.visibility = if (isDev) View.VISIBLE else View.GONE
        b.tvHighlightInfo.visibility = if (isDev) View.VISIBLE else View.GONE
        b.startAnim.visibility = View.GONE
        if (isDev) bindIndexButtons()
        // Indices from a previous view are read out before the clear. The cast holds because every
        // add goes through createIndexChart, which uses ATRChartConfig.
        val keptIndices = indexCharts.mapNotNull { (it.chartConfig as ATRChartConfig).index }
        indexCharts.clear()
        // On a first creation, a VOL subchart is added unless KEY_IS_SIMPLE is true. A missing
        // argument counts as not simple.
        if (keptIndices.isNotEmpty()) {
            keptIndices.forEach { indexCharts.add(createIndexChart(it)) }
        } else if (arguments?.getBoolean("KEY_IS_SIMPLE") != true) {
            indexCharts.add(createIndexChart(Index.VOL()))
        }
        // This must come after binding is set, because refreshChildCharts returns early without
        // it.
        refreshChildCharts()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With binding null, the switching methods return at once, and doAfterLoad and
        // setLastPrice still update entities but skip the redraw.
        binding = null
    }

    private fun bindIndexButtons() {
        val o = binding?.llOptions ?: return
        // Each button maps to a factory lambda, so every click makes a fresh Index.
        // changeIndexType matches by name, so a second click on the same button removes that
        // chart.
        mapOf(
            o.indexMa to { Index.MA() }, o.indexBoll to { Index.BOLL() }, o.indexVol to { Index.VOL() },
            o.indexMacd to { Index.MACD() }, o.indexKdj to { Index.KDJ() }, o.indexRsi to { Index.RSI() },
            o.indexAtr to { Index.ATR() }, o.indexQm to { QM() }
        ).forEach { (view, index) -> view.setOnClickListener { changeIndexType(index()) } }
    }

    private fun createIndexChart(index: Index): BaseChildChart<*> {
        // The !! holds for the shown callers: onCreateView reaches here after binding is set, and
        // the switching methods check it first.
        val chart = binding!!.stockChart
        // A subchart is 90dp high with a 4dp top margin, converted to pixels by chart.dp.
        return ATRChartFactory(chart, ATRChartConfig(height = (chart.dp(90f)).toInt(), marginTop = chart.dp(4f).toInt(), index = index)).createChart()
    }

    private fun refreshChildCharts() {
        val chart = binding?.stockChart ?: return
        val charts = ArrayList<BaseChildChart<*>>()
        // A new KChart is built each time, so a changed mainIndex takes effect.
        charts.add(KChart(chart, KChartConfig(index = mainIndex)))
        charts.add(TimeBarChart(chart, timeBarConfig.also { it.height = chart.dp(20f).toInt() }))
        charts.addAll(indexCharts)
        chart.setChildCharts(charts)
    }

    /**
     * 加载数据：preClose 不为空时画分时线；分时（DayTime）补足 totalXSize 个点，补的是占位点
     */
    fun doAfterLoad(list: List<KEntity>, preClose: Float?, type: TimeBarConfig.Type) {
        entities.clear()
        entities.addAll(list)
        // fixedCount stays 0 for non-DayTime types. For DayTime it passes totalXSize to the chart
        // as the fixed point count.
        var fixedCount = 0
        if (type is TimeBarConfig.Type.DayTime) {
            // For example, totalXSize 240 and 100 loaded points add 140 empty placeholders. A
            // longer list is neither padded nor cut.
            while (entities.size < type.totalXSize) entities.add(KEntity.empty())
            fixedCount = type.totalXSize
        }
        this.preClose = preClose
        timeBarConfig.type = type
        binding?.stockChart?.setData(entities, preClose, fixedCount)
    }

    /** 用最新价更新最后一个有数据的点 */
    fun setLastPrice(price: Float?) {
        if (price == null) return
        // Placeholder points are skipped, so during a padded session the price lands on the latest
        // real point. A null price or an all-empty list changes nothing.
        val last = entities.lastOrNull { !it.containFlag(KEntity.FLAG_EMPTY) } ?: return
        last.closePrice = price
        // The high/low range widens only when needed. For example, high 10.5, low 9.8 and price
        // 10.6 set both close and high to 10.6.
        if (price > last.highPrice) last.highPrice = price
        if (price < last.lowPrice) last.lowPrice = price
        binding?.stockChart?.notifyDataChanged()
    }

    /** idx 之前最近一个有数据的点，没有时为 null */
    fun getPreNotEmptyEntry(idx: Int): KEntity? {
        // The scan starts at idx-1, clamped to the list. For example, idx 5 with 3 entries checks
        // 2, 1 and 0, and idx 0 or below returns null at once.
        for (i in minOf(idx, entities.size) - 1 downTo 0) {
            if (!entities[i].containFlag(KEntity.FLAG_EMPTY)) return entities[i]
        }
        return null
    }

    /** 切换一个副图指标：已显示则移除，否则追加 */
    fun changeIndexType(index: Index) {
        if (binding == null) return
        // Matching by name lets a new instance of the same indicator find the chart already shown.
        val existing = indexCharts.firstOrNull { (it.chartConfig as ATRChartConfig).index?.name == index.name }
        if (existing != null) indexCharts.remove(existing) else indexCharts.add(createIndexChart(index))
        refreshChildCharts()
    }

    /** MA/BOLL 换 K 线上的主图指标，其余只显示这一个副图指标 */
    fun changeIndexTypeOnlyOne(index: Index) {
        if (binding == null) return
        // MA or BOLL only replaces the main-chart index and leaves the subcharts as they are. Any
        // other index replaces all subcharts with this one.
        if (index is Index.MA || index is Index.BOLL) mainIndex = index else {
            indexCharts.clear()
            indexCharts.add(createIndexChart(index))
        }
        refreshChildCharts()
    }

    private fun showHighlightInfo(highlight: Highlight) {
        val e = highlight.entry ?: return
        // A placeholder point leaves the previous text in place.
        if (e.containFlag(KEntity.FLAG_EMPTY)) return
        // The time is formatted in the device's default time zone and locale.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(e.time))
        binding?.tvHighlightInfo?.text = "$time  O ${e.openPrice}  H ${e.highPrice}  L ${e.lowPrice}  C ${e.closePrice}  V ${e.volume}"
    }
}
