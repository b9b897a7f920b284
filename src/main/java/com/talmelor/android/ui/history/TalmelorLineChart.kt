/*
 * A LineChart subclass that replaces the chart's marker drawing with two passes. First, for each
 * stats entry inside the viewport, it draws a point or stat marker plus a label marker. The label
 * uses its highlighted variant when a current highlight shares that entry's x. Second, if markers
 * are enabled and highlights exist, it draws the main marker, a point marker for highlights with
 * no matching stats x, and a date marker for inner entries. Markers left null through the setters
 * are simply not drawn.
 */
package com.talmelor.android.ui.history

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.util.dpToPx
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.utils.MPPointF

class TalmelorLineChart(context: Context?, attrs: AttributeSet?) : LineChart(context, attrs, 0) {
    private var statMarker: IMarker? = null
    private var labelMarker: IMarker? = null
    private var pointMarker: IMarker? = null
    private var dateMarker: IMarker? = null

    /**
     * Stats points, positioned against the left axis; empty by default, so the first pass draws
     * nothing until setStats is called.
     */
    private var stats: List<Entry> = listOf()

    // The history screens hand the overlay markers and the stats points in through these setters.
    fun setStatMarker(marker: IMarker?) { statMarker = marker }
    fun setLabelMarker(marker: IMarker?) { labelMarker = marker }
    fun setPointMarker(marker: IMarker?) { pointMarker = marker }
    fun setDateMarker(marker: IMarker?) { dateMarker = marker }
    fun setStats(entries: List<Entry>) { stats = entries }

    public override fun drawMarkers(canvas: Canvas?) {
        //draw stats overlay markers
        for ((index, entry) in stats.withIndex()) {
            val position: MPPointF = getPosition(entry, YAxis.AxisDependency.LEFT)

            // skip entries outside the visible area
            if (!mViewPortHandler.isInBounds(position.x, position.y)) continue

            statMarker?.refreshContent(entry, Highlight(0f, 0, 0))
            labelMarker?.refreshContent(entry, Highlight(0f, 0, 0))
            pointMarker?.refreshContent(entry, Highlight(0f, 0, 0))

            // The last stats entry gets the point marker instead of the stat marker, but only with
            // three or more entries; with one or two, every entry uses the stat marker.
            if (index == stats.lastIndex && stats.size > 2) {
                pointMarker?.draw(
                    canvas,
                    position.x - dpToPx(context, 7f),
                    position.y - dpToPx(context, 7f)
                )
            } else {
                statMarker?.draw(
                    canvas,
                    position.x - dpToPx(context, 7f),
                    position.y - dpToPx(context, 7f)
                )
            }

            // Stays true unless a highlight with the same x is found, so each entry's label is
            // drawn once: either with a Highlight whose x is -1 or with the normal one whose x is
            // 0.
            var fallbackLabelMarker = true
            // use the highlighted label variant when this entry is highlighted
            highlighted?.let { highlightedList ->
                val markerHighlight = highlightedList.find { it.x == entry.x }
                markerHighlight?.let {
                    labelMarker?.refreshContent(entry, Highlight(-1f, 0, 0))
                    labelMarker?.draw(
                        canvas,
                        position.x - dpToPx(context, 19f),
                        position.y - dpToPx(context, 28f)
                    )
                    fallbackLabelMarker = false
                }
            }
            if (fallbackLabelMarker) {
                labelMarker?.refreshContent(entry, Highlight(0f, 0, 0))
                labelMarker?.draw(
                    canvas,
                    position.x - dpToPx(context, 19f),
                    position.y - dpToPx(context, 28f)
                )
            }
        }

        // draw highlight markers
        if (!(mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight())) {
            // Reached only when a main marker is set, marker drawing is enabled and there are
            // values to highlight.
            for (i in highlighted.indices) {
                val highlight = highlighted[i]
                val set: IDataSet<Entry> =
                    mData.getDataSetByIndex(highlight.dataSetIndex)
                val e = mData.getEntryForHighlight(highlighted[i])
                val entryIndex =
                    set.getEntryIndex(e)
                // Skips highlights whose entry is missing or lies beyond the animated share of the
                // set; with 10 entries and phaseX 0.5, entries with an index above 5 are skipped.
                if ((e == null
                            || entryIndex > mAnimator.phaseX * set.entryCount)
                ) continue

                val pos = getMarkerPosition(highlight)

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue
                }

                // callbacks to update the content
                mMarker.refreshContent(e, highlight)
                // Horizontally the main marker sits 50 dp left of the highlight, but vertically it
                // is placed at the view's y plus 20 dp, regardless of the point's height.
                mMarker.draw(canvas, pos[0] - dpToPx(context, 50f), y + dpToPx(context, 20f))

                // A point marker is added only when no stats entry shares this x, because the
                // first pass already drew a marker at those positions.
                val marker = stats.find { it.x == highlight.x }
                if (marker == null) {
                    pointMarker?.refreshContent(e, highlight)
                    pointMarker?.draw(
                        canvas,
                        pos[0] - dpToPx(context, 7f),
                        pos[1] - dpToPx(context, 7f)
                    )
                }

                // The date marker is omitted for the first and last entries of the set and is
                // anchored 35 dp above the view's bottom edge (y + height).
                if (entryIndex != 0 && entryIndex != (set.entryCount - 1)) {
                    dateMarker?.refreshContent(e, highlight)
                    dateMarker?.draw(
                        canvas,
                        pos[0] - dpToPx(context, 15f),
                        y + height - dpToPx(context, 35f)
                    )
                }
            }

        }

    }
}
