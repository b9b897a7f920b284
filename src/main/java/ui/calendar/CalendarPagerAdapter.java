package ui.calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import org.threeten.bp.LocalDate;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.calendar.format.DayFormatter;
import ui.calendar.format.SelectionMode;
import ui.calendar.format.TitleFormatter;

/**
 * ViewPager adapter whose pages are DayViews; it holds the shared settings and pushes each change
 * to every live page.
 */
public abstract class CalendarPagerAdapter<V extends DayView> extends PagerAdapter {
    public final CalendarDay today;
    public final MaterialCalendarView calendarView;
    public Integer firstDayOfWeek;

    /**
     * Pages currently in the container: added in instantiateItem and removed in destroyItem, so setters reach only live
     * pages.
     */
    public final ArrayDeque<V> pages;
    public Integer tileSize;
    public Integer headerTextAppearance;
    public int visibleWeeks;
    public TitleFormatter titleFormatter;
    public CalendarDay minimumDate;
    public CalendarPageSource pageSource;
    public CalendarDay maximumDate;
    public List<CalendarDay> selectedDates;
    public SelectionMode selectionMode;
    public DayFormatter headerFormatter;
    public DayFormatter weekdayFormatter;
    public List<DayDecorator> decorators;
    public List<DecoratorResult> activeDecorators;
    public boolean showOtherMonths;
    public boolean pendingUpdate;

    public CalendarPagerAdapter(MaterialCalendarView calendarView) {
        this.titleFormatter = TitleFormatter.DEFAULT;
        this.firstDayOfWeek = null;
        this.tileSize = null;
        this.headerTextAppearance = null;
        this.visibleWeeks = 4;
        this.minimumDate = null;
        this.maximumDate = null;
        this.selectedDates = new ArrayList<>();
        this.selectionMode = SelectionMode.DEFAULT;
        this.headerFormatter = DayFormatter.DEFAULT;
        // Weekday labels use the header formatter until they are set separately.
        this.weekdayFormatter = this.headerFormatter;
        this.decorators = new ArrayList<>();
        this.activeDecorators = null;
        this.showOtherMonths = true;

        this.calendarView = calendarView;
        this.today = CalendarDay.today();
        this.pages = new ArrayDeque<>();
        this.pages.iterator();
        // Creates pageSource, which getCount, getPageTitle and getDateAt need, so it must run before any of them.
        this.setDateRange(null, null);
    }

    /**
     * A callback method from ViewPager, indicating that the specified view has
     * been removed from its parent view.
     *
     * @param container The containing view
     * @param position  The position of the view being removed
     * @param object    The object returned from {link #instantiateItem(ViewGroup, int)}
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        V view = (V) object;
        this.pages.remove(view);
        container.removeView(view);
    }

    /**
     * Get the count of items present in the CalendarPageSource
     *
     * @return the number of items
     */
    @Override
    public int getCount() {
        return this.pageSource.getCount();
    }

    /**
     * Looks up the current position of this view.
     *
     * @param object the view to check
     * @return -2 if the object is not a page view, the view has no first day
     * or no valid position, otherwise the position
     */
    @Override
    public int getItemPosition(Object object) {
        if (!isPageView(object)) {
            // POSITION_NONE makes the pager remove the page.
            return POSITION_NONE;
        }

        DayView view = (DayView) object;
        // A page with no first day cannot be placed, so it is dropped as well.
        if (view.firstDay == null) {
            return POSITION_NONE;
        }

        int position = getPagePosition((V) view);

        if (position < 0) {
            return POSITION_NONE;
        }

        return position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CalendarDay day = this.pageSource.getItem(position);
        return titleFormatter.format(day);
    }

    /**
     * Instantiate a view to be attached to the ViewPager
     * @param container the containing view group
     * @param position the position of the view
     * @return the created view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        V view = this.createPage(position);
        view.setContentDescription(this.calendarView.getCalendarContentDescription());
        view.setAlpha(0);
        view.setShowOtherMonths(this.showOtherMonths);
        view.setSelectionMode(this.selectionMode);
        view.setHeaderFormatter(this.headerFormatter);
        view.setWeekdayFormatter(this.weekdayFormatter);

        // Unset optional values leave the page's own defaults in place.
        if (this.firstDayOfWeek != null) view.setFirstDayOfWeek(firstDayOfWeek);
        if (this.tileSize != null) view.setTileSize(tileSize);
        if (this.headerTextAppearance != null) view.setHeaderTextAppearance(headerTextAppearance);

        view.visibleWeeks = this.visibleWeeks;
        // Each range field is followed by a refresh, in the same order as setDateRange.
        view.refresh();
        view.minimumDate = this.minimumDate;
        view.refresh();
        view.maximumDate = this.maximumDate;
        view.refresh();
        view.setSelectedDates(this.selectedDates);
        container.addView(view);

        // Registered so later setting and decorator changes reach this page.
        this.pages.add(view);

        // activeDecorators stays null until updateDecorators runs, so pages created before that
        // get null.
        view.setDecorators(this.activeDecorators);
        return view;
    }

    /**
     * Clear currently selected dates
     */
    public void clearSelectedDates() {
        this.selectedDates.clear();
        this.applySelectionToPages();
    }

