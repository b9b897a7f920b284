/*
 * A calendar page built from LinearLayouts. refresh clears the view and adds a weekday header row
 * and visibleWeeks week rows of equal-width TextView tiles, reading every size, formatter,
 * selection and decorator value at that moment. A new page stays empty until refresh or a
 * refreshing setter runs. Each setter except setSelectionMode stores its value and calls refresh
 * at once. Enabled tiles report taps to the calendarView they were built for.
 */
package ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.calendar.format.DayFormatter;
import ui.calendar.format.SelectionMode;

/**
 * One page of the calendar pager: a row of weekday labels, then visibleWeeks rows of day tiles
 * starting with the week that holds firstDay. Tiles outside the minimum/maximum range or the month
 * are disabled; a tap on an enabled tile goes to the calendar view. Every setter rebuilds the tiles
 * on the next refresh.
 */
public class DayView extends LinearLayout {
    public final MaterialCalendarView calendarView;
    public final CalendarDay firstDay;
    /**
     * Public fields that only refresh reads, so a change takes effect on the next refresh.
     */
    public int visibleWeeks = CalendarMode.MONTHS.rows;
    public CalendarDay minimumDate;
    public CalendarDay maximumDate;
    private boolean showOtherMonths;
    private SelectionMode selectionMode = SelectionMode.DEFAULT;
    private DayFormatter headerFormatter = DayFormatter.DEFAULT;
    private DayFormatter weekdayFormatter = DayFormatter.DEFAULT;
    /** 1 = Monday ... 7 = Sunday. */
    private int firstDayOfWeek = 1;
    private int tileSize;
    private int headerTextAppearance;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DecoratorResult> decorators = new ArrayList<>();

    public DayView(Context context, MaterialCalendarView calendarView, CalendarDay firstDay) {
        super(context);
        setOrientation(VERTICAL);
        this.calendarView = calendarView;
        this.firstDay = firstDay;
        // The default tile is 40 dp converted to pixels and rounded. At density 2.625 that is 105
        // px, which becomes every row's height.
        this.tileSize = Math.round(40 * context.getResources().getDisplayMetrics().density);
    }

    public void setShowOtherMonths(boolean showOtherMonths) {
        this.showOtherMonths = showOtherMonths;
        refresh();
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setHeaderFormatter(DayFormatter formatter) {
        this.headerFormatter = formatter == null ? DayFormatter.DEFAULT : formatter;
        refresh();
    }

    public void setWeekdayFormatter(DayFormatter formatter) {
        this.weekdayFormatter = formatter == null ? DayFormatter.DEFAULT : formatter;
        refresh();
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        refresh();
    }

    public void setTileSize(int tileSize) {
        this.tileSize = tileSize;
        refresh();
    }

    public void setHeaderTextAppearance(int resId) {
        this.headerTextAppearance = resId;
        refresh();
    }

    public void setSelectedDates(Collection<CalendarDay> dates) {
        selectedDates.clear();
        if (dates != null) selectedDates.addAll(dates);
        refresh();
    }

    public void setDecorators(List<DecoratorResult> results) {
        decorators.clear();
        if (results != null) decorators.addAll(results);
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter adds pages transparent; they fade in once shown.
        animate().alpha(1f).setDuration(200);
    }

    /** Rebuilds the weekday row and the day tiles from the current settings. */
    public void refresh() {
        removeAllViews();
        LocalDate start = firstDay.getDate().withDayOfMonth(1);
        // Steps back to the first day of the first week shown. A month starting on Wednesday (3)
        // with weeks starting Monday (1) gives (3 - 1 + 7) % 7 = 2, so two days back. The +7 keeps
        // the value non-negative when weeks start later in the week: a Sunday start (7) gives (3 -
        // 7 + 7) % 7 = 3.
        start = start.minusDays((start.getDayOfWeek().getValue() - firstDayOfWeek + 7) % 7);
        LinearLayout header = row();
        for (int i = 0; i < 7; i++) {
            // The header labels the seven days from start with weekdayFormatter, so its order
            // follows firstDayOfWeek. With DayFormatter.DEFAULT the labels would be those days'
            // numbers.
            TextView label = tile(weekdayFormatter.format(CalendarDay.from(start.plusDays(i))));
            if (headerTextAppearance != 0) label.setTextAppearance(headerTextAppearance);
            header.addView(label);
        }
        for (int week = 0; week < visibleWeeks; week++) {
            LinearLayout row = row();
            for (int i = 0; i < 7; i++) {
                // Week rows continue from start, so six visible weeks cover 42 consecutive days
                // whatever the month's length.
                row.addView(dayTile(CalendarDay.from(start.plusDays(week * 7L + i))));
            }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileSize));
        return row;
    }

    private TextView tile(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        // Zero width with weight 1 splits each row's width evenly among its seven tiles.
        view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return view;
    }

    private TextView dayTile(CalendarDay day) {
        boolean inMonth = day.getMonth() == firstDay.getMonth() && day.getYear() == firstDay.getYear();
        // Days of neighbouring months keep a tile but show no text unless showOtherMonths is set.
        SpannableString text = new SpannableString(inMonth || showOtherMonths ? headerFormatter.format(day) : "");
        TextView view = tile(text);
        boolean selected = selectedDates.contains(day);
        view.setSelected(selected);
        // A selected day gets a translucent black background. A decorator background, applied
        // below, replaces it.
        if (selected) view.setBackground(new ColorDrawable(0x33000000));
        for (DecoratorResult result : decorators) {
            if (!result.decorator.shouldDecorate(day)) continue;
            if (result.state.backgroundDrawable != null) {
                // Decorators run in list order, so a later background wins. Each tile gets its own
                // copy from the drawable's constant state where it has one, because a single
                // Drawable shared across views would share its bounds and state.
                view.setBackground(result.state.backgroundDrawable.getConstantState() == null ? result.state.backgroundDrawable
                        : result.state.backgroundDrawable.getConstantState().newDrawable());
            }
            for (Object span : result.state.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        // A tile takes taps only when its day is in firstDay's month and within the minimum and
        // maximum dates. Other tiles are greyed and get no listener.
        boolean enabled = inMonth && day.isInRange(minimumDate, maximumDate);
        view.setEnabled(enabled);
        if (!enabled) view.setTextColor(Color.LTGRAY);
        else view.setOnClickListener(v -> calendarView.onDateClicked(day));
        return view;
    }
}
