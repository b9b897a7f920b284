/*
 * Pairs each display mode with its row count: six for months, one for weeks.
 */
package ui.calendar;

public enum CalendarMode {
    MONTHS(6),
    WEEKS(1);

    public final int rows;

    CalendarMode(int rows) {
        this.rows = rows;
    }
}