    /**
     * Checks whether the underlying view corresponds to the object
     * corresponding to the position
     * @param view the view to check
     * @param object the object corresponding to the position
     * @return true, if the view corresponds to the object at position
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, because instantiateItem returns the view itself.
        return view == object;
    }

    public int getPositionForDate(CalendarDay day) {
        if (day == null) {
            // A null day maps to the middle page, e.g. page 4 of 9.
            return getCount() / 2;
        }

        // dates outside the range map to the first or the last page
        if (this.minimumDate != null && day.isBefore(this.minimumDate)) {
            return 0;
        }

        if (this.maximumDate != null && day.isAfter(this.maximumDate)) {
            return this.getCount() - 1;
        }

        // Within the range the page source decides, and its result is returned unchanged.
        return this.pageSource.indexOf(day);
    }

    public CalendarDay getDateAt(int position) {
        return this.pageSource.getItem(position);
    }

    public List<CalendarDay> getSelectedDates() {
        // Callers see later changes but cannot modify the list; edits must go through the setters.
        return Collections.unmodifiableList(this.selectedDates);
    }

    public void updateDecorators() {
        // Rebuilt from scratch: each decorator gets a fresh state, and only those that mark it
        // decorated are kept, in list order.
        this.activeDecorators = new ArrayList<>();
        for (DayDecorator decorator: this.decorators) {
            DayDecorationState state = new DayDecorationState();
            decorator.decorate(state);
            if (state.decorated) {
                this.activeDecorators.add(new DecoratorResult(decorator, state));
            }
        }

        // Live pages get the new list here; pages created later get it from instantiateItem.
        for (DayView view: this.pages) {
            view.setDecorators(this.activeDecorators);
        }
    }

    /**
     * clear selections not allowed by date range, then set the view states
     */
    private void applySelectionToPages() {
        // Iterates by index because items are removed mid-loop; i-- re-checks the element that
        // shifts into slot i.
        for (int i = 0; i < this.selectedDates.size(); i++) {
            CalendarDay day = this.selectedDates.get(i);
            if (this.minimumDate != null && this.minimumDate.isAfter(day)) {
                // Each removed date is reported as deselected when a listener is set.
                this.selectedDates.remove(i);
                OnDateSelectedListener listener = this.calendarView.getOnDateChangedListener();
                if (listener != null) {
                    listener.onDateSelected(this.calendarView, day, false);
                }
                i--;
            } else if (this.maximumDate != null && this.maximumDate.isBefore(day)) {
                this.selectedDates.remove(i);
                OnDateSelectedListener listener = this.calendarView.getOnDateChangedListener();
                if (listener != null) {
                    listener.onDateSelected(this.calendarView, day, false);
                }
                i--;
            }
        }

        // Pages receive the list only after pruning.
        for (DayView view: this.pages) {
            view.setSelectedDates(this.selectedDates);
        }
    }

    /**
     * Select a range of dates
     * @param firstDay the first day in inclusive range
     * @param lastDay the last day in an inclusive range
     */
    public void selectRange(CalendarDay firstDay, CalendarDay lastDay) {
        // Replaces the current selection instead of extending it.
        this.selectedDates.clear();
        LocalDate date = firstDay.getDate();
        // Both ends are included: 30 Jan to 2 Feb adds four days.
        while (date.isBefore(lastDay.getDate()) || date.equals(lastDay.getDate())) {
            selectedDates.add(CalendarDay.from(date));
            date = date.plusDays(1L);
        }
        // Days outside the limits are pruned here, with a deselect callback for each.
        this.applySelectionToPages();
    }

    /**
     * Sets whether or not the given calendar day is selected
     * @param date the date to change
     * @param selected is the date selected
     */
    public void setDateSelected(CalendarDay date, boolean selected) {
        // Nothing happens unless the selection really changes, so pages and listeners are
        // refreshed only then.
        if (selected) {
            if (!this.selectedDates.contains(date)) {
                // The contains check keeps selectedDates free of duplicates.
                this.selectedDates.add(date);
                this.applySelectionToPages();
            }
        } else {
            if (this.selectedDates.contains(date)) {
                this.selectedDates.remove(date);
                this.applySelectionToPages();
            }
        }
    }

    /**
     * Range of dates that the calendar supports
     *
     * @param from start of the range, null if no limit
     * @param to   end of the range, null if no limit
     */
    public void setDateRange(CalendarDay from, CalendarDay to) {
        this.minimumDate = from;
        this.maximumDate = to;

        // Live pages get the real limits, which may be null, not the fallback bounds below.
        for (DayView pageView: this.pages) {
            pageView.minimumDate = from;
            pageView.refresh();
            pageView.maximumDate = to;
            pageView.refresh();
        }

        if (from == null) {
            // Open ends are filled so createPageSource always gets two non-null bounds, each 200
            // away from today.
            from = CalendarDay.from(this.today.getYear() - 200, this.today.getMonth(), this.today.getDay());
        }
        if (to == null) {
            to = CalendarDay.from(this.today.getYear() + 200, this.today.getMonth(), this.today.getDay());
        }

        // Every range change replaces the page source, so old positions are invalid until the
        // pager is notified.
        this.pageSource = this.createPageSource(from, to);

        // The pager then calls getCount and getItemPosition again and drops pages now at -2.
        notifyDataSetChanged();

        // The selection is pruned last, against the new limits.
        this.applySelectionToPages();
    }

    /**
     * Create a `CalendarPageSource` to be used with this adapter.
     * @param from start of the range
     * @param to end of the range
     * @return the `CalendarPageSource`
     */
    public abstract CalendarPageSource createPageSource(CalendarDay from, CalendarDay to);

    /**
     * Create a `DayView` to be attached to the ViewPager
     * @param position the position of the view
     * @return the created `DayView`
     */
    public abstract V createPage(int position);

    /**
     * Get the index of the view passed after it was created by `createPage`
     * @param page the page to get the position of
     * @return the position of the page
     */
    public abstract int getPagePosition(V page);

    /**
     * Check if an object is a page view
     * @param object the object in `ViewPager` adapter to check
     * @return true if this object is a page view
     */
    public abstract boolean isPageView(Object object);
}
