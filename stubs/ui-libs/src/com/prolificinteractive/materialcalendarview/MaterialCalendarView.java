package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.threeten.bp.temporal.ChronoUnit;

import java.util.Arrays;
import java.util.List;

import ui.calendar.CalendarMode;
import ui.calendar.CalendarPageSource;
import ui.calendar.CalendarPagerAdapter;
import ui.calendar.DayDecorator;
import ui.calendar.DayView;
import ui.calendar.NonSwipeableViewPager;

/**
 * A small replacement for material-calendarview (2.x API, ThreeTen dates), written for this project
 * from its callers, not the library. The pager, pages and decorator types are the project's own
 * ui.calendar classes.
 */
public class MaterialCalendarView extends LinearLayout {
    private final TextView topbar;
    private final ViewPager pager;
    private final CalendarPagerAdapter<DayView> adapter;
    private OnDateSelectedListener onDateChangedListener;
    private OnMonthChangedListener onMonthChangedListener;
    private final State state = new State();
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Steps a swipe's or a smooth page change's settle frame by frame until the month rests, as
     * the pager's draw does; where nothing draws it (this host), the pager would otherwise stay
     * between two months and the next swipe would start from there.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            pager.computeScroll();
            if (scrollState == ViewPager.SCROLL_STATE_SETTLING) pager.postOnAnimation(this);
        }
    };

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topbar = new TextView(context);
        addView(topbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new MonthPagerAdapter(this);
        adapter.visibleWeeks = CalendarMode.MONTHS.rows;
        pager = new NonSwipeableViewPager(context);
        int tile = Math.round(40 * getResources().getDisplayMetrics().density);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tile * (adapter.visibleWeeks + 1)));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                topbar.setText(adapter.getPageTitle(position));
                if (onMonthChangedListener != null) onMonthChangedListener.onMonthChanged(MaterialCalendarView.this, adapter.getDateAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == ViewPager.SCROLL_STATE_SETTLING) pager.postOnAnimation(settle);
            }
        });
        setCurrentDate(CalendarDay.today(), false);
        topbar.setText(adapter.getPageTitle(pager.getCurrentItem()));
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return adapter.getDateAt(pager.getCurrentItem());
    }

    /** Shows the month of day (clamped to the date range); null shows the middle page. */
    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        pager.setCurrentItem(adapter.getPositionForDate(day), useSmoothScroll);
    }

    /** The latest selected day, or null. */
    public CalendarDay getSelectedDate() {
        List<CalendarDay> dates = adapter.getSelectedDates();
        return dates.isEmpty() ? null : dates.get(dates.size() - 1);
    }

    /** Selects only day (null clears); listeners are not told. */
    public void setSelectedDate(CalendarDay day) {
        adapter.clearSelectedDates();
        if (day != null) adapter.setDateSelected(day, true);
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Labels for the weekday row, Monday first; the array must hold exactly 7. */
    public void setWeekDayLabels(int arrayRes) {
        CharSequence[] labels = getResources().getTextArray(arrayRes);
        if (labels.length != 7) throw new IllegalArgumentException("Array must contain exactly 7 elements");
        adapter.weekdayFormatter = day -> labels[day.getDate().getDayOfWeek().getValue() - 1].toString();
        for (DayView page : adapter.pages) page.setWeekdayFormatter(adapter.weekdayFormatter);
    }

    public void addDecorators(DayDecorator... decorators) {
        adapter.decorators.addAll(Arrays.asList(decorators));
        adapter.updateDecorators();
    }

    /** Runs every decorator again, e.g. after its settings changed. */
    public void invalidateDecorators() {
        adapter.updateDecorators();
    }

    public OnDateSelectedListener getOnDateChangedListener() {
        return onDateChangedListener;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateChangedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public CharSequence getCalendarContentDescription() {
        return getContentDescription() != null ? getContentDescription() : "Calendar";
    }

    /** A tap on an enabled day: it becomes the only selected day and the listener is told. */
    public void onDateClicked(CalendarDay day) {
        setSelectedDate(day);
        if (onDateChangedListener != null) onDateChangedListener.onDateSelected(this, day, true);
    }

    public State state() {
        return state;
    }

    /** The calendar's date range. */
    public class State {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        public StateBuilder edit() {
            return new StateBuilder(minimumDate, maximumDate);
        }
    }

    /** Changes to the date range, applied by commit. */
    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(CalendarDay minimumDate, CalendarDay maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /** Applies the range; the month shown stays unless it falls outside. */
        public void commit() {
            CalendarDay current = getCurrentDate();
            state.minimumDate = minimumDate;
            state.maximumDate = maximumDate;
            adapter.setDateRange(minimumDate, maximumDate);
            setCurrentDate(current, false);
        }
    }

    /** One page per month between the range's first and last month. */
    private static class MonthPagerAdapter extends CalendarPagerAdapter<DayView> {
        MonthPagerAdapter(MaterialCalendarView view) {
            super(view);
        }

        @Override
        public CalendarPageSource createPageSource(CalendarDay from, CalendarDay to) {
            CalendarDay first = CalendarDay.from(from.getDate().withDayOfMonth(1));
            int count = (int) ChronoUnit.MONTHS.between(first.getDate(), to.getDate().withDayOfMonth(1)) + 1;
            return new CalendarPageSource() {
                @Override
                public int getCount() {
                    return count;
                }

                @Override
                public CalendarDay getItem(int position) {
                    return CalendarDay.from(first.getDate().plusMonths(position));
                }

                @Override
                public int indexOf(CalendarDay day) {
                    int index = (int) ChronoUnit.MONTHS.between(first.getDate(), day.getDate().withDayOfMonth(1));
                    return Math.max(0, Math.min(index, count - 1));
                }
            };
        }

        @Override
        public DayView createPage(int position) {
            return new DayView(calendarView.getContext(), calendarView, pageSource.getItem(position));
        }

        @Override
        public int getPagePosition(DayView page) {
            return pageSource.indexOf(page.firstDay);
        }

        @Override
        public boolean isPageView(Object object) {
            return object instanceof DayView;
        }
    }
}
